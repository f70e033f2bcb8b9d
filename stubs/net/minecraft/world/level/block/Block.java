// Stand-in for a Minecraft block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this, 1);

    public Block(Properties properties) { super(properties); }

    public BlockState defaultBlockState() { return defaultState; }
}
