// Stand-in for Minecraft 1.14's class_1715 (CraftingInventory): a grid that tells its container of
// each change.
package net.minecraft;

public class class_1715 extends class_1277 {
    private final class_1703 container;
    private final int width;
    private final int height;

    public class_1715(class_1703 container, int width, int height) {
        super(width * height);
        this.container = container;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        super.method_5447(slot, stack);
        container.method_7609(this);
    }
}
