// Stand-in for Minecraft 1.14's class_707 (ParticleFactory).
package net.minecraft;

public interface class_707<T> {
    class_703 method_3090(T type, class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
