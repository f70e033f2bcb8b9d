/*
 * Megalium spreads, rots wood and sprouts fungi on random ticks, and turns back to dirt when the
 * block above stops it from surviving. Each tick first checks survival with canBeMegalium. It then
 * makes up to eight random tries to convert one nearby block: spreadable soil becomes megalium,
 * and burnable logs become rotting mulch. If no try converts anything, it grows a plant in the
 * space above.
 */
package lorvivex.proton.me.shroomdoom.megaliumsystem;

import lorvivex.proton.me.shroomdoom.AAShroomDoom;

import com.mojang.logging.LogUtils;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FungusBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LightEngine;

import org.slf4j.Logger;

public class MegaliumBlock extends Block {
    public MegaliumBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Survival test: a single snow layer above always allows it, and a full fluid block above
     * (amount 8) forbids it. Otherwise the block above must not fully block light (attenuation
     * below 15) passing upward from this state.
     */
    private static boolean canBeMegalium (BlockState state, LevelReader levelReader, BlockPos pos) {
        BlockState aboveState = levelReader.getBlockState(pos.above());
        if (aboveState.is(Blocks.SNOW) && aboveState.getValue(SnowLayerBlock.LAYERS) == 1) {
            return true;
        } else if (aboveState.getFluidState().getAmount() == 8) {
            return false;
        } else {
            return LightEngine.getLightBlockInto(state, aboveState, Direction.UP, aboveState.getLightBlock()) < 15;
        }
    }

    // returns true if megalium can exist at [targetPos] and the block above it isn't water
    private static boolean canPropagate (BlockState state, LevelReader level, BlockPos targetPos) {
        // The source block's state is passed in, so the light test uses the spreading block's
        // shape at the target position.
        return canBeMegalium(state, level, targetPos)
                && !level.getFluidState(targetPos.above()).is(FluidTags.WATER);
    }

    /**
     * Soil tagged as dirt or sand, plus mycelium, can be taken over.
     */
    private static boolean isSpreadable (BlockState target) {
        return target.is(BlockTags.DIRT) || target.is(BlockTags.SAND) || target.is(Blocks.MYCELIUM);
    }

    /**
     * Only logs in the burnable-logs tag decay into rotting mulch.
     */
    private static boolean isMulchable (BlockState target) {
        return target.is(BlockTags.LOGS_THAT_BURN);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        if (canBeMegalium(state, world, pos)) {
            if (!world.isAreaLoaded(pos, 5)) {
                return;
            }

            int threshold = 0;

            // The first successful conversion returns, so nothing grows above on a tick that
            // spread or mulched.
            for (int i = 0; i < 8; i++) {
                // x and z offsets range from -1 to 1, and y from -3 to 1. A roll of 0 on
                // nextInt(5) targets three blocks below.
                BlockPos targetPos = pos.offset(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
                BlockState targetState = world.getBlockState(targetPos);
                if (isSpreadable(targetState) && canPropagate(state, world, targetPos)) {
                    world.setBlockAndUpdate(targetPos, defaultBlockState());
                    return;
                } else if (isMulchable(targetState)) {
                    world.setBlockAndUpdate(targetPos, AAShroomDoom.ROTTING_MULCH_BLOCK.get().defaultBlockState());
                    return;
                } else if (targetState.getBlock() == AAShroomDoom.MEGALIUM_BLOCK.get() && random.nextInt(8) < threshold) {
                    break;
                }
            }

            BlockPos posAbove = pos.above();
            BlockState blockAbove = world.getBlockState(posAbove);

            // An occupied space that is not leaf litter can only be grown further, and only if it
            // holds a fungus or mushroom.
            if (!blockAbove.is(Blocks.AIR) && !blockAbove.is(Blocks.LEAF_LITTER)) {
                if (!(blockAbove.getBlock() instanceof FungusBlock) && !(blockAbove.getBlock() instanceof MushroomBlock)) {
                    return;
                }
                Predicate<BlockPos> isMushroomTreeBlock = (position) -> world.getBlockState(position).is(BlockTags.WART_BLOCKS) || world.getBlockState(position).is(Blocks.MUSHROOM_STEM);
                if (random.nextInt(8) < threshold) {
                    return;
                }

                // only grow the mushroom or fungus above when no huge mushroom or fungus is nearby
                if (BlockPos.findClosestMatch(pos, 4, 3, isMushroomTreeBlock).isEmpty()) {
                    // Bone meal on the plant above can grow it into a huge mushroom or fungus.
                    BoneMealItem.applyBonemeal(ItemStack.EMPTY, world, posAbove, null);
                }
                return;
            }

            // Only rolls 0 to 3 of 20 pick a plant. Every other roll places air, which clears leaf
            // litter above.
            Block randomMush = Blocks.AIR;
            switch (random.nextInt(20)) {
                case 0: randomMush = Blocks.RED_MUSHROOM;
                    break;
                case 1: randomMush = Blocks.BROWN_MUSHROOM;
                    break;
                case 2: randomMush = Blocks.CRIMSON_FUNGUS;
                    break;
                case 3: randomMush = Blocks.WARPED_FUNGUS;
                    break;
                default: break;
            }

            world.setBlockAndUpdate(posAbove, randomMush.defaultBlockState());
        } else {
            // Reverting only needs the immediate neighbours loaded, since it changes no other
            // block.
            if (!world.isAreaLoaded(pos, 1)) {
                return;
            }

            world.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
        }
    }
}
