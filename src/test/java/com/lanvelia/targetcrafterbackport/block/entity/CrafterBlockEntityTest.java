/*
 * Tests the crafter's inventory rules apart from crafting. These cover hopper-style insertion from
 * above into a single preferred slot, and disabled slots that refuse items and count toward the
 * comparator. They also cover items and the disabled mask surviving a save and load, and contents
 * dropping only when the block is removed. accepting() lists, in slot order, the slots offered for
 * UP that would take a given stack.
 */
package com.lanvelia.targetcrafterbackport.block.entity;

import static com.lanvelia.targetcrafterbackport.Host.PLANKS;
import static com.lanvelia.targetcrafterbackport.Host.STICK;
import static com.lanvelia.targetcrafterbackport.Host.stack;
import static com.lanvelia.targetcrafterbackport.Host.world;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CRAFTER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvelia.targetcrafterbackport.block.CrafterBlock;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class CrafterBlockEntityTest {
    private final class_3218 world = world();
    private final class_2338 pos = new class_2338(0, 0, 0);
    private final CrafterBlockEntity crafter = place();

    private CrafterBlockEntity place() {
        world.method_8501(pos, CRAFTER.method_9564());
        return (CrafterBlockEntity) world.method_8321(pos);
    }

    /** The slots a hopper above could put the stack into. */
    private List<Integer> accepting(class_1799 stack) {
        return IntStream.of(crafter.method_5494(class_2350.UP)).filter(slot -> crafter.method_5492(slot, stack, class_2350.UP)).boxed().toList();
    }

    @Test
    void insertedItemsGoOnlyToThePreferredSlot() {
        // The return value reports whether the toggle took effect. Here it did, so slot 0 is now
        // disabled.
        assertTrue(crafter.toggleSlotDisabled(0));
        // With every slot empty and slot 0 disabled, only slot 1 is offered.
        assertEquals(List.of(1), accepting(stack(PLANKS, 1)));
        crafter.method_5447(0, stack(PLANKS, 1));
        // Setting a disabled slot leaves it empty.
        assertTrue(crafter.method_5438(0).method_7960());
        for (int slot = 1; slot < 9; slot++) {
            // Slot 2 gets a full 64 and slot 6 gets 3; the rest get 5.
            crafter.method_5447(slot, stack(PLANKS, slot == 2 ? 64 : slot == 6 ? 3 : 5));
        }
        crafter.method_5447(7, stack(PLANKS, 3));
        // After slot 7 is also set to 3, slots 6 and 7 tie for the smallest stack, and only the
        // first of them, slot 6, takes the plank.
        assertEquals(List.of(6), accepting(stack(PLANKS, 1)));
        // Every slot holds planks, so no slot takes a stick.
        assertEquals(List.of(), accepting(stack(STICK, 1)));
        // Slot 1 holds items, so the toggle is refused. Toggling the disabled, empty slot 0
        // succeeds and enables it again.
        assertFalse(crafter.toggleSlotDisabled(1));
        assertTrue(crafter.toggleSlotDisabled(0));
    }

    @Test
    void comparatorCountsFilledOrDisabledSlots() {
        crafter.method_5447(4, stack(PLANKS, 1));
        crafter.toggleSlotDisabled(8);
        // One filled slot plus one disabled slot gives 2.
        assertEquals(2, CRAFTER.method_9572(world.method_8320(pos), world, pos));
    }

    @Test
    void contentsAndDisabledSlotsSurviveSavingAndLoading() {
        crafter.method_5447(4, stack(PLANKS, 7));
        crafter.toggleSlotDisabled(2);
        class_2487 tag = crafter.method_11007(new class_2487());
        CrafterBlockEntity loaded = new CrafterBlockEntity();
        loaded.method_5447(0, stack(STICK, 1));
        // Loading replaces the whole inventory: the stick in slot 0 is gone, not merged.
        loaded.method_11014(tag);
        assertEquals("7 minecraft:oak_planks", loaded.method_5438(4).toString());
        assertTrue(loaded.method_5438(0).method_7960());
        // Slot 2 disabled is bit 2, so the mask reads 4.
        assertEquals(4, loaded.getDisabledSlots());
        tag.method_10569("DisabledSlots", 0xFFFF);
        loaded.method_11014(tag);
        // Only the low nine bits survive, one per grid slot, so 0xFFFF loads as 0x1FF.
        assertEquals(0x1FF, loaded.getDisabledSlots());
    }

    @Test
    void breakingDropsTheContentsButAStateChangeDoesNot() {
        crafter.method_5447(4, stack(PLANKS, 7));
        // Changing only a state property keeps the same block entity and drops nothing. Replacing
        // the block with air drops the seven planks.
        world.method_8501(pos, world.method_8320(pos).method_11657(CrafterBlock.TRIGGERED, true));
        assertTrue(world.entities.isEmpty());
        assertSame(crafter, world.method_8321(pos));
        world.method_8501(pos, class_2246.AIR.method_9564());
        assertEquals("7 minecraft:oak_planks", ((class_1542) world.entities.get(0)).getStack().toString());
    }
}
