// Stand-in for a Minecraft block state.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;

public record BlockState(Block block, int layers) {
    public Block getBlock() { return block; }

    public boolean is(Block other) { return block == other; }

    public boolean is(Set<Block> tag) { return tag.contains(block); }

    /**
     * Returns the layer count for any property name, unlike the game.
     */
    public int getValue(String property) { return layers; }

    public FluidState getFluidState() { return new FluidState(block == Blocks.WATER ? 8 : 0); }

    public boolean canOcclude() { return block.properties.canOcclude; }

    public int getLightBlock() { return canOcclude() ? 15 : 0; }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        if (block.properties.randomTicks) block.randomTick(this, level, pos, random);
    }

    public record FluidState(int getAmount) {
        public boolean is(Set<Block> tag) { return getAmount > 0 && tag.contains(Blocks.WATER); }
    }
}
