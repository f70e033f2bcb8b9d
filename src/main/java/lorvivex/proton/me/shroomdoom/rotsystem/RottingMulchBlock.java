/*
 * Falling, tinted mulch that, on random ticks, turns the nearest burnable log into more mulch, or
 * may vanish when no log is near and the space above is empty.
 */
package lorvivex.proton.me.shroomdoom.rotsystem;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ColorRGBA;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RottingMulchBlock extends ColoredFallingBlock {
    public RottingMulchBlock(ColorRGBA color, BlockBehaviour.Properties props) {
        super(color, props);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        Predicate<BlockPos> isMulchable = p -> world.getBlockState(p).is(BlockTags.LOGS_THAT_BURN);
        // Searches 3 blocks horizontally and 5 vertically around this block for the nearest match.
        Optional<BlockPos> closestMulchable = BlockPos.findClosestMatch(pos, 3, 5, isMulchable);

        if (closestMulchable.isPresent()) {
            world.setBlockAndUpdate(closestMulchable.get(), defaultBlockState());
        } else if (world.isEmptyBlock(pos.above())) {
            // nextInt(10) yields 0 to 9, so values 0 to 3 give a 4 in 10 removal chance.
            if (random.nextInt(10) <= 3) world.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        }
    }
}
