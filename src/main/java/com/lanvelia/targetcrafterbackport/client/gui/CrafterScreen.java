/*
 * Renders the crafter GUI over a CrafterContainer: a 176 by 166 background, a redstone icon picked
 * by isPowered, an overlay on each slot that isSlotDisabled reports, and the container's preview
 * stack at PREVIEW_X, PREVIEW_Y. Each frame calls refreshResult before drawing, so the preview
 * follows the grid as it stands. A left click on one of the nine grid slots that canToggleSlot
 * allows is handled here and kept from the superclass. drawToggleTooltip uses the same hit test
 * and rule, but only for slots that are still enabled.
 */
package com.lanvelia.targetcrafterbackport.client.gui;

import com.lanvelia.targetcrafterbackport.TargetCrafterBackport;
import com.lanvelia.targetcrafterbackport.container.CrafterContainer;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_3417;
import net.minecraft.class_465;

public class CrafterScreen extends class_465<CrafterContainer> {
    private static final class_2960 TEXTURE = TargetCrafterBackport.id("textures/gui/container/crafter.png");
    private static final class_2960 DISABLED_SLOT_TEXTURE = TargetCrafterBackport.id("textures/gui/container/disabled_slot.png");
    private static final class_2960 POWERED_REDSTONE_TEXTURE = TargetCrafterBackport.id("textures/gui/container/powered_redstone.png");
    private static final class_2960 UNPOWERED_REDSTONE_TEXTURE = TargetCrafterBackport.id("textures/gui/container/unpowered_redstone.png");
    /**
     * Where drawPreviewItem and drawPreviewTooltip place the preview, relative to the background.
     */
    private static final int PREVIEW_X = 134;
    private static final int PREVIEW_Y = 35;

    public CrafterScreen(CrafterContainer container, class_1661 playerInventory) {
        super(container, playerInventory, new class_2588("container.minecraft.crafter"));
        // field_2792 and field_2779 give the 176 by 166 size that the background blit, the title
        // centering and the inventory label position all rely on.
        this.field_2792 = 176;
        this.field_2779 = 166;
    }

    @Override
    public void render(int mouseX, int mouseY, float delta) {
        // refreshResult runs first so this frame's preview matches the grid. The preview item is
        // drawn after the superclass and the tooltips last, so each one lies on top of what came
        // before it.
        this.field_2797.refreshResult();
        this.renderBackground();
        super.render(mouseX, mouseY, delta);
        this.drawPreviewItem();
        this.method_2380(mouseX, mouseY);
        this.drawPreviewTooltip(mouseX, mouseY);
        this.drawToggleTooltip(mouseX, mouseY);
    }

    @Override
    protected void method_2388(int mouseX, int mouseY) {
        String title = this.getTitle().getString();
        String inventoryTitle = this.field_17410.method_5476().getString();
        // Integer division, so the title lands on a whole pixel. For example, a title 41 wide gives
        // (176 - 41) / 2 = 67.
        this.font.method_1729(title, (this.field_2792 - this.font.method_1727(title)) / 2, 6.0F, 4210752);
        // Places the label 94 pixels above the bottom edge: 166 - 94 = 72.
        this.font.method_1729(inventoryTitle, 8.0F, this.field_2779 - 94, 4210752);
    }

    @Override
    protected void method_2389(float delta, int mouseX, int mouseY) {
        resetColor();
        this.minecraft.method_1531().method_4618(TEXTURE);
        this.blit(this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
        // The icon follows isPowered, so a delegate reporting fewer than two properties always
        // gets the unpowered icon.
        this.drawSizedTexture(this.field_2797.isPowered() ? POWERED_REDSTONE_TEXTURE : UNPOWERED_REDSTONE_TEXTURE, this.field_2776 + 101, this.field_2800 + 35, 16, 16);
        for (int slot = 0; slot < 9; ++slot) {
            if (this.field_2797.isSlotDisabled(slot)) {
                class_1735 crafterSlot = this.field_2797.method_7611(slot);
                // The 18 by 18 overlay starts one pixel up and left of the slot so it covers the
                // slot's border. Slot 4 sits at (44, 35), so its overlay begins at (43, 34) from
                // the background origin.
                this.drawSizedTexture(DISABLED_SLOT_TEXTURE, this.field_2776 + crafterSlot.field_7873 - 1, this.field_2800 + crafterSlot.field_7872 - 1, 18, 18);
            }
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) {
            for (int slot = 0; slot < 9; ++slot) {
                class_1735 crafterSlot = this.field_2797.method_7611(slot);
                int slotX = this.field_2776 + crafterSlot.field_7873;
                int slotY = this.field_2800 + crafterSlot.field_7872;
                // This is a half-open 16 by 16 hit box measured from the slot's position. Only the
                // nine grid slots, container indices 0 to 8, are tested.
                boolean inSlot = mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16;
                if (inSlot && this.canToggleSlot(slot)) {
                    // The index sent lies in 0 to 8, which is the range
                    // CrafterContainer.method_7604 accepts. Returning true keeps the superclass
                    // from also handling the click.
                    this.minecraft.field_1761.method_2900(this.field_2797.field_7763, slot);
                    this.minecraft.method_1483().method_4873(class_1109.method_4757(class_3417.field_14611, 1.0F, 1.0F));
                    return true;
                }
            }
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Toggling needs method_7960 to hold for the cursor stack. The slot must also be disabled
     * already or have method_7681 false, so a slot with method_7681 true cannot be disabled here.
     */
    private boolean canToggleSlot(int slot) {
        class_1799 cursor = this.field_17410.method_7399();
        return cursor.method_7960() && (this.field_2797.isSlotDisabled(slot) || !this.field_2797.method_7611(slot).method_7681());
    }

    private void drawToggleTooltip(int mouseX, int mouseY) {
        for (int slot = 0; slot < 9; ++slot) {
            class_1735 crafterSlot = this.field_2797.method_7611(slot);
            int slotX = this.field_2776 + crafterSlot.field_7873;
            int slotY = this.field_2800 + crafterSlot.field_7872;
            boolean inSlot = mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16;
            // Only the disable direction gets a tooltip, so a disabled slot shows none. The first
            // slot found under the mouse ends the loop.
            if (inSlot && this.canToggleSlot(slot) && !this.field_2797.isSlotDisabled(slot)) {
                this.renderTooltip(new class_2588("gui.minecraft.crafter.disable_slot").getString(), mouseX, mouseY);
                return;
            }
        }
    }

    private void drawSizedTexture(class_2960 texture, int drawX, int drawY, int width, int height) {
        resetColor();
        this.minecraft.method_1531().method_4618(texture);
        this.blit(drawX, drawY, 0.0F, 0.0F, width, height, width, height);
    }

    private void drawPreviewItem() {
        class_1799 stack = this.field_2797.getPreviewStack();
        if (!stack.method_7960()) {
            resetColor();
            class_308.method_1453();
            this.itemRenderer.method_4023(stack, this.field_2776 + PREVIEW_X, this.field_2800 + PREVIEW_Y);
            this.itemRenderer.method_4025(this.font, stack, this.field_2776 + PREVIEW_X, this.field_2800 + PREVIEW_Y);
            class_308.method_1450();
        }
    }

    private void drawPreviewTooltip(int mouseX, int mouseY) {
        class_1799 stack = this.field_2797.getPreviewStack();
        // Uses the same half-open 16 by 16 box as the slot tests, placed at the preview offset, so
        // x runs from 134 to 149 relative to the background.
        if (!stack.method_7960() && mouseX >= this.field_2776 + PREVIEW_X && mouseX < this.field_2776 + PREVIEW_X + 16 && mouseY >= this.field_2800 + PREVIEW_Y && mouseY < this.field_2800 + PREVIEW_Y + 16) {
            this.renderTooltip(stack, mouseX, mouseY);
        }
    }

    private static void resetColor() {
        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
