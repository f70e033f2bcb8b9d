// Stand-in for Minecraft's block behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public static class Properties {
        boolean randomTicks, canOcclude = true;

        public static Properties of() { return new Properties(); }

        /**
         * This, strength and sound are ignored here; the game stores them.
         */
        public Properties mapColor(MapColor color) { return this; }

        public Properties randomTicks() { randomTicks = true; return this; }

        public Properties strength(float strength) { return this; }

        public Properties sound(SoundType sound) { return this; }

        public Properties noOcclusion() { canOcclude = false; return this; }
    }
}
