// Game stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;

public record ClientboundBlockDestructionPacket(int breakerId, BlockPos pos, int progress) {}
