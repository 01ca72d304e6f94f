package com.selvilio.hammers;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockDestructionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

/**
 * 3×3-Abbau in der achsenparallelen Ebene, die zur dominanten Achse der Blickrichtung des Spielers senkrecht steht.
 * Serverseitig mit direkter Fernnetzwerk-Animation (ClientboundBlockDestructionPacket).
 *
 * <ul>
 *   <li>Ebene ist senkrecht zum &quot;Blick&quot; → das mittlere Block ist in Blickrichtung vor dem Spieler.</li>
 *   <li>Keine Drops durch direktes Zerstören (destroyBlock ohne Drops).</li>
 *   <li>Haltbarkeit wird pro Block reduziert.</li>
 * </ul>
 */
public class MinehammerItem extends PickaxeItem {

    public MinehammerItem(Tier tier, Item.Properties properties) {
        super(tier, 1, -2.8f, properties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState minedBlockState, BlockPos minedBlockPos, LivingEntity miningEntity) {
        // Area mining runs only when f_46443_ is false. Otherwise the superclass handles the
        // single block.
        if (world.f_46443_) {
            return super.m_6813_(stack, world, minedBlockState, minedBlockPos, miningEntity);
        }
        // Any failure is printed and swallowed. Blocks removed before it stay removed, and the
        // method still returns true.
        try {
            Vec3 look = Vec3.f_82478_;
            if (miningEntity instanceof Player p) {
                look = p.m_20252_(1.0F);
            }
            // The largest absolute component picks the plane, and ties go to Y first, then X. For
            // example, look (0.3, -0.2, 0.9) mines the XY plane, and (0.6, 0.6, 0.5) mines XZ.
            double ax = Math.abs(look.f_82479_);
            double ay = Math.abs(look.f_82480_);
            double az = Math.abs(look.f_82481_);
            if (ay >= ax && ay >= az) {
                // Vorwiegend vertikal → Spieler schaut Hoch/Runter → XZ-Ebene
                minePlaneXZ(stack, world, minedBlockPos, miningEntity);
            } else if (ax >= az) {
                // Vorwiegend Ost/West → YZ-Ebene
                minePlaneYZ(stack, world, minedBlockPos, miningEntity);
            } else {
                // Vorwiegend Nord/Süd → XY-Ebene
                minePlaneXY(stack, world, minedBlockPos, miningEntity);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return true;
    }

    // XZ-Ebene (Spieler schaut hoch/runter): 3×3 in X und Z
    private void minePlaneXZ(ItemStack stack, Level world, BlockPos center, LivingEntity entity) {
        // The offset (0,0) visits the mined block itself. If it reads as air there, it is skipped
        // and costs no durability.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                tryDestroyWithEffects(stack, world, center.m_7918_(dx, 0, dz), entity);
            }
        }
    }

    // YZ-Ebene (Spieler schaut nach Ost/West): 3×3 in Y und Z
    private void minePlaneYZ(ItemStack stack, Level world, BlockPos center, LivingEntity entity) {
        for (int dy = -1; dy <= 1; dy++) {
            for (int dz = -1; dz <= 1; dz++) {
                tryDestroyWithEffects(stack, world, center.m_7918_(0, dy, dz), entity);
            }
        }
    }

    // XY-Ebene (Spieler schaut nach Nord/Süd): 3×3 in X und Y
    private void minePlaneXY(ItemStack stack, Level world, BlockPos center, LivingEntity entity) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                tryDestroyWithEffects(stack, world, center.m_7918_(dx, dy, 0), entity);
            }
        }
    }

    private void tryDestroyWithEffects(ItemStack stack, Level world, BlockPos pos, LivingEntity entity) {
        if (stack.m_41619_()) return; // zerbrochener Hammer baut nichts mehr ab
        // This state is read once, before removal, and the effect event below uses it. Reading the
        // position again afterwards would not give the broken block.
        BlockState targetState = world.m_8055_(pos);
        if (targetState.m_60795_()) return; // Luft überspringen
        if (targetState.m_60734_() == Blocks.f_50752_) return; // kein Bedrock

        // If this call throws, the check is dropped and the block is still removed.
        try {
            float speed = targetState.m_60800_(world, pos);
            if (!Float.isFinite(speed) || speed < 0.0f) return;
        } catch (Throwable ignored) {}

        // A claim or other protection that cancels the player's break event keeps the block.
        if (entity instanceof Player player) {
            BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, targetState, player);
            MinecraftForge.EVENT_BUS.post(event);
            if (event.isCanceled()) return;
        }

        // Serverseitig Partikel-/Sound-Effekt senden
        if (world instanceof ServerLevel server) {
            int breakerId = entity.m_19879_();
            // This is a crack stage on the 0 to 9 scale. The -1 in clearPkt removes the overlay
            // again.
            final int progress = 8; // sichtbar, aber noch resthaft
            ClientboundBlockDestructionPacket startPkt = new ClientboundBlockDestructionPacket(breakerId, pos, progress);
            ClientboundBlockDestructionPacket clearPkt = new ClientboundBlockDestructionPacket(breakerId, pos, -1);

            // Nur an Spieler in Reichweite senden (64 Blöcke)
            double radiusSq = 64.0 * 64.0;
            // Distances are compared squared (64² = 4096) against the block centre at +0.5. Only
            // players in this same level qualify.
            for (ServerPlayer sp : server.m_6907_()) {
                if (sp == null || sp.m_9236_() != server) continue;
                double dx = sp.m_20185_() - (pos.m_123341_() + 0.5);
                double dy = sp.m_20186_() - (pos.m_123342_() + 0.5);
                double dz = sp.m_20189_() - (pos.m_123343_() + 0.5);
                double distSq = dx*dx + dy*dy + dz*dz;
                if (distSq <= radiusSq) {
                    sp.f_8906_.m_9829_(startPkt);
                }
            }

            // Partikel + Sound des Abbaus (Level-Event 2001)
            server.m_5898_(null, 2001, pos, Block.m_49956_(targetState));

            // Direktes Entfernen (ohne Drop)
            world.m_46961_(pos, false);

            // Breaking-Progress wieder aufheben
            for (ServerPlayer sp : server.m_6907_()) {
                // The clear packet is sent only after removal, so the crack overlay stays visible
                // until the block is gone.
                if (sp == null || sp.m_9236_() != server) continue;
                double dx = sp.m_20185_() - (pos.m_123341_() + 0.5);
                double dy = sp.m_20186_() - (pos.m_123342_() + 0.5);
                double dz = sp.m_20189_() - (pos.m_123343_() + 0.5);
                double distSq = dx*dx + dy*dy + dz*dz;
                if (distSq <= radiusSq) {
                    sp.f_8906_.m_9829_(clearPkt);
                }
            }
        } else {
            // Without a ServerLevel, the block is removed with no packets and no effects.
            world.m_46961_(pos, false);
        }

        // One durability point is used per block actually removed, so up to nine per swing.
        // Skipped blocks cost nothing, and the callback acts only on ServerPlayer users.
        stack.m_41622_(1, entity, user -> {
            if (user instanceof ServerPlayer player) {
                player.m_21190_(player.m_7655_());
            }
        });
    }
}
