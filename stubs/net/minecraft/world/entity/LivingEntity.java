// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    private static int ids;
    private final int id = ids++;
    private final Level level;
    private final Vec3 pos, look;
    public InteractionHand brokenHand;

    public LivingEntity(Level level, Vec3 pos, Vec3 look) { this.level = level; this.pos = pos; this.look = look; }
    public int m_19879_() { return id; }
    public Vec3 m_20252_(float partialTicks) { return look; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return pos.f_82479_; }
    public double m_20186_() { return pos.f_82480_; }
    public double m_20189_() { return pos.f_82481_; }
    /**
     * The stub only records the hand, where the game broadcasts an item-break event to watching
     * players.
     */
    public void m_21190_(InteractionHand hand) { brokenHand = hand; }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
}
