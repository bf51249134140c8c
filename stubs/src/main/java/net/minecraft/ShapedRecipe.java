// Stand-in for Minecraft 1.14's shaped crafting recipe: a pattern of items (null for an empty
// cell) and a result. It matches wherever the pattern fits in the grid with every other cell empty.
package net.minecraft;

public class ShapedRecipe implements class_3955 {
    private final int width;
    private final int height;
    private final class_1792[] pattern;
    private final class_1799 result;

    public ShapedRecipe(int width, int height, class_1799 result, class_1792... pattern) {
        this.width = width;
        this.height = height;
        this.pattern = pattern;
        this.result = result;
    }

    @Override
    public boolean matches(class_1715 grid, class_1937 world) {
        for (int left = 0; left + width <= grid.getWidth(); left++) {
            for (int top = 0; top + height <= grid.getHeight(); top++) {
                // Unlike the game's shaped recipe, which also tries the pattern mirrored left to
                // right, only the pattern as given is tried.
                if (matchesAt(grid, left, top)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(class_1715 grid, int left, int top) {
        for (int x = 0; x < grid.getWidth(); x++) {
            for (int y = 0; y < grid.getHeight(); y++) {
                boolean inPattern = x >= left && x < left + width && y >= top && y < top + height;
                class_1792 wanted = inPattern ? pattern[(x - left) + (y - top) * width] : null;
                class_1799 stack = grid.method_5438(x + y * grid.getWidth());
                if (wanted == null ? !stack.method_7960() : stack.method_7960() || stack.getItem() != wanted) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_8113(int gridWidth, int gridHeight) {
        return width <= gridWidth && height <= gridHeight;
    }

    @Override
    public class_1799 method_8116(class_1715 grid) {
        return result.method_7972();
    }

    @Override
    public class_2371<class_1799> method_8111(class_1715 grid) {
        class_2371<class_1799> remainders = class_2371.method_10213(grid.method_5439(), class_1799.field_8037);
        for (int slot = 0; slot < remainders.size(); slot++) {
            class_1799 stack = grid.method_5438(slot);
            if (!stack.method_7960() && stack.getItem().getRecipeRemainder() != null) {
                remainders.set(slot, new class_1799(stack.getItem().getRecipeRemainder(), 1));
            }
        }
        return remainders;
    }
}
