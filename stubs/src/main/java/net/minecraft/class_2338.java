// Stand-in for Minecraft 1.14's class_2338 (BlockPos).
package net.minecraft;

public final class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.method_10148(), direction.method_10164(), direction.method_10165());
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        // This prints "(x, y, z)", unlike Minecraft, which prints each coordinate with its name.
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
