// Stand-in for Minecraft 1.14's class_2498 (BlockSoundGroup): volume, pitch and five sounds.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11543 = of("grass");
    public static final class_2498 field_11547 = of("wood");
    /**
     * Pitch is 1.0 here, unlike Minecraft's metal group, whose pitch is 1.5.
     */
    public static final class_2498 field_11533 = of("metal");
    public final float volume;
    public final float pitch;
    public final class_3414 breakSound;
    public final class_3414 stepSound;
    public final class_3414 placeSound;
    public final class_3414 hitSound;
    public final class_3414 fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound,
            class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static class_2498 of(String name) {
        return new class_2498(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"),
                sound(name, "hit"), sound(name, "fall"));
    }

    private static class_3414 sound(String name, String action) {
        return new class_3414(new class_2960("minecraft", "block." + name + "." + action));
    }
}
