// Stand-in for NeoForge's config spec.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.Config;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values = new ArrayList<>();

    public void acceptConfig(Config config) {
        for (ConfigValue<?> value : values) {
            // Only missing keys are filled; an invalid value stays in the file, whereas NeoForge
            // corrects it on load.
            if (!config.contains(value.path)) config.set(value.path, value.defaultValue);
            value.config = config;
        }
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, Boolean.class::isInstance);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(), path, defaultValue, defaultValue.getClass()::isInstance);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), path, defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public ModConfigSpec build() { return spec; }

        private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue, Predicate<Object> valid) {
            value.path = path;
            value.defaultValue = defaultValue;
            value.valid = valid;
            spec.values.add(value);
            return value;
        }
    }

    // A missing or invalid value reads as the default
    public static class ConfigValue<T> implements Supplier<T> {
        public String path;
        T defaultValue;
        Predicate<Object> valid;
        Config config;

        @SuppressWarnings("unchecked")
        public T get() {
            Object value = config.get(path);
            // Checked on every read, not once at load as in NeoForge.
            return valid.test(value) ? (T) value : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        public int getAsInt() { return get(); }
    }
}
