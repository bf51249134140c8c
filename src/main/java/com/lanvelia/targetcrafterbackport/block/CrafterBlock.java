/*
 * A redstone-driven crafter that crafts once per rising power edge after a short delay and ejects
 * through its front face. A neighbor update marks the edge with TRIGGERED, asks CrafterBlockEntity
 * to schedule a craft and sets a block tick; that tick takes the request, crafts, plays a craft or
 * fail sound, and on success sets CRAFTING and sends smoke out the front. Ticks that find no
 * request hold CRAFTING until the block entity's visual ends. Right-clicking opens the crafter
 * screen with the slot mask and trigger flag, and comparators read how many slots are filled or
 * disabled.
 */
package com.lanvelia.targetcrafterbackport.block;

import com.lanvelia.targetcrafterbackport.TargetCrafterBackport;
import com.lanvelia.targetcrafterbackport.block.entity.CrafterBlockEntity;

import java.util.Random;

import net.fabricmc.fabric.api.container.ContainerProviderRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class CrafterBlock extends class_2237 {
    public static final class_2753 FACING = class_2741.field_12525;
    /**
     * Holds only horizontal directions, since any direction on the vertical axis fails the filter.
     */
    public static final class_2753 TOP =
            class_2753.method_11844("top", direction -> direction.method_10166() != class_2350.class_2351.field_11052);
    public static final class_2746 TRIGGERED = class_2741.field_12522;
    public static final class_2746 CRAFTING = class_2746.method_11825("crafting");
    /**
     * Delay in ticks between the rising power edge and the craft.
     */
    private static final int TRIGGER_DELAY = 4;

    public CrafterBlock(class_2248.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(TOP, class_2350.field_11043)
                .method_11657(TRIGGERED, false)
                .method_11657(CRAFTING, false));
    }

    @Override
    public class_2586 method_10123(class_1922 world) {
        return new CrafterBlockEntity();
    }

    /**
     * Returns the model render type, since the entity-block parent renders nothing by default.
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, TOP, TRIGGERED, CRAFTING);
    }

    /**
     * FACING is the opposite of the context's look direction, so the front points back at the
     * placer, TOP takes the context's horizontal direction, and both flags start false.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564()
                .method_11657(FACING, context.method_7715().method_10153())
                .method_11657(TOP, context.method_8042())
                .method_11657(TRIGGERED, false)
                .method_11657(CRAFTING, false);
    }

    @Override
    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Opens the screen only on the server; both sides return true so the click counts as
        // handled.
        if (!world.field_9236) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CrafterBlockEntity) {
                CrafterBlockEntity crafterBlockEntity = (CrafterBlockEntity) blockEntity;
                // Sends position, disabled slot mask and triggered flag to the screen
                ContainerProviderRegistry.INSTANCE.openContainer(
                        TargetCrafterBackport.CRAFTER_CONTAINER,
                        player,
                        buffer -> {
                            // The screen side must read these three values in this order: the
                            // position, then the mask and the flag as var-ints, the flag being 1
                            // or 0.
                            buffer.method_10807(pos);
                            buffer.method_10804(crafterBlockEntity.getDisabledSlots());
                            buffer.method_10804(state.method_11654(TRIGGERED) ? 1 : 0);
                        });
            }
        }
        return true;
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        if (world.field_9236) {
            return;
        }
        boolean powered = world.method_8479(pos);
        boolean triggered = state.method_11654(TRIGGERED);
        // Rising edge: the craft is scheduled in the block entity with a block tick 4 ticks later;
        // TRIGGERED is set even without a block entity, so further updates while powered do
        // nothing.
        if (powered && !triggered) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CrafterBlockEntity) {
                CrafterBlockEntity crafterBlockEntity = (CrafterBlockEntity) blockEntity;
                crafterBlockEntity.scheduleCraft();
                world.method_8397().method_8676(pos, this, TRIGGER_DELAY);
            }
            world.method_8501(pos, state.method_11657(TRIGGERED, true));
        } else if (!powered && triggered) {
            world.method_8501(pos, state.method_11657(TRIGGERED, false).method_11657(CRAFTING, false));
        }
    }

    @Override
    public void method_9588(class_2680 state, class_1937 world, class_2338 pos, Random random) {
        if (world.field_9236) {
            return;
        }
        // Handles every scheduled tick, both the 4-tick craft tick and the 1-tick ticks that hold
        // the crafting look.
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof CrafterBlockEntity) {
            CrafterBlockEntity crafter = (CrafterBlockEntity) blockEntity;
            // A false result means no craft is pending, and the tick only maintains the CRAFTING
            // look.
            if (!crafter.consumeScheduledCraft()) {
                // No craft pending: keep the crafting look until its visual ends
                class_2680 currentState = world.method_8320(pos);
                // Reschedules itself every tick while the visual lasts, then clears CRAFTING; if
                // CRAFTING is already false nothing happens.
                if (currentState.method_11614() == this && currentState.method_11654(CRAFTING)) {
                    if (crafter.isCraftingVisualActive()) {
                        world.method_8397().method_8676(pos, this, 1);
                    } else {
                        world.method_8501(pos, currentState.method_11657(CRAFTING, false));
                    }
                }
                return;
            }
            class_2680 currentState = world.method_8320(pos);
            // The block may have been replaced during the delay, so the fresh state is checked
            // before FACING is read.
            if (currentState.method_11614() != this) {
                return;
            }
            class_2350 facing = currentState.method_11654(FACING);
            boolean crafted = crafter.craftAndEject(facing);
            // Plays the craft or fail sound to all nearby players, with pitch spread between 0.96
            // and 1.04.
            world.method_8396(
                    null,
                    pos,
                    crafted ? TargetCrafterBackport.CRAFTER_CRAFT_SOUND : TargetCrafterBackport.CRAFTER_FAIL_SOUND,
                    class_3419.field_15245,
                    1.0F,
                    0.96F + random.nextFloat() * 0.08F);
            if (crafted) {
                world.method_8501(pos, currentState.method_11657(CRAFTING, true));
                crafter.startCraftingVisual();
                // Smoke appears only when the last craft dropped items, and the cast holds because
                // client worlds return early above.
                if (crafter.didLastCraftDropItems()) {
                    spawnCraftParticles((class_3218) world, pos, facing);
                }
            }
        }
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    /**
     * Comparator strength is the block entity's count of filled or disabled slots, or 0 without
     * one.
     */
    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        return blockEntity instanceof CrafterBlockEntity ? ((CrafterBlockEntity) blockEntity).countFilledOrDisabledSlots() : 0;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // A change to another state of the same block, such as toggling TRIGGERED, keeps the
        // inventory; contents drop only when the block itself is replaced, and before super runs
        // so the block entity still exists.
        if (state.method_11614() == newState.method_11614()) {
            return;
        }
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof CrafterBlockEntity) {
            ((CrafterBlockEntity) blockEntity).dropContents();
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    /**
     * Places six smoke particles just outside the front face: the base point sits 0.61 from the
     * center along facing and is lowered by 0.125 for up or down and 0.15625 otherwise; e.g.
     * facing north at (10,64,20) gives base (10.5, 64.34375, 19.89).
     */
    private static void spawnCraftParticles(class_3218 world, class_2338 pos, class_2350 facing) {
        Random random = world.field_9229;
        double baseX = pos.method_10263() + 0.5D + facing.method_10148() * 0.61D;
        double baseY =
                pos.method_10264()
                        + 0.5D
                        + facing.method_10164() * 0.61D
                        - (facing.method_10166() == class_2350.class_2351.field_11052 ? 0.125D : 0.15625D);
        double baseZ = pos.method_10260() + 0.5D + facing.method_10165() * 0.61D;

        for (int i = 0; i < 6; i++) {
            // Jitter spreads the particles across the face but never along the facing axis, so
            // they all start in one plane.
            double spreadX = facing.method_10166() == class_2350.class_2351.field_11048 ? 0.0D : random.nextGaussian() * 0.035D;
            double spreadY = facing.method_10166() == class_2350.class_2351.field_11052 ? 0.0D : random.nextGaussian() * 0.025D;
            double spreadZ = facing.method_10166() == class_2350.class_2351.field_11051 ? 0.0D : random.nextGaussian() * 0.035D;
            double velocityX = facing.method_10148() * 0.11D + random.nextGaussian() * 0.012D;
            double velocityY = facing.method_10164() * 0.11D + random.nextGaussian() * 0.012D;
            double velocityZ = facing.method_10165() * 0.11D + random.nextGaussian() * 0.012D;
            // Horizontal facings add a small upward drift.
            if (facing.method_10166() != class_2350.class_2351.field_11052) {
                velocityY += 0.012D;
            }
            // With a count of 0 the server treats the three velocity values as the particle's
            // motion, scaled by the final 1.0.
            world.method_14199(
                    TargetCrafterBackport.CRAFTER_SMOKE_PARTICLE,
                    baseX + spreadX,
                    baseY + spreadY,
                    baseZ + spreadZ,
                    0,
                    velocityX,
                    velocityY,
                    velocityZ,
                    1.0D);
        }
    }
}
