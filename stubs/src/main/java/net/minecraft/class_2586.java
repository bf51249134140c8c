// Stand-in for Minecraft 1.14's class_2586 (BlockEntity): its type, and the world and position
// the world sets when it creates it.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    public class_1937 field_11863;
    public class_2338 field_11867;

    public class_2586(class_2591<?> type) {
        this.type = type;
    }

    public void method_5431() {
    }

    public void method_11014(class_2487 tag) {
    }

    public class_2487 method_11007(class_2487 tag) {
        return tag;
    }
}
