/*
 * Gives the tests a world with the mod loaded, four registered items, a wire setter, a stack
 * helper and a Random whose nextFloat returns zero. The items are registered once, when the class
 * initializes, in the order their fields are declared. Each world() call loads the mod again and
 * returns a new, separate world.
 */
package com.lanvelia.targetcrafterbackport;

import java.util.Random;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2457;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

/** What the tests need of a host: the loaded mod, a world, a few items and a redstone wire. */
public final class Host {
    public static final class_1792 PLANKS = item("oak_planks", new class_1792.class_1793());
    public static final class_1792 STICK = item("stick", new class_1792.class_1793());
    public static final class_1792 BUCKET = item("bucket", new class_1792.class_1793().maxCount(16));
    /**
     * MILK names BUCKET as its remainder, so BUCKET has to be declared above it; a forward
     * reference in a static initializer would not compile.
     */
    public static final class_1792 MILK = item("milk_bucket", new class_1792.class_1793().maxCount(1).recipeRemainder(BUCKET));
    /**
     * Only nextFloat is overridden, so every other draw behaves like an ordinary Random.
     */
    public static final Random ALWAYS_ZERO = new Random() {
        @Override
        public float nextFloat() {
            return 0.0F;
        }
    };

    public static class_3218 world() {
        // Wrapping the checked exception lets test classes call world() from field initializers.
        try {
            Launcher.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new class_3218();
    }

    /**
     * Tests pass 0 to 15. A later call at the same spot replaces the level, which is how they make
     * rising and falling edges.
     */
    public static void wire(class_1937 world, class_2338 pos, int power) {
        world.method_8501(pos, class_2246.field_10091.method_9564().method_11657(class_2457.field_11432, power));
    }

    public static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    private static class_1792 item(String path, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("minecraft", path), new class_1792(settings));
    }
}
