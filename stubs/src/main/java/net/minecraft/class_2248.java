// Stand-in for Minecraft 1.14's class_2248 (Block): its settings, its states, and the default
// behaviour of every hook the mod's blocks override.
package net.minecraft;

import java.util.Random;

public class class_2248 {
    protected final class_2251 settings;
    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        this.settings = settings;
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.stateManager = builder.build();
        this.defaultState = stateManager.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return stateManager;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    /** A box given in sixteenths of a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
    }

    public void method_9588(class_2680 state, class_1937 world, class_2338 pos, Random random) {
    }

    public void method_9514(class_2680 state, class_1937 world, class_2338 pos, Random random) {
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean moved) {
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1297 projectile) {
    }

    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return false;
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public boolean method_9506(class_2680 state) {
        return false;
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public int method_9593(class_2680 state) {
        return 0;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.FULL_CUBE;
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // This stub always returns the outline shape, while Minecraft gives an empty shape for a
        // block whose settings turn off collision.
        return method_9530(state, world, pos, context);
    }

    public class_1921 method_9551() {
        return class_1921.SOLID;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public boolean method_9521(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public boolean method_9601(class_2680 state) {
        return false;
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public String toString() {
        return "Block{" + class_2378.field_11146.getId(this) + "}";
    }

    /**
     * Unlike Minecraft's Settings, which are made with of(material) and chained setters such as
     * strength and sounds, this stub has no such methods, only protected fields.
     */
    public static class class_2251 {
        protected class_3614 material;
        protected float hardness;
        protected float resistance;
        protected class_2498 sounds;
        protected boolean dynamicBounds;
        protected boolean randomTicks;

        public boolean hasRandomTicks() {
            return randomTicks;
        }
    }
}
