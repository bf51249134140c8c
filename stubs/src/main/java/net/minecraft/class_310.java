// Stand-in for Minecraft 1.14's class_310 (MinecraftClient): one client holding one player and the
// open screen. Nothing is drawn: each drawing call and UI sound is kept as a line in log.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final List<String> log = new ArrayList<>();
    public final TextRenderer font = new TextRenderer();
    public final ItemRenderer itemRenderer = new ItemRenderer();
    public final InteractionManager field_1761 = new InteractionManager();
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager();
    public class_1657 player;
    public class_465<?> currentScreen;
    public int windowWidth = 400;
    public int windowHeight = 300;
    /** Where drawing is placed from; a screen moves it to its corner while it draws its foreground. */
    int originX;
    int originY;
    private String boundTexture = "none";

    public static class_310 getInstance() {
        return INSTANCE;
    }

    public TextureManager method_1531() {
        return textureManager;
    }

    public SoundManager method_1483() {
        return soundManager;
    }

    /**
     * A null screen throws here, while Minecraft takes null as closing the current screen.
     */
    public void openScreen(class_465<?> screen) {
        currentScreen = screen;
        screen.init(this, windowWidth, windowHeight);
    }

    void draw(String what, int x, int y) {
        log.add(what + " at " + (originX + x) + "," + (originY + y));
    }

    void blit(int x, int y, float u, float v, int width, int height) {
        draw("blit " + boundTexture + " from " + (int) u + "," + (int) v + " size " + width + "x" + height, x, y);
    }

    public class TextureManager {
        /**
         * Only checks that the texture file exists and records its id; nothing is bound for
         * drawing.
         */
        public void method_4618(class_2960 id) {
            boolean found = class_310.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/" + id.getPath()) != null;
            boundTexture = found ? id.toString() : "missing " + id;
        }
    }

    public class SoundManager {
        public void method_4873(class_1109 sound) {
            log.add("sound " + sound.getSound().method_14833());
        }
    }

    public class TextRenderer {
        public int method_1729(String text, float x, float y, int color) {
            draw(String.format("text \"%s\" color #%06x", text, color), (int) x, (int) y);
            return (int) x + method_1727(text);
        }

        /**
         * Each character counts 6 wide, where Minecraft sums each glyph's own width.
         */
        public int method_1727(String text) {
            return text.length() * 6;
        }
    }

    public class ItemRenderer {
        public void method_4023(class_1799 stack, int x, int y) {
            draw("item " + stack, x, y);
        }

        /**
         * Draws just the count; Minecraft also draws the durability bar and cooldown overlay.
         */
        public void method_4025(TextRenderer font, class_1799 stack, int x, int y) {
            if (stack.method_7947() != 1) {
                String count = String.valueOf(stack.method_7947());
                font.method_1729(count, x + 17 - font.method_1727(count), y + 9, 0xFFFFFF);
            }
        }
    }

    /** Sends the player's clicks to the open container, then its content updates, as the server would. */
    public class InteractionManager {
        public void method_2900(int syncId, int buttonId) {
            class_1703 container = player.container;
            if (container != null && container.field_7763 == syncId) {
                container.method_7604(player, buttonId);
                container.method_7623();
            }
        }

        public void clickSlot(int syncId, int slotId, int button, class_1713 action) {
            class_1703 container = player.container;
            if (container != null && container.field_7763 == syncId) {
                container.method_7593(slotId, button, action, player);
                container.method_7623();
            }
        }
    }
}
