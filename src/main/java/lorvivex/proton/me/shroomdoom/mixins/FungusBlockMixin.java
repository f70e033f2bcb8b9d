/*
 * Makes a fungus that stands on the megalium block accept bonemeal. The injected code runs after
 * the game's own check, so it can only widen that check.
 */
package lorvivex.proton.me.shroomdoom.mixins;

import lorvivex.proton.me.shroomdoom.AAShroomDoom;

import com.mojang.logging.LogUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FungusBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FungusBlock.class)
public class FungusBlockMixin {
    private final Logger LOGGER = LogUtils.getLogger();

    /**
     * Injecting at RETURN lets the original check finish first, and cancellable is what allows
     * setReturnValue to replace its result.
     */
    @Inject(at = @At("RETURN"), method = "isValidBonemealTarget", cancellable = true)
    public void bonemealOnMegalium(LevelReader world, BlockPos pos, BlockState state, CallbackInfoReturnable<Boolean> info) {
        Block below = world.getBlockState(pos.below()).getBlock();

        // The OR keeps every vanilla true result: a vanilla false with megalium below becomes
        // true, never the reverse.
        info.setReturnValue(info.getReturnValue() || below == AAShroomDoom.MEGALIUM_BLOCK.get());
    }
}
