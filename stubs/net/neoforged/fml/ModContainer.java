// Stand-in for NeoForge's mod container.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, IEventBus getEventBus, Path configDir, List<ModConfigSpec> configs, Map<Class<?>, Object> extensions) {
    public ModContainer(String modId, IEventBus eventBus, Path configDir) { this(modId, eventBus, configDir, new ArrayList<>(), new HashMap<>()); }

    /**
     * Reads and rewrites the file at once, unlike NeoForge, which loads configs later through its
     * tracker.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configDir.toFile().mkdirs();
        CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml")).sync().build();
        file.load();
        spec.acceptConfig(file);
        file.save();
        configs.add(spec);
    }

    public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }

    public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(extensions.get(type))); }
}
