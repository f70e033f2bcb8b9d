// Stand-in for Minecraft's block sounds.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType GRASS = new SoundType(), WET_SPONGE = new SoundType();
}
