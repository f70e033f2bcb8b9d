// Stand-in for Minecraft's mushroom plant.
package net.minecraft.world.level.block;

public class MushroomBlock extends Block {
    public MushroomBlock(Properties properties) { super(properties); }
}
