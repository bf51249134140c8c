// Stand-in for Minecraft 1.14's class_1799 (ItemStack): an item, a count and an optional tag.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public class_2487 tag;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 getItem() {
        // An empty stack gives null here, unlike Minecraft, which gives the air item.
        return method_7960() ? null : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 split(int amount) {
        int taken = Math.min(amount, count);
        class_1799 part = method_7972();
        part.count = taken;
        count -= taken;
        return part;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        // The copy shares this stack's tag object, unlike Minecraft, which gives the copy its own
        // copy of the tag.
        copy.tag = tag;
        return copy;
    }

    public int method_7914() {
        return method_7960() ? 64 : item.getMaxCount();
    }

    public class_2561 getName() {
        return new class_2588(item.getTranslationKey());
    }

    public static boolean method_7987(class_1799 left, class_1799 right) {
        return left.getItem() == right.getItem();
    }

    public static boolean method_7975(class_1799 left, class_1799 right) {
        return Objects.equals(left.tag, right.tag);
    }

    @Override
    public String toString() {
        return method_7947() + " " + item;
    }
}
