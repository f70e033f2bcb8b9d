// Stand-in for Minecraft's snow layer property.
package net.minecraft.world.level.block;

public class SnowLayerBlock {
    public static final String LAYERS = "layers";
}
