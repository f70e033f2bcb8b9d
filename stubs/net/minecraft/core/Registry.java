// Stand-in for a Minecraft registry.
package net.minecraft.core;

import java.util.LinkedHashMap;

public class Registry<T> extends LinkedHashMap<String, T> {
    public String getKey(T value) {
        return entrySet().stream().filter(e -> e.getValue() == value).map(e -> e.getKey()).findFirst().orElse(null);
    }
}
