// Stand-in for Minecraft 1.14's class_3218 (ServerWorld): spawned particles are made through the
// client's particle factories and kept for a host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_3218 extends class_1937 {
    public final List<class_703> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    /** Count 0 spawns one particle moving with (dx, dy, dz) times speed; otherwise count still particles spread by (dx, dy, dz). */
    public int method_14199(class_2400 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < Math.max(count, 1); i++) {
            class_703 particle = count == 0
                    ? ParticleFactoryRegistry.getInstance().create(type, this, x, y, z, dx * speed, dy * speed, dz * speed)
                    : ParticleFactoryRegistry.getInstance().create(type, this, x + field_9229.nextGaussian() * dx,
                            y + field_9229.nextGaussian() * dy, z + field_9229.nextGaussian() * dz, 0, 0, 0);
            if (particle != null) {
                particles.add(particle);
            }
        }
        return count;
    }
}
