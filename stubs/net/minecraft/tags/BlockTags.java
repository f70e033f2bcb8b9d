// Stand-in for Minecraft's block tags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.*;

public class BlockTags {
    /**
     * Far fewer members than the game's tags.
     */
    public static final Set<Block> LOGS_THAT_BURN = Set.of(Blocks.OAK_LOG), DIRT = Set.of(Blocks.DIRT, Blocks.MYCELIUM),
            SAND = Set.of(Blocks.SAND), WART_BLOCKS = Set.of(Blocks.NETHER_WART_BLOCK);
}
