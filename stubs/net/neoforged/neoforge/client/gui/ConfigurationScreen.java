// Stand-in for NeoForge's config screen.
package net.neoforged.neoforge.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.ModContainer;

public class ConfigurationScreen {
    public final List<String> options = new ArrayList<>();

    public ConfigurationScreen(ModContainer container, Object parent) {
        // Collects text lines, where NeoForge's screen builds widgets.
        container.configs().forEach(spec -> spec.values.forEach(value -> options.add(value.path + " = " + value.get())));
    }
}
