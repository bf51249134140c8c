/*
 * Puts a copper bulb at the origin with a wire one block east, and reads LIT and POWERED through
 * litPowered. The tests cover toggling on rising edges, the two outputs that follow LIT, and aging
 * on random ticks. They also cover aging being blocked by a less aged bulb nearby.
 */
package com.lanvelia.targetcrafterbackport.block;

import static com.lanvelia.targetcrafterbackport.Host.ALWAYS_ZERO;
import static com.lanvelia.targetcrafterbackport.Host.wire;
import static com.lanvelia.targetcrafterbackport.Host.world;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.COPPER_BULB;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.EXPOSED_COPPER_BULB;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.OXIDIZED_COPPER_BULB;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.WEATHERED_COPPER_BULB;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class CopperBulbBlockTest {
    private final class_3218 world = world();
    private final class_2338 pos = new class_2338(0, 0, 0);
    /**
     * The wire sits next to the bulb on x, so its power reaches the bulb directly.
     */
    private final class_2338 wirePos = new class_2338(1, 0, 0);

    private class_2680 state() {
        return world.method_8320(pos);
    }

    /**
     * Joins both flags so one assertEquals checks them together; "true false" means lit with no
     * power.
     */
    private String litPowered() {
        return state().method_11654(CopperBulbBlock.LIT) + " " + state().method_11654(CopperBulbBlock.POWERED);
    }

    @Test
    void eachRisingEdgeTogglesTheLightAndAFallingEdgeOnlyClearsPowered() {
        world.method_8501(pos, COPPER_BULB.method_9564());
        wire(world, wirePos, 15);
        assertEquals("true true", litPowered());
        wire(world, wirePos, 9);
        assertEquals("true true", litPowered());
        wire(world, wirePos, 0);
        assertEquals("true false", litPowered());
        wire(world, wirePos, 15);
        assertEquals("false true", litPowered());
    }

    @Test
    void comparatorOutputAndLightFollowLit() {
        class_2680 lit = COPPER_BULB.method_9564().method_11657(CopperBulbBlock.LIT, true);
        // Both values are 15 when LIT is true and 0 on the default, unlit state.
        assertEquals(15, COPPER_BULB.method_9572(lit, world, pos));
        assertEquals(15, COPPER_BULB.method_9593(lit));
        assertEquals(0, COPPER_BULB.method_9572(COPPER_BULB.method_9564(), world, pos));
        assertEquals(0, COPPER_BULB.method_9593(COPPER_BULB.method_9564()));
    }

    @Test
    void randomTicksAgeOneStageAtATimeKeepingLitAndPoweredUpToOxidized() {
        // With every nextFloat roll at zero, each world tick ages the bulb one stage.
        world.field_9229 = ALWAYS_ZERO;
        world.method_8501(pos, COPPER_BULB.method_9564().method_11657(CopperBulbBlock.LIT, true).method_11657(CopperBulbBlock.POWERED, true));
        // OXIDIZED is listed twice so the fourth tick checks that the last stage stays put. LIT
        // and POWERED must carry over to each new block.
        for (class_2248 stage : new class_2248[] {EXPOSED_COPPER_BULB, WEATHERED_COPPER_BULB, OXIDIZED_COPPER_BULB, OXIDIZED_COPPER_BULB}) {
            world.tick();
            assertSame(stage, state().method_11614());
            assertEquals("true true", litPowered());
        }
    }

    @Test
    void aLessOxidizedBulbInRangeStopsAging() {
        world.method_8501(pos, WEATHERED_COPPER_BULB.method_9564());
        world.method_8501(new class_2338(2, 1, 1), EXPOSED_COPPER_BULB.method_9564());
        // The block's method is called directly on this one bulb rather than through world.tick,
        // so the bulbs placed nearby are not aged too.
        WEATHERED_COPPER_BULB.method_9514(state(), world, pos, ALWAYS_ZERO);
        // The exposed bulb at (2,1,1) is less aged than the weathered one, so even a zero roll
        // leaves it unchanged.
        assertSame(WEATHERED_COPPER_BULB, state().method_11614());
        world.method_8501(new class_2338(2, 1, 1), OXIDIZED_COPPER_BULB.method_9564());
        // Now the neighbour at (2,1,1) is more aged, and the exposed bulb sits one step further
        // out at (3,1,1). Neither stops the bulb, so it ages to oxidized.
        world.method_8501(new class_2338(3, 1, 1), EXPOSED_COPPER_BULB.method_9564());
        WEATHERED_COPPER_BULB.method_9514(state(), world, pos, ALWAYS_ZERO);
        assertSame(OXIDIZED_COPPER_BULB, state().method_11614());
    }
}
