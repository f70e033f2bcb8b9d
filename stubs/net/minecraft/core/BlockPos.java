// Stand-in for Minecraft's block position.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Predicate;

public record BlockPos(int x, int y, int z) {
    public BlockPos above() { return offset(0, 1, 0); }

    public BlockPos below() { return offset(0, -1, 0); }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public static Optional<BlockPos> findClosestMatch(BlockPos center, int h, int v, Predicate<BlockPos> test) {
        BlockPos best = null;
        for (int dx = -h; dx <= h; dx++)
            for (int dy = -v; dy <= v; dy++)
                for (int dz = -h; dz <= h; dz++) {
                    BlockPos pos = center.offset(dx, dy, dz);
                    if ((best == null || center.distance(pos) < center.distance(best)) && test.test(pos)) best = pos;
                }
        return Optional.ofNullable(best);
    }

    private int distance(BlockPos other) { return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z); }
}
