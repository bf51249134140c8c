/*
 * Strikes a target at the origin with different projectiles at chosen points on its faces, then
 * reads POWER. The tests cover how long power holds for each kind of projectile and how strength
 * falls off from the centre of the struck face. They also cover hits ignored while a clear is
 * pending, neighbour power passed through, and a square of four targets settling.
 */
package com.lanvelia.targetcrafterbackport.block;

import static com.lanvelia.targetcrafterbackport.Host.wire;
import static com.lanvelia.targetcrafterbackport.Host.world;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.COPPER_BULB;
import static com.lanvelia.targetcrafterbackport.TargetCrafterBackport.TARGET;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1297;
import net.minecraft.class_1667;
import net.minecraft.class_1685;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

class TargetBlockTest {
    private final class_3218 world = world();
    private final class_2338 pos = new class_2338(0, 0, 0);

    private void hit(class_1297 projectile, double x, double y, double z, class_2350 face) {
        // The hit point is given in world coordinates, so for this block each value runs from 0 to
        // 1.
        TARGET.method_19286(world, world.method_8320(pos), new class_3965(new class_243(x, y, z), face, pos), projectile);
    }

    private int power() {
        return world.method_8320(pos).method_11654(TargetBlock.POWER);
    }

    @Test
    void arrowHitAtTheCentrePowersNeighboursForTwentyTicks() {
        world.method_8501(pos, TARGET.method_9564());
        world.method_8501(pos.method_10093(class_2350.EAST), COPPER_BULB.method_9564());
        // The centre of the top face gives the full 15, and the bulb to the east lights from it.
        hit(new class_1667(world), 0.5, 1.0, 0.5, class_2350.UP);
        assertEquals(15, power());
        assertTrue(world.method_8320(pos.method_10093(class_2350.EAST)).method_11654(CopperBulbBlock.LIT));
        // An arrow holds 15 for 19 ticks; the 20th tick clears it.
        world.tick(19);
        assertEquals(15, power());
        world.tick();
        assertEquals(0, power());
    }

    @Test
    void powerFallsWithDistanceFromTheCentreOfTheStruckFace() {
        world.method_8501(pos, TARGET.method_9564());
        // On the top face, the hit point is at the edge in x (x = 0) and central in z, giving the
        // minimum of 1.
        hit(new class_1667(world), 0.0, 1.0, 0.5, class_2350.UP);
        assertEquals(1, power());
        // Waiting 20 ticks lets the last hit clear, so each hit starts from 0.
        world.tick(20);
        // On the east face, y = 0.75 is halfway from the centre to the edge, giving 8.
        hit(new class_1667(world), 1.0, 0.75, 0.5, class_2350.EAST);
        assertEquals(8, power());
        world.tick(20);
        // A hit at the centre of the face at z = 0 gives 15.
        hit(new class_1667(world), 0.5, 0.5, 0.0, class_2350.field_11043);
        assertEquals(15, power());
    }

    @Test
    void otherProjectilesHoldForEightTicksAndTridentsForTwenty() {
        world.method_8501(pos, TARGET.method_9564());
        hit(new class_1297(world), 0.5, 1.0, 0.5, class_2350.UP);
        // A plain class_1297 holds for 8 ticks: still 15 after 7 ticks, then 0 on the eighth.
        world.tick(7);
        assertEquals(15, power());
        world.tick();
        assertEquals(0, power());
        hit(new class_1685(world), 0.5, 1.0, 0.5, class_2350.UP);
        // class_1685 holds as long as an arrow, so it is still 15 after 19 ticks.
        world.tick(19);
        assertEquals(15, power());
    }

    @Test
    void hitWhileTheClearIsPendingChangesNothing() {
        world.method_8501(pos, TARGET.method_9564());
        hit(new class_1297(world), 0.0, 1.0, 0.5, class_2350.UP);
        // The first hit gives 1 and clears 8 ticks later. The centred arrow hit at tick 4 neither
        // raises the power to 15 nor delays the clear, so power is 0 at tick 8.
        world.tick(4);
        hit(new class_1667(world), 0.5, 1.0, 0.5, class_2350.UP);
        assertEquals(1, power());
        world.tick(4);
        assertEquals(0, power());
    }

    @Test
    void withoutHitPowerPassesOnItsNeighboursPowerButNotToWiresOrTargets() {
        world.method_8501(pos, TARGET.method_9564());
        world.method_8501(pos.method_10093(class_2350.EAST), COPPER_BULB.method_9564());
        world.method_8501(pos.method_10093(class_2350.field_11043), TARGET.method_9564());
        // No projectile is involved. The wire to the west at 12 is stronger than the wire below at
        // 5.
        wire(world, pos.method_10093(class_2350.WEST), 12);
        wire(world, pos.method_10093(class_2350.DOWN), 5);
        assertTrue(world.method_8320(pos.method_10093(class_2350.EAST)).method_11654(CopperBulbBlock.LIT));
        // The bulb to the east lights through the target. The reading toward WEST is the wire's
        // 12, while the readings toward the bulb's side and toward the empty south side are 0.
        assertEquals(12, world.method_8499(pos, class_2350.WEST));
        assertEquals(0, world.method_8499(pos, class_2350.EAST));
        assertEquals(0, world.method_8499(pos, class_2350.SOUTH));
    }

    @Test
    void fourTargetsInASquareSettleAfterANeighbourUpdate() {
        world.method_8501(pos, TARGET.method_9564());
        world.method_8501(pos.method_10093(class_2350.EAST), TARGET.method_9564());
        world.method_8501(pos.method_10093(class_2350.EAST).method_10093(class_2350.SOUTH), TARGET.method_9564());
        world.method_8501(pos.method_10093(class_2350.SOUTH), TARGET.method_9564());
        // The four targets are each other's neighbours, so passing power along them forms a loop.
        // The wire update must still end with 12 read toward SOUTH.
        wire(world, pos.method_10093(class_2350.WEST), 12);
        assertEquals(12, world.method_8499(pos, class_2350.SOUTH));
    }
}
