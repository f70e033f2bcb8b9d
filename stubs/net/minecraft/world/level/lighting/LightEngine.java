// Stand-in for Minecraft's light engine.
package net.minecraft.world.level.lighting;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class LightEngine {
    public static int getLightBlockInto(BlockState from, BlockState to, Direction direction, int lightBlock) {
        // Whole-block occlusion only, not the game's face shapes.
        return from.canOcclude() && to.canOcclude() ? 16 : lightBlock;
    }
}
