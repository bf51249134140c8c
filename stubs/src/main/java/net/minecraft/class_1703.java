// Stand-in for Minecraft 1.14's class_1703 (Container): numbered slots, tracked properties and
// listeners, slot clicks with the cursor stack, shift-click moves, and closing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private final List<class_1799> trackedStacks = new ArrayList<>();
    private final List<IntSupplier> properties = new ArrayList<>();
    private final List<Integer> trackedProperties = new ArrayList<>();
    private final List<class_1712> listeners = new ArrayList<>();

    /** The type is the game's container type, which the stand-in has none of. */
    protected class_1703(Object type, int syncId) {
        this.field_7763 = syncId;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        trackedStacks.add(class_1799.field_8037);
        return slot;
    }

    protected void method_17360(class_3913 delegate) {
        for (int i = 0; i < delegate.method_17389(); i++) {
            int index = i;
            properties.add(() -> delegate.method_17390(index));
            trackedProperties.add(null);
        }
    }

    public void method_7596(class_1712 listener) {
        // The game throws IllegalArgumentException when a listener is added twice; this stub
        // silently ignores the repeat.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            class_2371<class_1799> stacks = class_2371.method_10213(field_7761.size(), class_1799.field_8037);
            for (int i = 0; i < stacks.size(); i++) {
                stacks.set(i, field_7761.get(i).method_7677());
            }
            listener.method_7634(this, stacks);
            method_7623();
        }
    }

    public void method_7623() {
        for (int i = 0; i < field_7761.size(); i++) {
            class_1799 stack = field_7761.get(i).method_7677();
            class_1799 tracked = trackedStacks.get(i);
            if (stack.method_7947() != tracked.method_7947() || !class_1799.method_7987(stack, tracked) || !class_1799.method_7975(stack, tracked)) {
                trackedStacks.set(i, stack.method_7972());
                for (class_1712 listener : listeners) {
                    listener.method_7635(this, i, stack.method_7972());
                }
            }
        }
        for (int i = 0; i < properties.size(); i++) {
            int value = properties.get(i).getAsInt();
            if (!Integer.valueOf(value).equals(trackedProperties.get(i))) {
                trackedProperties.set(i, value);
                for (class_1712 listener : listeners) {
                    listener.method_7633(this, i, value);
                }
            }
        }
    }

    public void method_7609(class_1263 inventory) {
        method_7623();
    }

    public abstract boolean method_7597(class_1657 player);

    public boolean method_7604(class_1657 player, int buttonId) {
        return false;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    /** Pickup takes, places, merges or swaps with the cursor stack; the result is the slot's stack before. */
    public class_1799 method_7593(int slotId, int button, class_1713 action, class_1657 player) {
        // Clicks outside the slots do nothing here, while the game drops the cursor stack for a
        // click outside the window.
        if (slotId < 0 || slotId >= field_7761.size()) {
            return class_1799.field_8037;
        }
        if (action == class_1713.QUICK_MOVE) {
            return method_7601(player, slotId);
        }
        class_1735 slot = field_7761.get(slotId);
        class_1661 inventory = player.field_7514;
        class_1799 cursor = inventory.method_7399();
        class_1799 inSlot = slot.method_7677();
        class_1799 before = inSlot.method_7972();
        // The button is ignored, so every click acts as a left click; in the game a right click
        // takes half the slot's stack or places a single item.
        if (cursor.method_7960()) {
            if (!inSlot.method_7960() && slot.method_7674(player)) {
                inventory.setCursorStack(slot.takeStack(inSlot.method_7947()));
            }
        } else if (inSlot.method_7960()) {
            if (slot.method_7680(cursor)) {
                slot.method_7673(cursor.split(Math.min(cursor.method_7947(), slot.getMaxStackAmount())));
            }
        } else if (slot.method_7674(player) && slot.method_7680(cursor)) {
            if (class_1799.method_7987(inSlot, cursor) && class_1799.method_7975(inSlot, cursor)) {
                int moved = Math.min(cursor.method_7947(), Math.min(slot.getMaxStackAmount(), inSlot.method_7914()) - inSlot.method_7947());
                inSlot.method_7933(moved);
                cursor.method_7934(moved);
                slot.method_7668();
            } else if (cursor.method_7947() <= slot.getMaxStackAmount()) {
                slot.method_7673(cursor);
                inventory.setCursorStack(inSlot);
            }
        }
        return before;
    }

    /** Merges into matching stacks first, then fills empty slots that accept the stack. */
    protected boolean method_7616(class_1799 stack, int from, int to, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < to - from && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? to - 1 - i : from + i);
                class_1799 existing = slot.method_7677();
                int room = Math.min(slot.getMaxStackAmount(), stack.method_7914()) - existing.method_7947();
                if (pass == 0 && !existing.method_7960() && class_1799.method_7987(existing, stack)
                        && class_1799.method_7975(existing, stack) && room > 0) {
                    int count = Math.min(room, stack.method_7947());
                    existing.method_7933(count);
                    stack.method_7934(count);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && existing.method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.split(room));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** Gives the cursor stack back to the player's inventory. */
    public void method_7595(class_1657 player) {
        class_1661 inventory = player.field_7514;
        // When a container closes the game drops the cursor stack into the world; this stub puts
        // it into the player's inventory instead.
        if (!inventory.method_7399().method_7960()) {
            inventory.insertStack(inventory.method_7399());
            inventory.setCursorStack(class_1799.field_8037);
        }
    }
}
