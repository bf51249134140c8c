/*
 * Declares the mod's content and registers it at startup: an ingot item, blocks with their block
 * items, the four copper bulb oxidation stages, the crafter's block entity type, its container
 * factory, seven sound events and one particle type. The static fields build each object when the
 * class loads, but nothing is reachable by id until onInitialize puts it into the game registries.
 * Every id goes under the "minecraft" namespace through id(), not under MOD_ID. CopperBulbBlock
 * finds its next stage through getCopperBulbForLevel, and CrafterBlock opens its screen through
 * CRAFTER_CONTAINER.
 */
package com.lanvelia.targetcrafterbackport;

import com.lanvelia.targetcrafterbackport.block.ChainBlock;
import com.lanvelia.targetcrafterbackport.block.CopperBulbBlock;
import com.lanvelia.targetcrafterbackport.block.CrafterBlock;
import com.lanvelia.targetcrafterbackport.block.TargetBlock;
import com.lanvelia.targetcrafterbackport.block.entity.CrafterBlockEntity;
import com.lanvelia.targetcrafterbackport.container.CrafterContainer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.container.ContainerProviderRegistry;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3614;

public final class TargetCrafterBackport implements ModInitializer {
    public static final String MOD_ID = "targetcrafterbackport";
    public static final String CONTENT_NAMESPACE = "minecraft";
    /**
     * Shared key between the factory registered in onInitialize and CrafterBlock's openContainer
     * call, so both must use this same id.
     */
    public static final class_2960 CRAFTER_CONTAINER = id("crafter");

    /**
     * Each sound event is only created here; it becomes usable once onInitialize registers it
     * under the id it was built with.
     */
    public static final class_3414 CRAFTER_CRAFT_SOUND = new class_3414(id("block.crafter.craft"));
    public static final class_3414 CRAFTER_FAIL_SOUND = new class_3414(id("block.crafter.fail"));
    public static final class_3414 CHAIN_BREAK_SOUND = new class_3414(id("block.chain.break"));
    public static final class_3414 CHAIN_STEP_SOUND = new class_3414(id("block.chain.step"));
    public static final class_3414 CHAIN_PLACE_SOUND = new class_3414(id("block.chain.place"));
    public static final class_3414 CHAIN_HIT_SOUND = new class_3414(id("block.chain.hit"));
    public static final class_3414 CHAIN_FALL_SOUND = new class_3414(id("block.chain.fall"));
    public static final class_2400 CRAFTER_SMOKE_PARTICLE = FabricParticleTypes.simple();

    public static final class_1792 COPPER_INGOT =
            new class_1792(new FabricItemSettings().group(class_1761.field_7929));
    /**
     * Groups the five chain sounds, passed in break, step, place, hit, fall order after the two
     * leading scalars; it must sit below those fields because static fields initialize top to
     * bottom.
     */
    private static final class_2498 CHAIN_SOUNDS =
            new class_2498(
                    0.5F,
                    0.8F,
                    CHAIN_BREAK_SOUND,
                    CHAIN_STEP_SOUND,
                    CHAIN_PLACE_SOUND,
                    CHAIN_HIT_SOUND,
                    CHAIN_FALL_SOUND);
    public static final class_2248 TARGET =
            new TargetBlock(
                    FabricBlockSettings.of(class_3614.field_15945)
                            .strength(0.5F)
                            .sounds(class_2498.field_11543));
    public static final class_2248 CRAFTER =
            new CrafterBlock(
                    FabricBlockSettings.of(class_3614.field_15932)
                            .strength(1.5F, 3.5F)
                            .sounds(class_2498.field_11547));
    public static final class_2248 CHAIN =
            new ChainBlock(
                    FabricBlockSettings.of(class_3614.field_15953)
                            .strength(5.0F, 6.0F)
                            .sounds(CHAIN_SOUNDS)
                            .dynamicBounds());
    /**
     * The four bulbs share one factory and differ only in oxidation level, 0 to 3, which
     * getCopperBulbForLevel maps back to these fields.
     */
    public static final class_2248 COPPER_BULB = createCopperBulb(0);
    public static final class_2248 EXPOSED_COPPER_BULB = createCopperBulb(1);
    public static final class_2248 WEATHERED_COPPER_BULB = createCopperBulb(2);
    public static final class_2248 OXIDIZED_COPPER_BULB = createCopperBulb(3);

    /**
     * Stays null until onInitialize runs, so nothing may read it during class loading.
     */
    public static class_2591<CrafterBlockEntity> CRAFTER_BLOCK_ENTITY;

    @Override
    public void onInitialize() {
        // The ingot is registered by hand, while registerBlock adds one block item per block under
        // the block's own id.
        class_2378.method_10230(class_2378.field_11142, id("copper_ingot"), COPPER_INGOT);
        registerBlock("target", TARGET);
        registerBlock("crafter", CRAFTER);
        registerBlock("chain", CHAIN);
        registerBlock("copper_bulb", COPPER_BULB);
        registerBlock("exposed_copper_bulb", EXPOSED_COPPER_BULB);
        registerBlock("weathered_copper_bulb", WEATHERED_COPPER_BULB);
        registerBlock("oxidized_copper_bulb", OXIDIZED_COPPER_BULB);
        // Binds the block entity type to CRAFTER alone and runs after CRAFTER is registered;
        // method_11034 is given null for its only argument.
        CRAFTER_BLOCK_ENTITY =
                class_2378.method_10230(
                        class_2378.field_11137,
                        id("crafter"),
                        class_2591.class_2592.method_20528(CrafterBlockEntity::new, CRAFTER)
                                .method_11034(null));
        ContainerProviderRegistry.INSTANCE.registerFactory(CRAFTER_CONTAINER, CrafterContainer::create);
        // Each sound is registered under the id read back from the event itself through
        // method_14833, so the registry key and the event's id cannot drift apart.
        class_2378.method_10230(class_2378.field_11156, CRAFTER_CRAFT_SOUND.method_14833(), CRAFTER_CRAFT_SOUND);
        class_2378.method_10230(class_2378.field_11156, CRAFTER_FAIL_SOUND.method_14833(), CRAFTER_FAIL_SOUND);
        class_2378.method_10230(class_2378.field_11156, CHAIN_BREAK_SOUND.method_14833(), CHAIN_BREAK_SOUND);
        class_2378.method_10230(class_2378.field_11156, CHAIN_STEP_SOUND.method_14833(), CHAIN_STEP_SOUND);
        class_2378.method_10230(class_2378.field_11156, CHAIN_PLACE_SOUND.method_14833(), CHAIN_PLACE_SOUND);
        class_2378.method_10230(class_2378.field_11156, CHAIN_HIT_SOUND.method_14833(), CHAIN_HIT_SOUND);
        class_2378.method_10230(class_2378.field_11156, CHAIN_FALL_SOUND.method_14833(), CHAIN_FALL_SOUND);
        class_2378.method_10230(
                class_2378.field_11141,
                id("crafter_smoke"),
                CRAFTER_SMOKE_PARTICLE);
    }

    /**
     * Builds every content id under CONTENT_NAMESPACE; e.g. id("crafter") gives minecraft:crafter,
     * shared by the crafter block, its item, its block entity type and its container.
     */
    public static class_2960 id(String path) {
        return new class_2960(CONTENT_NAMESPACE, path);
    }

    /**
     * Registers the block and a matching block item under the same id, the item going into a
     * different item group than COPPER_INGOT.
     */
    private static void registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_2378.field_11146, id(name), block);
        class_2378.method_10230(
                class_2378.field_11142,
                id(name),
                new class_1747(block, new FabricItemSettings().group(class_1761.field_7914)));
    }

    /**
     * Maps 0, 1 and 2 to the first three stages and any other value, negative or above 3, to the
     * oxidized bulb; e.g. a weathered bulb at level 2 asks for 3 and gets OXIDIZED_COPPER_BULB.
     */
    public static class_2248 getCopperBulbForLevel(int oxidationLevel) {
        return switch (oxidationLevel) {
            case 0 -> COPPER_BULB;
            case 1 -> EXPOSED_COPPER_BULB;
            case 2 -> WEATHERED_COPPER_BULB;
            default -> OXIDIZED_COPPER_BULB;
        };
    }

    /**
     * Every stage gets identical settings; ticksRandomly is what lets the bulb's random-tick
     * oxidation run at all.
     */
    private static CopperBulbBlock createCopperBulb(int oxidationLevel) {
        return new CopperBulbBlock(
                oxidationLevel,
                FabricBlockSettings.of(class_3614.field_15953)
                        .strength(3.0F, 6.0F)
                        .sounds(class_2498.field_11533)
                        .ticksRandomly());
    }
}
