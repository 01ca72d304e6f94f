/*
 * Runs the mod outside the game. load() makes a fresh bus the current loading context, constructs
 * the mod and posts RegisterEvent so its deferred items get values. hammer() reads one of those
 * items, so load() must run first. build() fills a 3x3x3 cube around MINED, mine() breaks MINED
 * the way the game does, and layout() prints the cube for tests to compare.
 */
package com.selvilio.hammers.example;

import com.selvilio.hammers.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** The loader's part, then the game's mining step, on the stand-in. */
public class HammersExample {
    public static final BlockPos MINED = new BlockPos(0, 64, 0);

    /** The mod's bus as the loading context, the @Mod class, item registration. */
    public static IEventBus load() {
        IEventBus bus = IEventBus.create();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
        new SelvilioHammers();
        bus.post(new RegisterEvent());
        return bus;
    }

    public static ItemStack hammer() {
        return new ItemStack(ModItems.IRON_MINEHAMMER.get());
    }

    /** Stone around MINED, bedrock above and east, barrier below and west. */
    public static <L extends Level> L build(L level) {
        for (int i = 0; i < 27; i++) {
            level.m_46597_(at(i), (i == 4 || i == 14 ? Blocks.f_50752_ : i == 12 || i == 22 ? Blocks.f_50375_ : Blocks.f_50069_).m_49966_());
        }
        return level;
    }

    /** As the game: removes the mined block, then calls m_6813_ with its state. */
    public static ItemStack mine(Level level, LivingEntity miner, ItemStack stack) {
        // The state is read before the block is removed, because afterwards this spot reports air
        // and m_6813_ would see air.
        var state = level.m_8055_(MINED);
        level.m_46961_(MINED, false);
        stack.m_6813_(level, state, MINED, miner);
        return stack;
    }

    public static String layout(Level level) {
        String s = "";
        for (int i = 0; i < 27; i++) {
            Block b = level.m_8055_(at(i)).m_60734_();
            // The ' / ' separates each layer of nine and a space separates each row of three.
            // Index 13 prints * even after it is mined, and any block that is not air, stone or
            // bedrock prints X.
            s += (i % 9 == 0 ? " / " : i % 3 == 0 ? " " : "") + (i == 13 ? "*" : b == Blocks.f_50016_ ? "." : b == Blocks.f_50069_ ? "#" : b == Blocks.f_50752_ ? "B" : "X");
        }
        return s.substring(3);
    }

    /** Around MINED from the top, the north, the west. */
    static BlockPos at(int i) {
        // For example, i=13 gives offset (0,0,0), which is MINED itself, i=22 gives (0,-1,0) and
        // i=14 gives (1,0,0).
        return MINED.m_7918_(i % 3 - 1, 1 - i / 9, i / 3 % 3 - 1);
    }
}
