// Stand-in for Fabric API's ContainerProviderRegistry: container factories by id, and opening one
// for a player, which has the stand-in client open the matching screen.
package net.fabricmc.fabric.api.container;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.screen.ScreenProviderRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ContainerProviderRegistry {
    public static final ContainerProviderRegistry INSTANCE = new ContainerProviderRegistry();
    private final Map<class_2960, ContainerFactory<?>> factories = new HashMap<>();
    private int nextSyncId;

    public interface ContainerFactory<T extends class_1703> {
        T create(int syncId, class_2960 identifier, class_1657 player, class_2540 buf);
    }

    public void registerFactory(class_2960 identifier, ContainerFactory<?> factory) {
        factories.put(identifier, factory);
    }

    public boolean hasFactory(class_2960 identifier) {
        return factories.containsKey(identifier);
    }

    public void openContainer(class_2960 identifier, class_1657 player, Consumer<class_2540> writer) {
        class_2540 buf = new class_2540();
        writer.accept(buf);
        class_1703 container = factories.get(identifier).create(++nextSyncId, identifier, player, buf);
        player.container = container;
        class_310 client = class_310.getInstance();
        // Fabric API sends a packet that has the player's client open the screen; this stub opens
        // it directly, and only for the client's own player.
        if (client.player == player) {
            client.openScreen(ScreenProviderRegistry.INSTANCE.create(identifier, container));
        }
    }
}
