// Stand-in for Minecraft's fungus plant.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.MixinWeaver;

public class FungusBlock extends Block {
    private final Block nylium;

    public FungusBlock(Block nylium, Properties properties) {
        super(properties);
        this.nylium = nylium;
    }

    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Handlers run by this explicit call, not woven bytecode.
        return MixinWeaver.onReturn(this, "isValidBonemealTarget", level.getBlockState(pos.below()).is(nylium), level, pos, state);
    }
}
