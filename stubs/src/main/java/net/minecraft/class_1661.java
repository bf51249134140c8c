// Stand-in for Minecraft 1.14's class_1661 (PlayerInventory): hotbar 0-8, main 9-35, and the stack
// held on the cursor.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1661(class_1657 player) {
        super(36);
        this.field_7546 = player;
    }

    public class_2561 method_5476() {
        return new class_2588("container.inventory");
    }

    public class_1799 method_7399() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        this.cursorStack = stack;
    }

    /** Merges into matching stacks, then fills empty slots; what does not fit stays in stack. */
    public void insertStack(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int slot = 0; slot < method_5439() && !stack.method_7960(); slot++) {
                class_1799 existing = method_5438(slot);
                if (pass == 1 && existing.method_7960()) {
                    method_5447(slot, stack.split(stack.method_7947()));
                } else if (pass == 0 && !existing.method_7960() && class_1799.method_7987(existing, stack)
                        && class_1799.method_7975(existing, stack)) {
                    int moved = Math.min(stack.method_7947(), existing.method_7914() - existing.method_7947());
                    existing.method_7933(moved);
                    stack.method_7934(moved);
                }
            }
        }
    }
}
