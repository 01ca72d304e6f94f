// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent implements ICancellableEvent {
        public final BlockPos pos;
        public final Player player;

        /**
         * The stub keeps neither the level nor the state, unlike the game's event.
         */
        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) { this.pos = pos; this.player = player; }
    }
}
