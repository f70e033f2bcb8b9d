// Stand-in for Minecraft's falling block; it does not fall.
package net.minecraft.world.level.block;

import net.minecraft.util.ColorRGBA;

public class ColoredFallingBlock extends Block {
    public ColoredFallingBlock(ColorRGBA color, Properties properties) { super(properties); }
}
