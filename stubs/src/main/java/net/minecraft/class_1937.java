// Stand-in for Minecraft 1.14's class_1937 (World): block states (air where nothing was set), block
// entities, neighbour updates, redstone power, scheduled and random ticks, recipes, and the
// entities and sounds it was given, kept for a host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public Random field_9229 = new Random();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final TickScheduler scheduler = new TickScheduler(this);
    private final RecipeManager recipeManager = new RecipeManager();
    private long time;

    public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Flag 1 notifies the six neighbours. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        old.method_11614().method_9536(old, this, pos, state, false);
        if (old.method_11614() != state.method_11614()) {
            blockEntities.remove(pos);
            if (state.method_11614() instanceof class_2237 block) {
                class_2586 blockEntity = block.method_10123(this);
                blockEntity.field_11863 = this;
                blockEntity.field_11867 = pos;
                blockEntities.put(pos, blockEntity);
            }
        }
        state.method_11614().method_9615(state, this, pos, old, false);
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                method_8492(pos.method_10093(direction), state.method_11614(), pos);
            }
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public void method_8492(class_2338 pos, class_2248 sourceBlock, class_2338 fromPos) {
        class_2680 state = method_8320(pos);
        state.method_11614().method_9612(state, this, pos, sourceBlock, fromPos, false);
    }

    /** The weak power the block at pos emits toward direction. */
    public int method_8499(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        // This stub always gives the block's own weak power, while Minecraft, for a full solid
        // block, gives the strong power that block receives.
        return state.method_11614().method_9524(state, this, pos, direction);
    }

    public boolean method_8479(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            if (method_8499(pos.method_10093(direction), direction) > 0) {
                return true;
            }
        }
        return false;
    }

    public TickScheduler method_8397() {
        return scheduler;
    }

    public RecipeManager method_8433() {
        return recipeManager;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The sound is only recorded in the sounds list here, where Minecraft plays it to nearby
        // players.
        sounds.add(new Sound(pos, sound, category, volume, pitch));
    }

    /** One game tick: the clock, due block ticks, block entity ticks, then random ticks. */
    public void tick() {
        time++;
        scheduler.runDue(time);
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity instanceof class_3000 tickable && method_8321(blockEntity.field_11867) == blockEntity) {
                tickable.method_16896();
            }
        }
        // Each block with random ticks gets one on every tick here, unlike Minecraft, which picks
        // a few random positions in each chunk section per tick.
        for (Map.Entry<class_2338, class_2680> entry : new ArrayList<>(states.entrySet())) {
            class_2680 state = entry.getValue();
            if (state.method_11614().settings.hasRandomTicks() && method_8320(entry.getKey()) == state) {
                state.method_11614().method_9514(state, this, entry.getKey(), field_9229);
            }
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }
}
