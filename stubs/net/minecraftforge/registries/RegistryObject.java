// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> {
    final Supplier<? extends T> supplier;
    T value;

    RegistryObject(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public T get() {
        // The stub throws IllegalStateException here, where Forge's RegistryObject throws
        // NullPointerException.
        if (value == null) throw new IllegalStateException("not registered yet");
        return value;
    }
}
