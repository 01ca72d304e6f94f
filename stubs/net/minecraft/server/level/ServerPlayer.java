// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();

    public ServerPlayer(Level level, Vec3 pos, Vec3 look) {
        super(level, pos, look);
        // The stub joins the level's players when constructed, which the game's ServerPlayer does
        // not.
        if (level instanceof ServerLevel server) server.m_6907_().add(this);
    }
}
