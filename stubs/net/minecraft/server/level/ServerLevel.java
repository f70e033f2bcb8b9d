// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends LinkedHashMap<BlockPos, BlockState> implements LevelReader {
    private static final BlockState AIR = Blocks.AIR.defaultBlockState();
    private final RandomSource random;

    public ServerLevel(RandomSource random) { this.random = random; }

    public BlockState getBlockState(BlockPos pos) { return getOrDefault(pos, AIR); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return put(pos, state) != state; }

    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).is(Blocks.AIR); }

    /**
     * Fixed square, not the game's loaded chunks.
     */
    public boolean isAreaLoaded(BlockPos pos, int range) { return Math.abs(pos.x()) + range <= 32 && Math.abs(pos.z()) + range <= 32; }

    public void tick() {
        // Every stored position once, not random picks per section as in the game.
        for (BlockPos pos : List.copyOf(keySet())) getBlockState(pos).randomTick(this, pos, random);
    }
}
