// Stand-in for Fabric API's ScreenProviderRegistry: screen factories by container id.
package net.fabricmc.fabric.api.client.screen;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_1703;
import net.minecraft.class_2960;
import net.minecraft.class_465;

public final class ScreenProviderRegistry {
    public static final ScreenProviderRegistry INSTANCE = new ScreenProviderRegistry();
    private final Map<class_2960, Function<class_1703, class_465<?>>> factories = new HashMap<>();

    public void registerFactory(class_2960 identifier, Function<class_1703, class_465<?>> factory) {
        factories.put(identifier, factory);
    }

    public boolean hasFactory(class_2960 identifier) {
        return factories.containsKey(identifier);
    }

    public class_465<?> create(class_2960 identifier, class_1703 container) {
        return factories.get(identifier).apply(container);
    }
}
