// Stand-in for NeoForge's creative tab event.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final String tabKey;
    public final List<Item> items = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; }

    /**
     * Returns a plain string here, unlike NeoForge's ResourceKey.
     */
    public String getTabKey() { return tabKey; }

    public void accept(Item item) { items.add(item); }
}
