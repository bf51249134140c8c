/*
 * Backs the crafter GUI with nine grid slots followed by 27 player inventory slots and 9 hotbar
 * slots, so container indices 0 to 8 are the grid. Disabled slots and the powered flag are read
 * from a property delegate: the block entity's own when create finds one, otherwise a two-value
 * copy built from the opening packet. Each change to the grid, to slot contents or to properties
 * runs refreshResult. It copies the enabled grid stacks into a 3 by 3 class_1715, looks up a
 * class_3956.field_17545 recipe in the world, and stores the output in a one-slot inventory that
 * the screen shows as a preview.
 */
package com.lanvelia.targetcrafterbackport.container;

import com.lanvelia.targetcrafterbackport.block.entity.CrafterBlockEntity;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1712;
import net.minecraft.class_1713;
import net.minecraft.class_1715;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_3913;
import net.minecraft.class_3955;
import net.minecraft.class_3956;

public class CrafterContainer extends class_1703 implements class_1712 {
    private static final int SIZE = 9;
    private final class_1263 inventory;
    /**
     * Holds only the preview output and is never added as a slot.
     */
    private final class_1277 resultInventory;
    private final class_3913 properties;
    private final class_1661 playerInventory;

    public CrafterContainer(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 properties) {
        super(null, syncId);
        this.resultInventory = new class_1277(1);
        method_17359(inventory, SIZE);
        this.inventory = inventory;
        this.properties = properties;
        this.playerInventory = playerInventory;

        inventory.method_5435(playerInventory.field_7546);
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 3; ++column) {
                // Grid slots are numbered row by row. For example, row 2, column 1 is slot 7 at
                // (44, 53).
                int slot = column + row * 3;
                method_7621(new CrafterSlot(inventory, slot, 26 + column * 18, 17 + row * 18, this));
            }
        }

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Player indices 9 to 35 fill the three rows above the hotbar and 0 to 8 fill the
                // hotbar. They become container indices 9 to 35 and 36 to 44.
                method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (int column = 0; column < 9; ++column) {
            method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
        }

        method_17360(properties);
        // Fills the preview before any change arrives.
        refreshResult();
        method_7596(this);
    }

    /**
     * Reads a position and two ints from buf in that order. Both ints are read even when a
     * CrafterBlockEntity is found and its own delegate is used instead. Without one, the container
     * gets an empty nine-slot inventory and a SimplePropertyDelegate holding the packet values.
     */
    public static CrafterContainer create(int syncId, class_2960 identifier, class_1657 player, class_2540 buf) {
        class_2338 pos = buf.method_10811();
        int disabledSlots = buf.method_10816();
        int triggered = buf.method_10816();
        class_2586 blockEntity = player.field_6002.method_8321(pos);
        if (blockEntity instanceof CrafterBlockEntity) {
            CrafterBlockEntity crafter = (CrafterBlockEntity) blockEntity;
            return new CrafterContainer(syncId, player.field_7514, crafter, crafter.getPropertyDelegate());
        }

        return new CrafterContainer(syncId, player.field_7514, new class_1277(SIZE), new SimplePropertyDelegate(disabledSlots, triggered));
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.inventory.method_5432(player);
    }

    @Override
    public boolean method_7604(class_1657 player, int buttonId) {
        // Rejects ids outside 0 to 8. It also rejects every id when the grid is not a
        // CrafterBlockEntity, as with create's fallback inventory.
        if (buttonId < 0 || buttonId >= SIZE || !(this.inventory instanceof CrafterBlockEntity)) {
            return false;
        }

        boolean changed = ((CrafterBlockEntity) this.inventory).toggleSlotDisabled(buttonId);
        if (changed) {
            this.refreshResult();
            // method_7623 refreshes the preview once more itself before reaching the superclass.
            this.method_7623();
        }

        return changed;
    }

    @Override
    public class_1799 method_7593(int slotId, int clickData, class_1713 actionType, class_1657 player) {
        // Clicks on a disabled grid slot are dropped and return field_8037. Other indices,
        // including player slots 9 and up, go through.
        if (slotId >= 0 && slotId < SIZE && this.isSlotDisabled(slotId)) {
            return class_1799.field_8037;
        }

        return super.method_7593(slotId, clickData, actionType, player);
    }

    @Override
    public void method_7609(class_1263 changedInventory) {
        super.method_7609(changedInventory);
        if (changedInventory == this.inventory) {
            this.refreshResult();
        }
    }

    @Override
    public void method_7623() {
        this.refreshResult();
        super.method_7623();
    }

    @Override
    public void method_7634(class_1703 container, class_2371<class_1799> stacks) {
        this.refreshResult();
    }

    @Override
    public void method_7635(class_1703 container, int slot, class_1799 stack) {
        // Only grid indices of this container refresh the preview; player slots 9 and above do
        // not.
        if (container == this && slot >= 0 && slot < SIZE) {
            this.refreshResult();
        }
    }

    @Override
    public void method_7633(class_1703 container, int property, int value) {
        // Any property change refreshes the preview, since property 0 decides which grid stacks
        // enter the recipe input.
        if (container == this) {
            this.refreshResult();
        }
    }

    /**
     * Copies the stack before moving it. Grid stacks (index below 9) go to indices 9 to 44, and
     * player stacks go into the grid. The copy is returned on success, and field_8037 is returned
     * when method_7616 fails.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            result = stack.method_7972();
            if (index < SIZE) {
                if (!this.method_7616(stack, SIZE, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stack, 0, SIZE, false)) {
                return class_1799.field_8037;
            }

            if (stack.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return result;
    }

    // Bit n of property 0 marks crafting slot n as disabled.
    public boolean isSlotDisabled(int slot) {
        // Out-of-range indices never count as disabled. For example, a mask of 5 (binary 101)
        // disables slots 0 and 2.
        return slot >= 0 && slot < SIZE && (this.properties.method_17390(0) & 1 << slot) != 0;
    }

    public boolean isPowered() {
        // The size check keeps a delegate with fewer than two values from reading index 1; such a
        // delegate reports unpowered.
        return this.properties.method_17389() > 1 && this.properties.method_17390(1) != 0;
    }

    public class_1661 getPlayerInventory() {
        return this.playerInventory;
    }

    public class_1799 getPreviewStack() {
        return this.resultInventory.method_5438(0);
    }

    public void refreshResult() {
        // A new input is built on every call, with field_8037 in place of each disabled slot.
        // Disabling a slot therefore drops its stack from the pattern without touching the grid.
        class_1715 input = new class_1715(new DummyContainer(), 3, 3);
        for (int slot = 0; slot < SIZE; ++slot) {
            input.method_5447(slot, this.isSlotDisabled(slot)
                    ? class_1799.field_8037
                    : this.inventory.method_5438(slot).method_7972());
        }

        Optional<class_3955> match = this.playerInventory.field_7546.field_6002.method_8433()
                .method_8132(class_3956.field_17545, input, this.playerInventory.field_7546.field_6002);
        // When no recipe matches, the preview becomes field_8037.
        this.resultInventory.method_5447(0, match.map(recipe -> recipe.method_8116(input)).orElse(class_1799.field_8037));
    }

    /**
     * Refuses method_7680 and method_7674 while its index is disabled. It reads the flag from the
     * container on each call, so a toggle applies at once.
     */
    private static final class CrafterSlot extends class_1735 {
        private final CrafterContainer container;
        private final int crafterSlot;

        private CrafterSlot(class_1263 inventory, int slot, int x, int y, CrafterContainer container) {
            super(inventory, slot, x, y);
            this.container = container;
            this.crafterSlot = slot;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return !this.container.isSlotDisabled(this.crafterSlot) && super.method_7680(stack);
        }

        @Override
        public boolean method_7674(class_1657 player) {
            return !this.container.isSlotDisabled(this.crafterSlot) && super.method_7674(player);
        }
    }

    /**
     * Owner passed to the class_1715 in refreshResult. It has sync id -1, and its method_7597
     * returns false.
     */
    private static final class DummyContainer extends class_1703 {
        private DummyContainer() {
            super(null, -1);
        }

        @Override
        public boolean method_7597(class_1657 player) {
            return false;
        }
    }

    /**
     * Index 0 holds the disabled-slot mask and index 1 holds the triggered value from the packet.
     * Other indices read 0, and writes to them are ignored.
     */
    private static final class SimplePropertyDelegate implements class_3913 {
        private int disabledSlots;
        private int triggered;

        private SimplePropertyDelegate(int disabledSlots, int triggered) {
            this.disabledSlots = disabledSlots;
            this.triggered = triggered;
        }

        @Override
        public int method_17390(int index) {
            if (index == 0) {
                return this.disabledSlots;
            }
            if (index == 1) {
                return this.triggered;
            }
            return 0;
        }

        @Override
        public void method_17391(int index, int value) {
            if (index == 0) {
                this.disabledSlots = value;
            } else if (index == 1) {
                this.triggered = value;
            }
        }

        @Override
        public int method_17389() {
            return 2;
        }
    }
}
