// Stand-in for the game's client start.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;

import lorvivex.proton.me.shroomdoom.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.MixinWeaver;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class Main {
    public static ModContainer load(Path configDir) throws Exception {
        Config mods = new TomlParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/META-INF/neoforge.mods.toml")));
        for (Config mixins : mods.<List<Config>>get("mixins")) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/" + mixins.get("config")))).getAsJsonObject();
            for (JsonElement name : json.getAsJsonArray("mixins"))
                MixinWeaver.apply(Class.forName(json.get("package").getAsString() + "." + name.getAsString()));
        }
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(AAShroomDoom.MODID, modBus, configDir);
        new AAShroomDoom(modBus, container);
        new AAShroomDoomClient(container);
        modBus.register(AAShroomDoomClient.class);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        return container;
    }

    public static List<String> buildTab(IEventBus modBus, String key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
        CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get(key);
        if (tab != null) tab.displayItems.accept(null, event);
        return modBus.post(event).items.stream().map(BuiltInRegistries.ITEM::getKey).toList();
    }

    /**
     * Unlike the game's entry point, which opens the client, this loads the mod from ./config,
     * prints each tab's item ids and the config screen, posts server starting, and, given a scene
     * file and tick count plus an optional seed, prints the non-air blocks after ticking.
     */
    public static void main(String[] args) throws Exception {
        ModContainer container = load(Path.of("config"));
        IEventBus bus = container.getEventBus();
        System.out.println("TAB " + CreativeModeTabs.BUILDING_BLOCKS + ": " + buildTab(bus, CreativeModeTabs.BUILDING_BLOCKS));
        Registries.CREATIVE_MODE_TAB.forEach((key, tab) -> System.out.println("TAB " + key + " " + tab.title.key() + ": " + buildTab(bus, key)));
        container.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory ->
                System.out.println("CONFIG SCREEN " + factory.createScreen(container, null).options));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        if (args.length < 2) return;

        ServerLevel level = new ServerLevel(RandomSource.create(args.length > 2 ? Long.parseLong(args[2]) : 0));
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // A line such as "0 1 0 minecraft:snow[layers=2]" splits into 0, 1, 0, minecraft:snow
            // and 2; without the bracket, layers is 1.
            String[] f = line.trim().split("\\s+|\\[layers=|]");
            level.put(new BlockPos(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])),
                    new BlockState(BuiltInRegistries.BLOCK.get(f[3]), f.length > 4 ? Integer.parseInt(f[4]) : 1));
        }
        for (int i = 0; i < Integer.parseInt(args[1]); i++) level.tick();
        level.forEach((pos, state) -> {
            if (!level.isEmptyBlock(pos)) System.out.println(pos.x() + " " + pos.y() + " " + pos.z() + " " + BuiltInRegistries.BLOCK.getKey(state.getBlock()));
        });
    }
}
