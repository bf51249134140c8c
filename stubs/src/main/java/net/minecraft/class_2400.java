// Stand-in for Minecraft 1.14's class_2400 (DefaultParticleType): a particle type with no options.
package net.minecraft;

public class class_2400 {
}
