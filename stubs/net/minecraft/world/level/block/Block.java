// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private static int ids;
    private final BlockState state;

    public Block(float hardness) { state = new BlockState(this, hardness, ids++); }
    /**
     * Here the id counts block construction order, not the game's state registry.
     */
    public static int m_49956_(BlockState state) { return state.id(); }
    public BlockState m_49966_() { return state; }
}
