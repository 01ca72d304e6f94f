/*
 * Runs the hammer mod against the stubs. load() fills the registry once for the class, then each
 * test builds a fresh cube, mines MINED with a new iron hammer and checks the stack's damage, the
 * printed layout, the drops and the packets each player got. The tests cover registry and tab
 * contents, the plane picked from the look vector, cancelled break events, a stack that wears out,
 * and levels that are not server levels.
 */
package com.selvilio.hammers;

import static com.selvilio.hammers.example.HammersExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.network.protocol.game.ClientboundBlockDestructionPacket;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SelvilioHammersTest {
    static final Vec3 AT = new Vec3(0.5, 64, 3.5), NORTH = new Vec3(0, 0, -1);
    static final String XY = "### .B. ### / ### X*B ### / ### .X. ###", XZ = "### #B# ### / ... X*B ... / ### #X# ###";
    static IEventBus bus;

    @BeforeAll
    static void loadTheMod() {
        bus = load();
    }

    @Test
    void registersTheFourHammers() {
        assertEquals("{humolps_hammers:iron_minehammer=MinehammerItem IRON 500, humolps_hammers:golden_minehammer=MinehammerItem GOLD 100, "
                + "humolps_hammers:diamond_minehammer=MinehammerItem DIAMOND 2000, humolps_hammers:netherite_minehammer=MinehammerItem NETHERITE 2500}",
                ForgeRegistries.ITEMS.toString());
    }

    @Test
    void onlyTheToolsTabReceivesTheHammersInOrder() {
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.values()), bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_)).entries);
        assertEquals(List.of(), bus.post(new BuildCreativeModeTabContentsEvent("building_blocks")).entries);
    }

    /** Ties go to Y, then X; air, bedrock and barrier are free. */
    @ParameterizedTest
    @CsvSource({"0,0,-1,4," + XY, ".6,.6,.5,6," + XZ, ".5,.6,.6,6," + XZ, ".6,.5,.6,6,#.# #B# #.# / #.# X*B #.# / #.# #X# #.#"})
    void minesThePlaneAcrossTheDominantLookAxis(double x, double y, double z, int removed, String layout) {
        // With look (.6,.5,.6), X and Z tie, so X wins and the x=0 plane loses its six stone
        // blocks at i=1,7,10,16,19,25.
        ServerLevel level = build(new ServerLevel());
        ServerPlayer miner = new ServerPlayer(level, AT, new Vec3(x, y, z));
        // This player is 65.5 from MINED's centre along x, past the 64 limit, so it must get
        // nothing. The miner at AT is only three blocks away.
        new ServerPlayer(level, new Vec3(66, 64.5, 0.5), NORTH);
        // This player is in this level's list but lives in another level, so the level check skips
        // it.
        level.m_6907_().add(new ServerPlayer(new ServerLevel(), AT, NORTH));
        // Damage counts only the extra blocks, because the stub's m_6813_ never damages and the
        // centre costs nothing. A north look removes i=3,5,21,23, so damage is 4.
        assertEquals(removed, mine(level, miner, hammer()).m_41773_());
        assertEquals(layout, layout(level));
        assertEquals(List.of(), level.drops);
        var sent = miner.f_8906_.sent;
        // The position is taken from the first packet because the order in which blocks go is not
        // asserted.
        var pos = ((ClientboundBlockDestructionPacket) sent.get(0)).pos();
        // Each extra block yields progress 8, then a level event carrying stone's id, then
        // progress -1.
        assertEquals(List.of(new ClientboundBlockDestructionPacket(miner.m_19879_(), pos, 8), new ServerLevel.LevelEvent(2001, pos,
                Block.m_49956_(Blocks.f_50069_.m_49966_())), new ClientboundBlockDestructionPacket(miner.m_19879_(), pos, -1)), sent.subList(0, 3));
        assertEquals(removed * 3, sent.size());
        for (ServerPlayer other : level.m_6907_().subList(1, 3)) assertEquals(List.of(), other.f_8906_.sent);
    }

    @Test
    void aBreakEventThatAClaimCancelsKeepsTheBlockAndSendsNothing() {
        ServerLevel level = build(new ServerLevel());
        ServerPlayer miner = new ServerPlayer(level, AT, NORTH);
        // The listener stays on the shared bus after this test, but it only cancels events for
        // this miner, so other tests are unaffected.
        MinecraftForge.EVENT_BUS.addListener((BlockEvent.BreakEvent e) -> e.setCanceled(e.player == miner && e.pos.x() < 0));
        // Of i=3,5,21,23, only 5 and 23 have x>=0, so two blocks go and six packets are sent.
        assertEquals(2, mine(level, miner, hammer()).m_41773_());
        assertEquals("### #B. ### / ### X*B ### / ### #X. ###", layout(level));
        assertEquals(6, miner.f_8906_.sent.size());
    }

    @Test
    void aStackThatRunsOutAnnouncesTheBreakForAPlayerOnlyAndAMobMinesXz() {
        ServerPlayer player = new ServerPlayer(build(new ServerLevel()), AT, NORTH);
        LivingEntity mob = new LivingEntity(build(new ServerLevel()), AT, NORTH);
        for (LivingEntity miner : List.of(player, mob)) {
            ItemStack stack = hammer();
            // This uses 499 of the iron hammer's 500 points, so the next point wears it out.
            stack.m_41622_(499, miner, m -> { });
            assertTrue(mine(miner.m_9236_(), miner, stack).m_41619_());
        }
        assertNotNull(player.brokenHand);
        assertNull(mob.brokenHand);
        // Only i=9 of the middle layer is gone, because the one point left covers one block.
        assertEquals("### #B# ### / .## X*B ### / ### #X# ###", layout(mob.m_9236_()));
    }

    @Test
    void aPlainLevelSendsNothingAndTheClientChangesNothing() {
        Level plain = build(new Level(false)), client = build(new Level(true));
        ServerPlayer player = new ServerPlayer(plain, AT, NORTH);
        mine(plain, player, hammer());
        // Blocks are still removed on a plain Level, but it has no player list, so nothing is
        // sent.
        assertEquals(XY, layout(plain));
        assertEquals(List.of(), player.f_8906_.sent);
        assertEquals(0, mine(client, new LivingEntity(client, AT, NORTH), hammer()).m_41773_());
        // The centre prints * either way, so this only shows that no other block changed.
        assertEquals(layout(build(new Level(true))), layout(client));
    }
}
