// Stand-in for Minecraft 1.14's class_4002 (SpriteProvider): the stand-in has no sprites.
package net.minecraft;

public interface class_4002 {
}
