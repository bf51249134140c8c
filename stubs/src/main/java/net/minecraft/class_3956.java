// Stand-in for Minecraft 1.14's class_3956 (RecipeType): only crafting recipes exist here.
package net.minecraft;

public final class class_3956<T extends class_3955> {
    public static final class_3956<class_3955> field_17545 = new class_3956<>();
}
