// Game stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(0), f_50069_ = new Block(1.5f), f_50752_ = new Block(-1), f_50375_ = new Block(-1);
}
