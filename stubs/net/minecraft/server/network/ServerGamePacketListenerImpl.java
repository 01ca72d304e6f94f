// Game stand-in.
package net.minecraft.server.network;

import java.util.*;

public class ServerGamePacketListenerImpl {
    public final List<Object> sent = new ArrayList<>();
    /**
     * The stub only records the packet, where the game sends it to the client.
     */
    public void m_9829_(Object packet) { sent.add(packet); }
}
