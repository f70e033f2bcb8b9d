// Stand-in for Minecraft's fluid tags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.*;

public class FluidTags {
    public static final Set<Block> WATER = Set.of(Blocks.WATER);
}
