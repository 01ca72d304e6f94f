// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    public final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.durability; }

    /** The pickaxe's, on the client: changes nothing. */
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return true; }

    public static class Properties {
        private int durability;
        public Properties m_41503_(int durability) { this.durability = durability; return this; }
    }
}
