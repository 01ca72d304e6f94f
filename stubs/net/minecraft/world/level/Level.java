// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final List<BlockState> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /**
     * The stub only removes the block and records drops, while the game's version also broadcasts
     * a break effect.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = blocks.remove(pos);
        if (drop && state != null) drops.add(state);
        return state != null;
    }
}
