// Stand-in for Minecraft 1.14's class_3965 (BlockHitResult): where a block was hit, and on which face.
package net.minecraft;

public class class_3965 {
    private final class_243 hitPoint;
    private final class_2350 face;
    private final class_2338 pos;

    public class_3965(class_243 hitPoint, class_2350 face, class_2338 pos) {
        this.hitPoint = hitPoint;
        this.face = face;
        this.pos = pos;
    }

    public class_2338 method_17777() {
        return pos;
    }

    public class_243 method_17784() {
        return hitPoint;
    }

    public class_2350 method_17780() {
        return face;
    }
}
