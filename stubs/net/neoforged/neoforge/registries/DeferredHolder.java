// Stand-in for NeoForge's deferred holder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    Registry<R> registry;
    String id;

    /**
     * Unlike NeoForge, re-reads the registry each call.
     */
    @SuppressWarnings("unchecked")
    public T get() { return (T) Objects.requireNonNull(registry.get(id), id); }
}
