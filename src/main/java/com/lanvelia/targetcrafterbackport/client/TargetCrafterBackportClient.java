/*
 * Registers the crafter's client hooks at startup: the crafter smoke particle type is paired with
 * WhiteSmokeParticle.Factory, and the crafter container type is paired with a provider that builds
 * a CrafterScreen.
 */
package com.lanvelia.targetcrafterbackport.client;

import com.lanvelia.targetcrafterbackport.TargetCrafterBackport;
import com.lanvelia.targetcrafterbackport.client.gui.CrafterScreen;
import com.lanvelia.targetcrafterbackport.client.particle.WhiteSmokeParticle;
import com.lanvelia.targetcrafterbackport.container.CrafterContainer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.screen.ScreenProviderRegistry;

public final class TargetCrafterBackportClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(TargetCrafterBackport.CRAFTER_SMOKE_PARTICLE, WhiteSmokeParticle.Factory::new);
        ScreenProviderRegistry.INSTANCE.registerFactory(TargetCrafterBackport.CRAFTER_CONTAINER, openedContainer ->
        {
            // The cast assumes the crafter container type only ever yields a CrafterContainer. The
            // screen takes its player inventory from that same container.
            CrafterContainer container = (CrafterContainer) openedContainer;
            return new CrafterScreen(container, container.getPlayerInventory());
        });
    }
}
