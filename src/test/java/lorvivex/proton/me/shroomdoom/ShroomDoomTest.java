/*
 * Runs the mod end to end: load writes a config file into a fresh temp directory and starts the
 * mod through Main.load, then each test checks registries, logged lines, tab contents, the config
 * screen or one round of random ticks. Standard error is captured into one static buffer that
 * log() reads and empties, so any text belongs to whichever call drained it last. load also keeps
 * the container in mod, which later calls in the same test read.
 */
package lorvivex.proton.me.shroomdoom;

import static lorvivex.proton.me.shroomdoom.AAShroomDoom.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class ShroomDoomTest {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private ModContainer mod;

    static {
        System.setErr(new PrintStream(LOG));
    }

    private static String log() {
        // Drops the logger prefix, so "[main] INFO a.B - HELLO" becomes "HELLO".
        String log = LOG.toString().replaceAll("\\[main] INFO \\S+ - ", "");
        LOG.reset();
        return log;
    }

    // Loads the mod as the start does; returns what it logs
    private String load(String config) throws Exception {
        Path dir = Files.createTempDirectory("config");
        dir.toFile().deleteOnExit();
        // The name must match what ModContainer.registerConfig derives from the mod id and the
        // COMMON type, or these settings would go unread and defaults would apply.
        Files.writeString(dir.resolve("aashroomdoom-common.toml"), config).toFile().deleteOnExit();
        log();
        mod = Main.load(dir);
        return log();
    }

    // Places {x, y, z, block or state}..., runs a round of random ticks drawing these values in turn, reads the last place
    private static Block tick(int[] random, Object... scene) {
        int[] next = {0};
        // Draws cycle through random and are reduced by the bound: EAST with nextInt(6) gives 2,
        // 3, 1, 2 and so on.
        ServerLevel level = new ServerLevel(bound -> random[next[0]++ % random.length] % bound);
        BlockPos pos = null;
        for (int i = 0; i < scene.length; i += 4)
            level.put(pos = new BlockPos((int) scene[i], (int) scene[i + 1], (int) scene[i + 2]),
                    scene[i + 3] instanceof Block block ? block.defaultBlockState() : (BlockState) scene[i + 3]);
        level.tick();
        return level.getBlockState(pos).getBlock();
    }

    // EAST aims megalium's first spread at x + 1
    private static final int[] ZERO = {0}, FOUR = {4}, EAST = {2, 3, 1};

    @Test
    public void loadRegistersBlocksItemsTabAndConfig() throws Exception {
        load("");
        assertEquals(List.of(MEGALIUM_BLOCK.get(), ROTTING_MULCH_ITEM.get(), EXAMPLE_TAB.get()), List.of(BuiltInRegistries.BLOCK.get("aashroomdoom:megalium"),
                BuiltInRegistries.ITEM.get("aashroomdoom:rotting_mulch"), Registries.CREATIVE_MODE_TAB.get("aashroomdoom:example_tab")));
    }

    @Test
    public void commonSetupLogsTheConfigFileAndReadsAnOutOfRangeNumberAsDefault() throws Exception {
        assertTrue(load("").startsWith("HELLO FROM COMMON SETUP\nDIRT BLOCK >> minecraft:dirt\nThe magic number is... 42\nITEM >> minecraft:iron_ingot\nHELLO"));
        assertTrue(load("logDirtBlock = false\nmagicNumberIntroduction = \"Magic: \"\nmagicNumber = 7\nitems = []").startsWith("HELLO FROM COMMON SETUP\nMagic: 7\nHELLO"));
        // -5 fails the range check starting at 0, so it reads as the default 42.
        assertTrue(load("magicNumber = -5").contains("is... 42\n"));
    }

    @Test
    public void creativeTabs() throws Exception {
        load("");
        CreativeModeTab tab = EXAMPLE_TAB.get();
        // The mod's own tab lists megalium then mulch in that order; the building blocks tab is
        // expected to receive megalium alone.
        assertEquals(List.of("itemGroup.apocalypses", List.of(CreativeModeTabs.COMBAT), MEGALIUM_BLOCK_ITEM.get(), List.of("aashroomdoom:megalium", "aashroomdoom:rotting_mulch"),
                List.of("aashroomdoom:megalium")), List.of(tab.title.key(), tab.tabsBefore, tab.icon.get().item(),
                Main.buildTab(mod.getEventBus(), "aashroomdoom:example_tab"), Main.buildTab(mod.getEventBus(), CreativeModeTabs.BUILDING_BLOCKS)));
    }

    @Test
    public void serverStarting() throws Exception {
        load("");
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        assertTrue(log().startsWith("HELLO from server starting\n"));
    }

    @Test
    public void clientSetupAndConfigScreen() throws Exception {
        // Client setup is posted after common setup, so its two lines end the log.
        assertTrue(load("magicNumber = 7").endsWith("HELLO FROM CLIENT SETUP\nMINECRAFT NAME >> " + System.getProperty("user.name") + "\n"));
        assertTrue(mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, null).options.contains("magicNumber = 7"));
    }

    @Test
    public void megaliumRandomTick() throws Exception {
        load("");
        Block m = MEGALIUM_BLOCK.get();
        // Each entry is the block read back at the last placed position: megalium spreads into
        // dirt at x + 1 but not into sand, an oak log there becomes rotting mulch, water or two
        // snow layers above turn megalium to dirt while one layer keeps it, and from x = 28 the
        // same EAST draws leave the dirt at x = 29 as dirt.
        assertEquals(List.of(m, SAND, ROTTING_MULCH_BLOCK.get(), WARPED_FUNGUS, AIR, MUSHROOM_STEM, RED_MUSHROOM, DIRT, DIRT, m, m, DIRT), List.of(
                tick(EAST, 0, 0, 0, m, 1, 0, 0, DIRT),
                tick(EAST, 0, 0, 0, m, 1, 1, 0, DIRT, 1, 0, 0, SAND),
                tick(new int[] {5, 3, 1}, 0, 0, 0, m, 1, 0, 0, OAK_LOG),
                tick(new int[] {3}, 0, 0, 0, m, 0, 1, 0, AIR),
                tick(FOUR, 0, 0, 0, m, 0, 1, 0, LEAF_LITTER),
                tick(ZERO, 0, 0, 0, m, 0, 1, 0, RED_MUSHROOM),
                tick(ZERO, 0, 0, 0, m, 4, 3, 4, NETHER_WART_BLOCK, 0, 1, 0, RED_MUSHROOM),
                tick(ZERO, 0, 1, 0, WATER, 0, 0, 0, m),
                tick(ZERO, 0, 1, 0, new BlockState(SNOW, 2), 0, 0, 0, m),
                tick(ZERO, 0, 1, 0, SNOW, 0, 0, 0, m),
                tick(ZERO, 32, 1, 0, DIRT, 32, 0, 0, m),
                tick(EAST, 28, 0, 0, m, 29, 0, 0, DIRT)));
    }

    @Test
    public void mulchTakesTheNearestLogOrDecaysForValuesUpToThree() throws Exception {
        load("");
        Block mulch = ROTTING_MULCH_BLOCK.get();
        // The log at 0,5,0 is 5 away and the one at 3,-2,3 is 3 + 2 + 3 = 8, so the nearer one
        // becomes mulch in either placement order; with draw 3 the mulch itself turns to air, and
        // alone with draw 4 it stays.
        assertEquals(List.of(mulch, OAK_LOG, AIR, mulch), List.of(tick(FOUR, 3, -2, 3, OAK_LOG, 0, 0, 0, mulch, 0, 5, 0, OAK_LOG),
                tick(FOUR, 0, 5, 0, OAK_LOG, 0, 0, 0, mulch, 3, -2, 3, OAK_LOG), tick(new int[] {3}, 0, 6, 0, OAK_LOG, 0, 0, 0, mulch), tick(FOUR, 0, 0, 0, mulch)));
    }

    @Test
    public void fungusTakesBoneMealOnMegaliumAndStillOnItsNylium() throws Exception {
        load("");
        assertSame(NETHER_WART_BLOCK, tick(ZERO, 0, 0, 0, MEGALIUM_BLOCK.get(), 0, 1, 0, CRIMSON_FUNGUS));
        ServerLevel level = new ServerLevel(null);
        level.put(new BlockPos(0, 0, 0), CRIMSON_NYLIUM.defaultBlockState());
        assertTrue(((FungusBlock) CRIMSON_FUNGUS).isValidBonemealTarget(level, new BlockPos(0, 1, 0), null));
        // One block higher the block below is air, so the check still rejects it.
        assertFalse(((FungusBlock) CRIMSON_FUNGUS).isValidBonemealTarget(level, new BlockPos(0, 2, 0), null));
    }
}
