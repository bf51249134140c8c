// Stand-in for Minecraft 1.14's class_3726 (EntityContext): who a shape is asked for.
package net.minecraft;

public interface class_3726 {
}
