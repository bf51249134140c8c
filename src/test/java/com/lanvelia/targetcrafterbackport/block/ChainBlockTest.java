/*
 * Places a chain against three faces and checks its axis and shape. The shape is a bar 3/16 thick,
 * centred in the block, that runs the full length along the axis of the clicked face. The outline
 * and the collision shape must be the same object.
 */
package com.lanvelia.targetcrafterbackport.block;

import static com.lanvelia.targetcrafterbackport.Host.world;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.CHAIN;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1750;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class ChainBlockTest {
    private final class_3218 world = world();
    private final class_2338 pos = new class_2338(0, 0, 0);

    private class_265 placeAgainst(class_2350 face) {
        // Only the first context argument changes between calls; it alone decides the axis. The
        // other two stay fixed.
        class_2680 state = CHAIN.method_9605(new class_1750(face, class_2350.DOWN, class_2350.field_11043));
        world.method_8501(pos, state);
        class_265 outline = CHAIN.method_9530(state, world, pos, null);
        // assertSame needs both methods to return one shared instance; equal but separate boxes
        // would fail.
        assertSame(outline, CHAIN.method_9549(state, world, pos, null));
        return outline;
    }

    private static void assertBar(double[] expected, class_265 shape) {
        // Bounds are compared as min x, y, z then max x, y, z, to within 1e-9.
        assertArrayEquals(expected, new double[] {shape.minX, shape.minY, shape.minZ, shape.maxX, shape.maxY, shape.maxZ}, 1e-9);
    }

    @Test
    void placedAgainstAFaceRunsAlongThatAxisAsAThinBar() {
        // 6.5/16 = 0.40625 and 9.5/16 = 0.59375, a band 3/16 wide centred on 0.5.
        double low = 6.5 / 16;
        double high = 9.5 / 16;
        // EAST gives a bar from 0 to 1 on x, with y and z held to the narrow band.
        assertBar(new double[] {0, low, low, 1, high, high}, placeAgainst(class_2350.EAST));
        assertEquals(class_2350.class_2351.field_11048, world.method_8320(pos).method_11654(class_2465.field_11459));
        assertBar(new double[] {low, 0, low, high, 1, high}, placeAgainst(class_2350.UP));
        assertBar(new double[] {low, low, 0, high, high, 1}, placeAgainst(class_2350.SOUTH));
        assertEquals(class_2350.class_2351.field_11052, CHAIN.method_9564().method_11654(class_2465.field_11459));
    }
}
