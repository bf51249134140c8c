// Stand-in for Minecraft 1.14's class_2237 (BlockWithEntity): a block the world gives a block entity.
package net.minecraft;

public abstract class class_2237 extends class_2248 {
    protected class_2237(class_2248.class_2251 settings) {
        super(settings);
    }

    public abstract class_2586 method_10123(class_1922 world);
}
