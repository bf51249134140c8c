/*
 * Builds white smoke particles. Factory keeps the sprite provider it is constructed with, and each
 * method_3090 call makes a new WhiteSmokeParticle at the given position and velocity that shares
 * that provider. The particle forwards these values to its superclass with a fixed 1.0F, then
 * passes 0.92F as each of method_3084's three arguments.
 */
package com.lanvelia.targetcrafterbackport.client.particle;

import net.minecraft.class_1937;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_717;

public class WhiteSmokeParticle extends class_717 {
    private WhiteSmokeParticle(
            class_1937 world,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ,
            class_4002 spriteProvider
    ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ, 1.0F, spriteProvider);
        method_3084(0.92F, 0.92F, 0.92F);
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(
                class_2400 type,
                class_1937 world,
                double x,
                double y,
                double z,
                double velocityX,
                double velocityY,
                double velocityZ
        ) {
            // The type argument is not used, so every particle is the same apart from its position
            // and velocity.
            return new WhiteSmokeParticle(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider);
        }
    }
}
