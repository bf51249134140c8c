/*
 * Loads the mod and checks what it registered: the copper ingot, seven blocks that each have an
 * item pointing back at the same block instance, the crafter's block entity type, seven sounds, a
 * particle type, and container and screen factories for the crafter. Every lookup uses an id in
 * the minecraft namespace.
 */
package com.lanvelia.targetcrafterbackport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.client.screen.ScreenProviderRegistry;
import net.fabricmc.fabric.api.container.ContainerProviderRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loadingTheModRegistersEverything() throws Exception {
        Launcher.load();
        assertSame(TargetCrafterBackport.COPPER_INGOT, class_2378.field_11142.get(id("copper_ingot")));
        for (String block : List.of("target", "crafter", "chain", "copper_bulb", "exposed_copper_bulb", "weathered_copper_bulb", "oxidized_copper_bulb")) {
            assertTrue(class_2378.field_11146.ids().contains(id(block)), block);
            // The registered item must cast to class_1747, and its block must be the very instance
            // in the block registry. A missing or mismatched item fails either the cast or the
            // assertSame.
            assertSame(class_2378.field_11146.get(id(block)), ((class_1747) class_2378.field_11142.get(id(block))).getBlock());
        }
        assertSame(TargetCrafterBackport.CRAFTER_BLOCK_ENTITY, class_2378.field_11137.get(id("crafter")));
        for (String sound : List.of("crafter.craft", "crafter.fail", "chain.break", "chain.step", "chain.place", "chain.hit", "chain.fall")) {
            // Each sound's own id must equal the key it was registered under, "block." plus the
            // name, for example block.chain.step.
            assertEquals(id("block." + sound), class_2378.field_11156.get(id("block." + sound)).method_14833());
        }
        assertSame(TargetCrafterBackport.CRAFTER_SMOKE_PARTICLE, class_2378.field_11141.get(id("crafter_smoke")));
        assertTrue(ContainerProviderRegistry.INSTANCE.hasFactory(id("crafter")));
        assertTrue(ScreenProviderRegistry.INSTANCE.hasFactory(id("crafter")));
    }

    /**
     * Uses the same namespace that Host uses for its items.
     */
    private static class_2960 id(String path) {
        return new class_2960("minecraft", path);
    }
}
