package lorvivex.proton.me.shroomdoom;

import lorvivex.proton.me.shroomdoom.megaliumsystem.MegaliumBlock;
import lorvivex.proton.me.shroomdoom.rotsystem.RottingMulchBlock;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(AAShroomDoom.MODID)
public class AAShroomDoom {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "aashroomdoom";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();
    // Create a Deferred Register to hold Blocks which will all be registered under the "aashroomdoom" namespace
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "aashroomdoom" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "aashroomdoom" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    // Creates a new Block with the id "aashroomdoom:megalium" which will spread and grow mushrooms
    public static final DeferredBlock<Block> MEGALIUM_BLOCK = BLOCKS.registerBlock("megalium",
            MegaliumBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .randomTicks()
                    .strength(1f)
                    .sound(SoundType.GRASS) );
    // Creates a new BlockItem with the id "aashroomdoom:megalium", combining the namespace and path
    public static final DeferredItem<BlockItem> MEGALIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("megalium", MEGALIUM_BLOCK);

    /**
     * Random ticks must stay enabled here or the game never calls randomTick on this block. The
     * block id and the item id below share the path "rotting_mulch".
     */
    public static final DeferredBlock<Block> ROTTING_MULCH_BLOCK = BLOCKS.registerBlock("rotting_mulch",
            (props) -> new RottingMulchBlock(new ColorRGBA(0x311A18), props),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BROWN)
                    .randomTicks()
                    .strength(0.4f)
                    .sound(SoundType.WET_SPONGE) );
    /**
     * This item places ROTTING_MULCH_BLOCK. Its id is "aashroomdoom:rotting_mulch", the same as
     * the block's.
     */
    public static final DeferredItem<BlockItem> ROTTING_MULCH_ITEM = ITEMS.registerSimpleBlockItem("rotting_mulch", ROTTING_MULCH_BLOCK);

    // Creates a creative tab with the id "aashroomdoom:example_tab" for the mod's items, that is placed after the combat tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.apocalypses")) // The language key for the title of your CreativeModeTab
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> MEGALIUM_BLOCK_ITEM.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Items appear in the tab in the order they are accepted, so megalium comes before
                // rotting mulch.
                output.accept(MEGALIUM_BLOCK_ITEM.get());
                output.accept(ROTTING_MULCH_ITEM.get());
            }).build());

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public AAShroomDoom(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (AAShroomDoom) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * This is registered on the mod event bus in the constructor. The config values it reads are
     * registered in the constructor too.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");

        // The dirt key is logged only when the config flag is set.
        if (Config.LOG_DIRT_BLOCK.getAsBoolean()) {
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));
        }

        // The introduction text and the number are joined with no separator, so any spacing has to
        // be part of the configured text.
        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());
        // Each configured string gets its own log line. An empty list logs nothing.
        Config.ITEM_STRINGS.get().forEach((item) -> LOGGER.info("ITEM >> {}", item));
    }

    // Add the megalium item to the building blocks tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only megalium is added to the vanilla building blocks tab. Rotting mulch shows up only
        // in this mod's own tab.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS)
            event.accept(MEGALIUM_BLOCK_ITEM);
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

}
