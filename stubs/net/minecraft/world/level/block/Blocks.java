// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    private static final Properties OPEN = Properties.of().noOcclusion();
    /**
     * Water and snow are plain blocks here, not the game's liquid and snow-layer classes.
     */
    public static final Block AIR = add("air", new Block(OPEN)), WATER = add("water", new Block(OPEN)),
            LEAF_LITTER = add("leaf_litter", new Block(OPEN)), DIRT = add("dirt"), SNOW = add("snow"), MYCELIUM = add("mycelium"),
            SAND = add("sand"), OAK_LOG = add("oak_log"), MUSHROOM_STEM = add("mushroom_stem"), NETHER_WART_BLOCK = add("nether_wart_block"),
            CRIMSON_NYLIUM = add("crimson_nylium"), WARPED_NYLIUM = add("warped_nylium"),
            RED_MUSHROOM = add("red_mushroom", new MushroomBlock(OPEN)), BROWN_MUSHROOM = add("brown_mushroom", new MushroomBlock(OPEN)),
            CRIMSON_FUNGUS = add("crimson_fungus", new FungusBlock(CRIMSON_NYLIUM, OPEN)),
            WARPED_FUNGUS = add("warped_fungus", new FungusBlock(WARPED_NYLIUM, OPEN));

    private static Block add(String id) { return add(id, new Block(Properties.of())); }

    private static Block add(String id, Block block) {
        BuiltInRegistries.BLOCK.put("minecraft:" + id, block);
        return block;
    }
}
