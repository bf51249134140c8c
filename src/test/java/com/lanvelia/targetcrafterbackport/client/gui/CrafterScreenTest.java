/*
 * Opens the crafter screen by having a player use the block, then works it through
 * client.currentScreen. render() returns the lines logged for one frame, which the tests search
 * for texture, item, text and tooltip entries. click() turns a grid slot index into the screen
 * coordinates of its centre. The tests cover the container's slot layout and drawn positions,
 * toggling slots by clicking, and the result preview. They also cover the redstone indicator.
 */
package com.lanvelia.targetcrafterbackport.client.gui;

import static com.lanvelia.targetcrafterbackport.Host.PLANKS;
import static com.lanvelia.targetcrafterbackport.Host.STICK;
import static com.lanvelia.targetcrafterbackport.Host.stack;
import static com.lanvelia.targetcrafterbackport.Host.wire;
import static com.lanvelia.targetcrafterbackport.Host.world;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CRAFTER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvelia.targetcrafterbackport.block.entity.CrafterBlockEntity;
import com.lanvelia.targetcrafterbackport.container.CrafterContainer;
import net.minecraft.ShapedRecipe;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class CrafterScreenTest {
    private static final String TEXTURES = "minecraft:textures/gui/container/";
    private final class_3218 world = world();
    private final class_2338 pos = new class_2338(0, 0, 0);
    private final class_310 client = class_310.getInstance();
    private final class_1657 player = new class_1657(world);
    private final CrafterBlockEntity crafter = open();

    private CrafterBlockEntity open() {
        // The player is set on the client before the use call, so the screen opens for this
        // player.
        client.player = player;
        world.method_8501(pos, CRAFTER.method_9564());
        // The use call must report success; it also puts a CrafterContainer in player.container.
        assertTrue(CRAFTER.method_9534(world.method_8320(pos), world, pos, player, class_1268.MAIN_HAND, null));
        return (CrafterBlockEntity) world.method_8321(pos);
    }

    /** The window is 400x300, so the 176x166 screen starts at (112, 67). */
    private void click(int slot) {
        // For slot 4 (column 1, row 1): x = 112 + 26 + 18 + 8 = 164 and y = 67 + 17 + 18 + 8 =
        // 110. The + 8 aims at the middle of the 16-pixel slot.
        client.currentScreen.mouseClicked(112 + 26 + 18 * (slot % 3) + 8, 67 + 17 + 18 * (slot / 3) + 8, 0);
    }

    private String render(int mouseX, int mouseY) {
        // Clearing first keeps only this frame's entries; entries logged between renders, such as
        // a click sound, stay until then.
        client.log.clear();
        client.currentScreen.render(mouseX, mouseY, 0);
        return String.join("\n", client.log);
    }

    @Test
    void usingACrafterOpensItsScreenOnItsInventory() {
        CrafterContainer container = (CrafterContainer) player.container;
        assertTrue(client.currentScreen instanceof CrafterScreen);
        // 45 slots: 9 in the grid, then 36 for the player. The grid runs from 26,17 to 62,53 in
        // steps of 18, the main inventory starts at 8,84 and the hotbar at 8,142.
        assertEquals(45, container.field_7761.size());
        assertEquals("26,17 62,53 8,84 8,142", container.method_7611(0).field_7873 + "," + container.method_7611(0).field_7872 + " "
                + container.method_7611(8).field_7873 + "," + container.method_7611(8).field_7872 + " "
                + container.method_7611(9).field_7873 + "," + container.method_7611(9).field_7872 + " "
                + container.method_7611(36).field_7873 + "," + container.method_7611(36).field_7872);
        crafter.method_5447(4, stack(PLANKS, 2));
        String drawn = render(0, 0);
        assertTrue(drawn.contains("blit " + TEXTURES + "crafter.png from 0,0 size 176x166 at 112,67"), drawn);
        // Slot 4 sits at 44,35 in the screen, and adding the screen corner 112,67 gives 156,102.
        assertTrue(drawn.contains("item 2 minecraft:oak_planks at 156,102"), drawn);
        // The title is drawn at 112 + 67, 67 + 6, and the inventory label at 112 + 8, 67 + 72.
        assertTrue(drawn.contains("text \"Crafter\" color #404040 at 179,73"), drawn);
        assertTrue(drawn.contains("text \"container.inventory\" color #404040 at 120,139"), drawn);
    }

    @Test
    void clickingAnEmptyGridSlotTogglesItAndAnOccupiedOneIsUsedAsUsual() {
        click(0);
        assertTrue(crafter.isSlotDisabled(0));
        assertTrue(client.log.contains("sound minecraft:ui.button.click"));
        // The disabled overlay for slot 0 is drawn one pixel up and left of the slot, at 137,83.
        assertTrue(render(0, 0).contains("blit " + TEXTURES + "disabled_slot.png from 0,0 size 18x18 at 137,83"));
        crafter.method_5447(1, stack(PLANKS, 3));
        click(1);
        assertFalse(crafter.isSlotDisabled(1));
        // Slot 1 holds items, so the click picks the stack up onto the cursor instead of toggling.
        assertEquals("3 minecraft:oak_planks", player.field_7514.method_7399().toString());
        click(0);
        assertTrue(crafter.isSlotDisabled(0));
        // Clicking the disabled slot 0 while holding planks neither places them nor enables the
        // slot.
        assertTrue(crafter.method_5438(0).method_7960());
        click(1);
        assertEquals("3 minecraft:oak_planks", crafter.method_5438(1).toString());
        // Hovering over the empty, enabled slot 2 shows the hint at the mouse position.
        assertTrue(render(112 + 26 + 36 + 4, 67 + 17 + 4).contains("tooltip \"Click to disable slot\" at 178,88"));
        click(0);
        // With an empty cursor, clicking slot 0 enables it again.
        assertFalse(crafter.isSlotDisabled(0));
    }

    @Test
    void previewShowsTheMatchingRecipeResultAndTheIndicatorFollowsTriggered() {
        world.method_8433().add(new ShapedRecipe(1, 2, stack(STICK, 4), PLANKS, PLANKS));
        crafter.method_5447(0, stack(PLANKS, 1));
        crafter.method_5447(3, stack(PLANKS, 1));
        // The mouse rests over the result slot at 134,35, whose centre is 254,110 on screen.
        String drawn = render(112 + 134 + 8, 67 + 35 + 8);
        assertTrue(drawn.contains("item 4 minecraft:stick at 246,102"), drawn);
        assertTrue(drawn.contains("tooltip \"item.minecraft.stick\" at 254,110"), drawn);
        // The indicator sits at 101,35, which is 213,102 on screen, and shows the unpowered
        // texture while there is no signal.
        assertTrue(drawn.contains("blit " + TEXTURES + "unpowered_redstone.png from 0,0 size 16x16 at 213,102"), drawn);
        wire(world, pos.method_10069(-1, 0, 0), 15);
        crafter.method_5441(3);
        drawn = render(0, 0);
        assertFalse(drawn.contains("at 246,102"), drawn);
        // Emptying slot 3 breaks the recipe, so the preview disappears. The wire switches the
        // indicator to its powered texture.
        assertTrue(drawn.contains(TEXTURES + "powered_redstone.png"), drawn);
        // The state change from the wire must keep the same block entity.
        assertSame(crafter, world.method_8321(pos));
    }
}
