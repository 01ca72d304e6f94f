// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String modid, Map<String, RegistryObject<T>> objects) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        // A repeated name returns the first object here, where Forge throws on a duplicate.
        return objects.computeIfAbsent(name, n -> new RegistryObject<>(supplier));
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> objects.forEach((name, o) -> registry.put(modid + ":" + name, o.value = o.supplier.get())));
    }
}
