// Stand-in for Fabric API's ParticleFactoryRegistry: per particle type, the factory made with a
// sprite provider (the stand-in has no sprites to give it).
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_1937;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, class_707<class_2400>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public void register(class_2400 type, Function<class_4002, class_707<class_2400>> constructor) {
        factories.put(type, constructor.apply(new class_4002() {}));
    }

    /** Null when the client registered no factory for the type. */
    public class_703 create(class_2400 type, class_1937 world, double x, double y, double z, double vx, double vy, double vz) {
        class_707<class_2400> factory = factories.get(type);
        return factory == null ? null : factory.method_3090(type, world, x, y, z, vx, vy, vz);
    }
}
