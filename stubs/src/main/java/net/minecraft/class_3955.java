// Stand-in for Minecraft 1.14's class_3955 (CraftingRecipe).
package net.minecraft;

public interface class_3955 {
    boolean matches(class_1715 grid, class_1937 world);

    boolean method_8113(int width, int height);

    class_1799 method_8116(class_1715 grid);

    class_2371<class_1799> method_8111(class_1715 grid);
}
