// Stand-in for Minecraft 1.14's block tick scheduler: ticks by position and block, run when due
// if that block is still there.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TickScheduler {
    private final class_1937 world;
    private final List<Entry> entries = new ArrayList<>();

    private record Entry(class_2338 pos, class_2248 block, long time) {
    }

    TickScheduler(class_1937 world) {
        this.world = world;
    }

    public void method_8676(class_2338 pos, class_2248 block, int delay) {
        // The game drops a tick already pending for that position and block; this stub keeps every
        // repeat, so each one runs.
        entries.add(new Entry(pos, block, world.method_8510() + delay));
    }

    public boolean method_8674(class_2338 pos, class_2248 block) {
        return entries.stream().anyMatch(entry -> entry.pos.equals(pos) && entry.block == block);
    }

    void runDue(long time) {
        List<Entry> due = entries.stream().filter(entry -> entry.time <= time)
                .sorted(Comparator.comparingLong(Entry::time)).toList();
        entries.removeAll(due);
        for (Entry entry : due) {
            class_2680 state = world.method_8320(entry.pos);
            if (state.method_11614() == entry.block) {
                entry.block.method_9588(state, world, entry.pos, world.field_9229);
            }
        }
    }
}
