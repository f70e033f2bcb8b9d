// Stand-in for Minecraft's bone meal.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem {
    public static boolean applyBonemeal(ItemStack stack, ServerLevel level, BlockPos pos, Object player) {
        BlockState state = level.getBlockState(pos);
        // Swaps the block at once; the game grows a huge mushroom or fungus, by chance.
        if (state.getBlock() instanceof MushroomBlock) return level.setBlockAndUpdate(pos, Blocks.MUSHROOM_STEM.defaultBlockState());
        return state.getBlock() instanceof FungusBlock fungus && fungus.isValidBonemealTarget(level, pos, state)
                && level.setBlockAndUpdate(pos, Blocks.NETHER_WART_BLOCK.defaultBlockState());
    }
}
