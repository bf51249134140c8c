// Stand-in for Minecraft 1.14's class_717 (SmokeParticle): a particle with a scale and sprites.
package net.minecraft;

public class class_717 extends class_703 {
    public final float scale;
    protected final class_4002 spriteProvider;

    protected class_717(class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ,
            float scale, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.scale = scale;
        this.spriteProvider = spriteProvider;
    }
}
