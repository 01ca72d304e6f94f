// Game stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public record BlockState(Block m_60734_, float hardness, int id) {
    /**
     * Only the one air block counts as air here, while the game also treats cave air and void air
     * as air.
     */
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    public float m_60800_(Level level, BlockPos pos) { return hardness; }
}
