// Stand-in for Minecraft 1.14's class_1735 (Slot): one place of an inventory, shown at (x, y).
package net.minecraft;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;
    public final int field_7873;
    public final int field_7872;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public void method_7673(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public class_1799 takeStack(int amount) {
        return inventory.method_5434(index, amount);
    }

    public int getMaxStackAmount() {
        return inventory.method_5444();
    }

    public void method_7668() {
        inventory.method_5431();
    }
}
