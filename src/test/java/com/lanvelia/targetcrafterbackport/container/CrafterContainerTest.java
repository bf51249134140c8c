/*
 * Builds CrafterContainer through its factory from a buffer holding a position, a disabled mask
 * and a triggered flag. The tests check shift-clicks between the grid and the player's inventory.
 * They also check that, with no crafter at the position, the container uses the values sent in the
 * buffer.
 */
package com.lanvelia.targetcrafterbackport.container;

import static com.lanvelia.targetcrafterbackport.Host.PLANKS;
import static com.lanvelia.targetcrafterbackport.Host.stack;
import static com.lanvelia.targetcrafterbackport.Host.world;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CRAFTER;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CRAFTER_CONTAINER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvelia.targetcrafterbackport.block.entity.CrafterBlockEntity;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class CrafterContainerTest {
    private final class_3218 world = world();
    private final class_1657 player = new class_1657(world);
    private final class_2338 pos = new class_2338(0, 0, 0);

    private CrafterContainer create(class_2338 at, int disabledSlots, int triggered) {
        // The three values are written in the order the factory reads them back: position, mask,
        // then flag.
        class_2540 buf = new class_2540().method_10807(at).method_10804(disabledSlots).method_10804(triggered);
        return CrafterContainer.create(1, CRAFTER_CONTAINER, player, buf);
    }

    @Test
    void shiftClickMovesBetweenTheGridAndThePlayersInventory() {
        world.method_8501(pos, CRAFTER.method_9564());
        CrafterBlockEntity crafter = (CrafterBlockEntity) world.method_8321(pos);
        crafter.method_5447(0, stack(PLANKS, 5));
        CrafterContainer container = create(pos, 0, 0);
        // Shift-clicking grid slot 0 moves the five planks into player inventory slot 8, which is
        // container slot 44, the last of the 45.
        container.method_7593(0, 0, class_1713.QUICK_MOVE, player);
        assertTrue(crafter.method_5438(0).method_7960());
        assertEquals("5 minecraft:oak_planks", player.field_7514.method_5438(8).toString());
        // Slot 0 is empty now, so this call returns true, and the next shift-click skips slot 0
        // and fills slot 1.
        assertTrue(container.method_7604(player, 0));
        container.method_7593(44, 0, class_1713.QUICK_MOVE, player);
        assertEquals("5 minecraft:oak_planks", crafter.method_5438(1).toString());
        assertTrue(player.field_7514.method_5438(8).method_7960());
        assertFalse(container.method_7604(player, 9));
        // Ids outside 0 to 8 are rejected.
        assertFalse(container.method_7604(player, -1));
    }

    @Test
    void withoutACrafterAtThePositionFallsBackToTheSentMaskAndFlag() {
        // Mask 5 sets bits 0 and 2, and flag 1 makes isPowered true.
        CrafterContainer container = create(new class_2338(5, 5, 5), 5, 1);
        assertTrue(container.isSlotDisabled(0) && container.isSlotDisabled(2) && !container.isSlotDisabled(1));
        assertTrue(container.isPowered());
        // With no crafter at (5,5,5) the call returns false and the mask stays as it was sent.
        assertFalse(container.method_7604(player, 1));
        assertTrue(container.isSlotDisabled(0) && !container.isSlotDisabled(1));
    }
}
