// Stand-in for Minecraft 1.14's class_1262 (Inventories): list helpers, and saving stacks to a tag
// as slot, item id and count.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (!stack.method_7960()) {
                class_2487 item = new class_2487();
                // The game stores Slot and Count as bytes and also saves a stack's own tag, if
                // any; this stub writes just these three entries, as ints.
                item.method_10569("Slot", slot);
                item.putString("id", class_2378.field_11142.getId(stack.getItem()).toString());
                item.method_10569("Count", stack.method_7947());
                items.add(item);
            }
        }
        tag.putList("Items", items);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> stacks) {
        for (class_2487 item : tag.getList("Items")) {
            int slot = item.method_10550("Slot");
            String[] id = item.getString("id").split(":", 2);
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, new class_1799(class_2378.field_11142.get(new class_2960(id[0], id[1])), item.method_10550("Count")));
            }
        }
    }
}
