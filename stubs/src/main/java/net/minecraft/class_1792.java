// Stand-in for Minecraft 1.14's class_1792 (Item) and its settings.
package net.minecraft;

public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public int getMaxCount() {
        return settings.maxCount;
    }

    /** The item left in the grid when this one is used in a recipe, or null. */
    public class_1792 getRecipeRemainder() {
        return settings.recipeRemainder;
    }

    public String getTranslationKey() {
        class_2960 id = class_2378.field_11142.getId(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public String toString() {
        return String.valueOf(class_2378.field_11142.getId(this));
    }

    public static class class_1793 {
        protected class_1761 group;
        protected int maxCount = 64;
        protected class_1792 recipeRemainder;

        public class_1793 maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 recipeRemainder(class_1792 recipeRemainder) {
            this.recipeRemainder = recipeRemainder;
            return this;
        }
    }
}
