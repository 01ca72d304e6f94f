// Game stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel() { super(false); }
    public List<ServerPlayer> m_6907_() { return players; }

    /**
     * The player argument is ignored here, so the event also reaches that player. The game sends
     * to all players in range except the one given.
     */
    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        for (ServerPlayer sp : players) {
            double dx = sp.m_20185_() - pos.x() - 0.5, dy = sp.m_20186_() - pos.y() - 0.5, dz = sp.m_20189_() - pos.z() - 0.5;
            if (sp.m_9236_() == this && dx * dx + dy * dy + dz * dz <= 64 * 64) sp.f_8906_.m_9829_(new LevelEvent(type, pos, data));
        }
    }

    public record LevelEvent(int type, BlockPos pos, int data) {}
}
