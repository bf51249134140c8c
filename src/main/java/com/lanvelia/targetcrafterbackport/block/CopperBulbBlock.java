/*
 * A copper bulb that flips its light each time it starts receiving redstone power and slowly
 * oxidizes through four stages. Neighbor updates keep POWERED equal to the received power and
 * toggle LIT only on a rising edge, and LIT drives both the light level and the comparator
 * reading. Random ticks may swap the block for the next stage's bulb, copying LIT and POWERED so
 * the swap is not seen as a power change. The chance of that swap depends on the levels of other
 * bulbs nearby.
 */
package com.lanvelia.targetcrafterbackport.block;

import com.lanvelia.targetcrafterbackport.TargetCrafterBackport;

import java.util.Random;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;

public class CopperBulbBlock extends class_2248 {
    private static final int UNAFFECTED = 0;
    private static final int OXIDIZED = 3;
    private static final int DEGRADING_RANGE = 4;
    /**
     * Gate for the first roll in a random tick; only a roll below it reaches the neighbor-based
     * second roll.
     */
    private static final float BASE_OXIDATION_CHANCE = 0.05688889F;
    public static final class_2746 LIT = class_2741.field_12548;
    public static final class_2746 POWERED = class_2741.field_12484;

    /**
     * Fixed per block instance, 0 to 3 as created in the main class; oxidizing replaces the block
     * rather than changing this field.
     */
    private final int oxidationLevel;

    public CopperBulbBlock(int oxidationLevel, class_2248.class_2251 settings) {
        super(settings);
        this.oxidationLevel = oxidationLevel;
        // New bulbs start unlit and unpowered.
        method_9590(method_9595().method_11664().method_11657(LIT, false).method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT, POWERED);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        // Only the server changes state; clients get the result through the flag-3 update below.
        if (world.field_9236) {
            return;
        }
        boolean powered = world.method_8479(pos);
        boolean wasPowered = state.method_11654(POWERED);
        // Updates that don't change power are ignored, so repeated updates while powered cannot
        // toggle the light again.
        if (powered == wasPowered) {
            return;
        }
        class_2680 next = state.method_11657(POWERED, powered);
        // A rising edge toggles the light
        if (powered) {
            next = next.method_11657(LIT, !state.method_11654(LIT));
        }
        // On a falling edge only POWERED changes and the light stays; e.g. unlit bulb powered
        // gives lit, power off leaves it lit, the next power on turns it off.
        world.method_8652(pos, next, 3);
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    /**
     * The comparator reading mirrors LIT: 15 when lit, 0 when unlit.
     */
    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return state.method_11654(LIT) ? 15 : 0;
    }

    /**
     * The bulb gives off no redstone power itself, the weak and strong values below both being 0.
     */
    @Override
    public boolean method_9506(class_2680 state) {
        return false;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    @Override
    public boolean method_9521(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public boolean method_9601(class_2680 state) {
        return false;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    @Override
    public int method_9593(class_2680 state) {
        return state.method_11654(LIT) ? 15 : 0;
    }

    public int getOxidationLevel() {
        return oxidationLevel;
    }

    @Override
    public void method_9514(class_2680 state, class_1937 world, class_2338 pos, Random random) {
        // Fully oxidized bulbs never age further; others continue only on a roll below about
        // 0.0569.
        if (oxidationLevel >= OXIDIZED || random.nextFloat() >= BASE_OXIDATION_CHANCE) {
            return;
        }
        // Second roll; e.g. an unaffected bulb with no bulbs nearby has modifier 1 and multiplier
        // 0.75, so 75% of first-roll passes advance it.
        if (random.nextFloat() < getDegradationChanceModifier(world, pos) * getOxidationChanceMultiplier()) {
            class_2680 nextState =
                    TargetCrafterBackport.getCopperBulbForLevel(oxidationLevel + 1)
                            .method_9564()
                            .method_11657(LIT, state.method_11654(LIT))
                            .method_11657(POWERED, state.method_11654(POWERED));
            // The next stage's default state with LIT and POWERED copied keeps both the light and
            // the edge tracking intact.
            world.method_8652(pos, nextState, 3);
        }
    }

    // Nearby less oxidized bulbs block aging; more oxidized ones speed it up
    private float getDegradationChanceModifier(class_1937 world, class_2338 pos) {
        // Scans the 128 positions within Manhattan distance 4, leaving out its own; a single
        // lower-level bulb returns 0 at once, otherwise the result is ((higher+1)/(higher+same+1))
        // squared, e.g. 2 higher and 1 same gives (3/4)² = 0.5625, and no bulbs at all gives 1.
        int sameLevel = 0;
        int higherLevel = 0;
        for (int x = -DEGRADING_RANGE; x <= DEGRADING_RANGE; x++) {
            for (int y = -DEGRADING_RANGE; y <= DEGRADING_RANGE; y++) {
                for (int z = -DEGRADING_RANGE; z <= DEGRADING_RANGE; z++) {
                    // The cube loops visit 729 offsets, and this skip keeps only the diamond of
                    // distance at most 4, without the center.
                    if (x == 0 && y == 0 && z == 0 || Math.abs(x) + Math.abs(y) + Math.abs(z) > DEGRADING_RANGE) {
                        continue;
                    }
                    class_2680 nearbyState = world.method_8320(pos.method_10069(x, y, z));
                    if (nearbyState.method_11614() instanceof CopperBulbBlock) {
                        int nearbyLevel = ((CopperBulbBlock) nearbyState.method_11614()).getOxidationLevel();
                        if (nearbyLevel < oxidationLevel) {
                            return 0.0F;
                        }
                        if (nearbyLevel > oxidationLevel) {
                            higherLevel++;
                        } else {
                            sameLevel++;
                        }
                    }
                }
            }
        }
        float chance = (float) (higherLevel + 1) / (float) (higherLevel + sameLevel + 1);
        return chance * chance;
    }

    private float getOxidationChanceMultiplier() {
        // Unaffected bulbs age at three quarters of the rate of the later stages.
        return oxidationLevel == UNAFFECTED ? 0.75F : 1.0F;
    }
}
