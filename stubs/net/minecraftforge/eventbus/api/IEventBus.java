// Forge stand-in.
package net.minecraftforge.eventbus.api;

import net.neoforged.bus.BusBuilderImpl;
import net.neoforged.bus.EventBus;

/** The bus of net.neoforged.bus. */
public interface IEventBus extends net.neoforged.bus.api.IEventBus {
    static IEventBus create() {
        class Bus extends EventBus implements IEventBus {
            Bus() { super(new BusBuilderImpl()); }
        }
        return new Bus();
    }
}
