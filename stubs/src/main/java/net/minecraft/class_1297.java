// Stand-in for Minecraft 1.14's class_1297 (Entity): its world, position and velocity.
package net.minecraft;

public class class_1297 {
    public class_1937 field_6002;
    public double x;
    public double y;
    public double z;
    public class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    /**
     * Stores the coordinates only, unlike Minecraft's Entity, which also moves its bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }
}
