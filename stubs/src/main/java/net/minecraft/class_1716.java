// Stand-in for Minecraft 1.14's class_1716 (Generic3x3Container): nine slots of an inventory.
package net.minecraft;

public class class_1716 extends class_1703 {
    private final class_1263 inventory;

    public class_1716(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(null, syncId);
        method_17359(inventory, 9);
        this.inventory = inventory;
        // Unlike the game, no slots for the player's inventory follow.
        for (int slot = 0; slot < 9; slot++) {
            method_7621(new class_1735(inventory, slot, 62 + slot % 3 * 18, 17 + slot / 3 * 18));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
