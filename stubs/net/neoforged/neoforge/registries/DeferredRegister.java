// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }

    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }

    public static Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return add(new DeferredHolder<>(), name, supplier);
    }

    // The holder reads its entry from the registry, where register(bus) puts it
    <H extends DeferredHolder<T, ?>> H add(H holder, String name, Supplier<? extends T> supplier) {
        holder.registry = registry;
        holder.id = namespace + ":" + name;
        // A duplicate name silently replaces the earlier entry here, whereas NeoForge throws on
        // duplicate registration.
        entries.put(holder.id, supplier);
        return holder;
    }

    /**
     * Ignores the bus and fills the registry at once, unlike NeoForge, which adds entries later
     * from a RegisterEvent listener on that bus.
     */
    public void register(IEventBus bus) { entries.forEach((id, supplier) -> registry.put(id, supplier.get())); }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(BuiltInRegistries.BLOCK, namespace); }

        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory, BlockBehaviour.Properties properties) {
            return add(new DeferredBlock<>(), name, () -> factory.apply(properties));
        }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, DeferredHolder<Block, ? extends Block> block) {
            return add(new DeferredItem<>(), name, () -> new BlockItem(block.get()));
        }
    }
}
