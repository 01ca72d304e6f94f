// Game stand-in.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    public final Tier tier;

    /**
     * The stub ignores the attack damage and speed.
     */
    public PickaxeItem(Tier tier, int damage, float speed, Properties properties) { super(properties); this.tier = tier; }
    @Override public String toString() { return getClass().getSimpleName() + " " + tier + " " + maxDamage; }
}
