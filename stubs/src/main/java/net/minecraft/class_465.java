// Stand-in for Minecraft 1.14's class_465 (ContainerScreen) with what it takes from the screen
// base: a container's window of containerWidth x containerHeight, centred in the window.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_1661 field_17410;
    private final class_2561 title;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected class_310 minecraft;
    protected class_310.TextRenderer font;
    protected class_310.ItemRenderer itemRenderer;
    public int width;
    public int height;

    public class_465(T container, class_1661 playerInventory, class_2561 title) {
        this.field_2797 = container;
        this.field_17410 = playerInventory;
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        this.minecraft = client;
        this.font = client.font;
        this.itemRenderer = client.itemRenderer;
        this.width = width;
        this.height = height;
        this.field_2776 = (width - field_2792) / 2;
        this.field_2800 = (height - field_2779) / 2;
    }

    public class_2561 getTitle() {
        return title;
    }

    protected abstract void method_2389(float delta, int mouseX, int mouseY);

    protected void method_2388(int mouseX, int mouseY) {
    }

    public void renderBackground() {
        minecraft.log.add("background");
    }

    /** Background, each slot's item, then the foreground, drawn from the screen's corner. */
    public void render(int mouseX, int mouseY, float delta) {
        method_2389(delta, mouseX, mouseY);
        // No hover highlight or held cursor item is drawn, unlike Minecraft.
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7681()) {
                itemRenderer.method_4023(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
                itemRenderer.method_4025(font, slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
            }
        }
        minecraft.originX = field_2776;
        minecraft.originY = field_2800;
        method_2388(mouseX, mouseY);
        minecraft.originX = 0;
        minecraft.originY = 0;
    }

    protected void method_2380(int mouseX, int mouseY) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681() && field_17410.method_7399().method_7960()) {
            renderTooltip(slot.method_7677(), mouseX, mouseY);
        }
    }

    /**
     * Every click is a plain pickup on the slot under the cursor; Minecraft also handles
     * shift-clicks, drags, throws and clicks outside the window.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot == null) {
            return false;
        }
        minecraft.field_1761.clickSlot(field_2797.field_7763, slot.id, button, class_1713.PICKUP);
        return true;
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double x = mouseX - field_2776 - slot.field_7873;
            double y = mouseY - field_2800 - slot.field_7872;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) {
                return slot;
            }
        }
        return null;
    }

    public void renderTooltip(String text, int x, int y) {
        minecraft.draw("tooltip \"" + text + "\"", x, y);
    }

    public void renderTooltip(class_1799 stack, int x, int y) {
        renderTooltip(stack.getName().getString(), x, y);
    }

    public void blit(int x, int y, int u, int v, int width, int height) {
        minecraft.blit(x, y, u, v, width, height);
    }

    /**
     * The texture size is ignored here, while Minecraft divides u and v by it.
     */
    public void blit(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        minecraft.blit(x, y, u, v, width, height);
    }
}
