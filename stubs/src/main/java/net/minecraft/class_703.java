// Stand-in for Minecraft 1.14's class_703 (Particle): position, velocity and colour.
package net.minecraft;

public class class_703 {
    public final class_1937 world;
    public final double x;
    public final double y;
    public final double z;
    public final double velocityX;
    public final double velocityY;
    public final double velocityZ;
    public float red = 1.0F;
    public float green = 1.0F;
    public float blue = 1.0F;

    /**
     * The velocity is kept as given, while Minecraft's constructor adds a random spread to it.
     */
    protected class_703(class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
    }

    public void method_3084(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
