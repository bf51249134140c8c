// Stand-in for Minecraft 1.14's recipe manager: the recipes a host adds, first match by type.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class RecipeManager {
    private final List<class_3955> recipes = new ArrayList<>();

    public void add(class_3955 recipe) {
        recipes.add(recipe);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_3955> Optional<T> method_8132(class_3956<T> type, class_1715 inventory, class_1937 world) {
        return recipes.stream().filter(recipe -> recipe.matches(inventory, world))
                .map(recipe -> (T) recipe).findFirst();
    }
}
