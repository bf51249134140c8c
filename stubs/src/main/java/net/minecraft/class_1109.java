// Stand-in for Minecraft 1.14's class_1109 (PositionedSoundInstance).
package net.minecraft;

public class class_1109 {
    private final class_3414 sound;
    private final float pitch;
    private final float volume;

    private class_1109(class_3414 sound, float pitch, float volume) {
        this.sound = sound;
        this.pitch = pitch;
        this.volume = volume;
    }

    /** A sound heard the same everywhere, as UI sounds are. */
    public static class_1109 method_4757(class_3414 sound, float pitch, float volume) {
        return new class_1109(sound, pitch, volume);
    }

    public class_3414 getSound() {
        return sound;
    }
}
