// Game stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public void m_6813_(Level level, BlockState state, BlockPos pos, LivingEntity miner) { item.m_6813_(this, level, state, pos, miner); }
    public int m_41773_() { return damage; }
    /**
     * Empty here means worn out, while the game's stack is empty by count or by an air item.
     */
    public boolean m_41619_() { return damage >= item.maxDamage; }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41619_()) return;
        damage += amount;
        if (m_41619_()) onBroken.accept(entity);
    }
}
