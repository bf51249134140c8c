/*
 * Tests a crafter at the origin that faces east, with a wire at x = -1 behind it and the spot in
 * front at x = 1. crafter() adds a two-planks-to-four-sticks recipe and fills slots 0 and 3, one
 * column of the three-wide grid. The tests cover the four-tick delay, the result dropping in
 * front, one ingredient taken from each slot, sound, particles and how long CRAFTING lasts. They
 * also cover output into a second crafter, the fail case, and how many crafts can queue.
 */
package com.lanvelia.targetcrafterbackport.block;

import static com.lanvelia.targetcrafterbackport.Host.MILK;
import static com.lanvelia.targetcrafterbackport.Host.PLANKS;
import static com.lanvelia.targetcrafterbackport.Host.STICK;
import static com.lanvelia.targetcrafterbackport.Host.stack;
import static com.lanvelia.targetcrafterbackport.Host.wire;
import static com.lanvelia.targetcrafterbackport.Host.world;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CRAFTER;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CRAFTER_CRAFT_SOUND;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CRAFTER_FAIL_SOUND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvelia.targetcrafterbackport.block.entity.CrafterBlockEntity;
import com.lanvelia.targetcrafterbackport.client.particle.WhiteSmokeParticle;
import net.minecraft.ShapedRecipe;
import net.minecraft.class_1542;
import net.minecraft.class_1750;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_703;
import org.junit.jupiter.api.Test;

class CrafterBlockTest {
    private final class_3218 world = world();
    private final class_2338 pos = new class_2338(0, 0, 0);
    private final class_2338 wirePos = new class_2338(-1, 0, 0);
    private final class_2338 front = new class_2338(1, 0, 0);

    /** A crafter placed by a player looking west, so it faces east; planks in slots 0 and 3 make four sticks. */
    private CrafterBlockEntity crafter(int planks) {
        // The recipe is added before placing, so every test that calls crafter() has it.
        world.method_8433().add(new ShapedRecipe(1, 2, stack(STICK, 4), PLANKS, PLANKS));
        world.method_8501(pos, CRAFTER.method_9605(new class_1750(class_2350.UP, class_2350.WEST, class_2350.WEST)));
        CrafterBlockEntity crafter = (CrafterBlockEntity) world.method_8321(pos);
        crafter.method_5447(0, stack(PLANKS, planks));
        crafter.method_5447(3, stack(PLANKS, planks));
        return crafter;
    }

    private void pulse() {
        // Going up and then straight back to 0 leaves the wire low, so the next pulse is a fresh
        // rising edge.
        wire(world, wirePos, 15);
        wire(world, wirePos, 0);
    }

    @Test
    void risingEdgeCraftsFourTicksLaterAndDropsTheResultInFront() {
        CrafterBlockEntity crafter = crafter(3);
        assertSame(class_2350.EAST, world.method_8320(pos).method_11654(CrafterBlock.FACING));
        assertSame(class_2350.WEST, world.method_8320(pos).method_11654(CrafterBlock.TOP));
        wire(world, wirePos, 15);
        // Nothing has dropped after three ticks; the fourth tick crafts.
        world.tick(3);
        assertTrue(world.entities.isEmpty());
        world.tick();
        class_1542 dropped = (class_1542) world.entities.get(0);
        assertEquals("4 minecraft:stick", dropped.getStack().toString());
        // 1.2 lies past the east face at x = 1, so the stack lands in front of the crafter.
        assertEquals(1.2, dropped.x, 1e-9);
        // Each stack of three planks gives up one plank, leaving 2.
        assertEquals(2, crafter.method_5438(0).method_7947());
        assertEquals(2, crafter.method_5438(3).method_7947());
        assertSame(CRAFTER_CRAFT_SOUND, world.sounds.get(0).sound());
        assertTrue(world.method_8320(pos).method_11654(CrafterBlock.CRAFTING));
        assertEquals(6, world.particles.size());
        for (class_703 particle : world.particles) {
            assertInstanceOf(WhiteSmokeParticle.class, particle);
            // Six particles, each tinted to 0.92 on all three channels.
            assertEquals("0.92 0.92 0.92", particle.red + " " + particle.green + " " + particle.blue);
        }
        // CRAFTING still holds five ticks after the craft and clears on the sixth.
        world.tick(5);
        assertTrue(world.method_8320(pos).method_11654(CrafterBlock.CRAFTING));
        world.tick();
        assertFalse(world.method_8320(pos).method_11654(CrafterBlock.CRAFTING));
    }

    @Test
    void resultThenRemaindersGoIntoTheCrafterInFront() {
        // Milk above planks makes one stick, and the milk leaves a BUCKET as Host set it up. A
        // second crafter in default state sits in front to receive the output.
        world.method_8433().add(new ShapedRecipe(1, 2, stack(STICK, 1), MILK, PLANKS));
        world.method_8501(front, CRAFTER.method_9564());
        CrafterBlockEntity crafter = crafter(1);
        // crafter(1) put planks in slots 0 and 3; slot 0 is emptied and refilled with milk, so
        // only the milk recipe matches.
        crafter.method_5441(0);
        crafter.method_5447(0, stack(MILK, 1));
        pulse();
        // The pulse has already fallen, but the craft still runs four ticks after the rise.
        world.tick(4);
        CrafterBlockEntity next = (CrafterBlockEntity) world.method_8321(front);
        assertEquals("1 minecraft:stick", next.method_5438(0).toString());
        // The result fills slot 0 of the crafter in front and the bucket goes into slot 1. With a
        // container in front, nothing is dropped and no particles are made.
        assertEquals("1 minecraft:bucket", next.method_5438(1).toString());
        assertTrue(world.entities.isEmpty());
        assertTrue(world.particles.isEmpty());
    }

    @Test
    void noMatchingRecipePlaysTheFailSoundAndChangesNothing() {
        CrafterBlockEntity crafter = crafter(3);
        // A stick in the centre slot means no recipe matches, so the fail sound plays, nothing is
        // consumed and CRAFTING stays false.
        crafter.method_5447(4, stack(STICK, 1));
        pulse();
        world.tick(10);
        assertSame(CRAFTER_FAIL_SOUND, world.sounds.get(0).sound());
        assertEquals(3, crafter.method_5438(0).method_7947());
        assertFalse(world.method_8320(pos).method_11654(CrafterBlock.CRAFTING));
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void aHeldSignalCraftsOnceAndAtMostTwoCraftsQueue() {
        CrafterBlockEntity crafter = crafter(10);
        wire(world, wirePos, 15);
        // Dropping from 15 to 14 keeps the block powered, so there is no second edge and only one
        // craft: 10 planks become 9.
        wire(world, wirePos, 14);
        world.tick(20);
        assertEquals(9, crafter.method_5438(0).method_7947());
        wire(world, wirePos, 0);
        pulse();
        pulse();
        pulse();
        world.tick(20);
        // Three quick pulses give three rising edges, but only two crafts run, so 9 becomes 7.
        assertEquals(7, crafter.method_5438(0).method_7947());
    }
}
