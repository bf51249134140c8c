/*
 * A nine-slot grid inventory that crafts one recipe at a time and pushes the result out through
 * its facing side. A 9-bit mask marks slots as disabled. Disabled slots refuse items, count as
 * gaps in the crafting pattern and read as enabled when out of range. A counter capped at 2 queues
 * crafts through scheduleCraft and consumeScheduledCraft. craftAndEject copies the grid, matches a
 * recipe and takes one item from each filled enabled slot. It then places the output and any
 * leftovers into the inventory in front, or throws them out as item entities. The tick method
 * clears the block's CRAFTING flag once the visual time has passed. Stacks and the mask are saved
 * to and loaded from NBT.
 */
package com.lanvelia.targetcrafterbackport.block.entity;

import com.lanvelia.targetcrafterbackport.TargetCrafterBackport;
import com.lanvelia.targetcrafterbackport.block.CrafterBlock;

import java.util.Iterator;
import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1715;
import net.minecraft.class_1716;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_3000;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3955;
import net.minecraft.class_3956;

public class CrafterBlockEntity extends class_2586 implements class_1278, class_3908, class_3000 {
	/**
	 * All nine slots are offered to automation from every side.
	 */
	private static final int[] AVAILABLE_SLOTS = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
	private static final int CRAFTING_TICKS = 6;
	private static final int EJECT_SPEED = 6;
	private static final double EJECT_OFFSET = 0.7;
	private static final double HORIZONTAL_Y_OFFSET = 0.15625;
	private static final double VERTICAL_Y_OFFSET = 0.125;
	private static final double MIN_EJECT_SPEED = 0.2;
	private static final double EJECT_SPEED_RANDOM = 0.1;
	/**
	 * Multiplied by EJECT_SPEED, this gives the Gaussian spread of the throw, about 0.045 per
	 * axis.
	 */
	private static final double RANDOM_SPREAD = 0.007499999832361937;
	private static final double UPWARD_VELOCITY = 0.20000000298023224;
	private final class_2371<class_1799> stacks;
	/**
	 * Bit i set means slot i is disabled. Only bits 0–8 are ever kept.
	 */
	private int disabledSlots;
	/**
	 * Ranges from 0 to 2.
	 */
	private int pendingCrafts;
	/**
	 * World time up to which the crafting visual counts as active.
	 */
	private long craftingVisualUntil;
	private boolean lastCraftDroppedItems;
	private final class_3913 propertyDelegate;

	public CrafterBlockEntity() {
		super(TargetCrafterBackport.CRAFTER_BLOCK_ENTITY);
		// Index 0 is the disabled-slot bits and index 1 is the triggered state of the block.
		this.stacks = class_2371.method_10213(9, class_1799.field_8037);
		// Index 0: disabled slot bits, index 1: triggered state of the block
		this.propertyDelegate = new class_3913() {
			@Override
			public int method_17390(int index) {
				if (index == 0) {
					return CrafterBlockEntity.this.disabledSlots;
				} else {
					// Reads TRIGGERED only while the block at this position is still
					// TargetCrafterBackport.CRAFTER. Otherwise it reports 0.
					if (index == 1 && CrafterBlockEntity.this.field_11863 != null && CrafterBlockEntity.this.field_11863.method_8320(CrafterBlockEntity.this.field_11867).method_11614() == TargetCrafterBackport.CRAFTER) {
						return CrafterBlockEntity.this.field_11863.method_8320(CrafterBlockEntity.this.field_11867).method_11654(CrafterBlock.TRIGGERED) ? 1 : 0;
					}

					return 0;
				}
			}

			public void method_17391(int index, int value) {
				if (index == 0) {
					// Masking with 511 drops any bits above slot 8. For example, 0x3FF becomes
					// 0x1FF.
					CrafterBlockEntity.this.disabledSlots = value & 511;
					CrafterBlockEntity.this.method_5431();
				}

			}

			@Override
			public int method_17389() {
				return 2;
			}
		};
	}

	@Override
	public int method_5439() {
		return this.stacks.size();
	}

	public boolean method_5442() {
		// Returns true only when every stack is empty.
		Iterator<class_1799> iterator = this.stacks.iterator();

		class_1799 itemStack;
		do {
			if (!iterator.hasNext()) {
				return true;
			}

			itemStack = iterator.next();
		} while(itemStack.method_7960());

		return false;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return this.stacks.get(slot);
	}

	public class_1799 method_5434(int slot, int amount) {
		class_1799 itemStack = class_1262.method_5430(this.stacks, slot, amount);
		// The entity is only marked changed when something was actually removed.
		if (!itemStack.method_7960()) {
			this.method_5431();
		}

		return itemStack;
	}

	public class_1799 method_5441(int slot) {
		class_1799 itemStack = class_1262.method_5428(this.stacks, slot);
		if (!itemStack.method_7960()) {
			this.method_5431();
		}

		return itemStack;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// Writes to a disabled slot are silently dropped.
		if (!this.isSlotDisabled(slot)) {
			this.stacks.set(slot, stack);
			// The stored stack is clamped in place to the inventory's maximum count.
			if (stack.method_7947() > this.method_5444()) {
				stack.method_7939(this.method_5444());
			}

			this.method_5431();
		}
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		return !this.isSlotDisabled(slot);
	}

	public int[] method_5494(class_2350 side) {
		return AVAILABLE_SLOTS;
	}

	public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
		// Automated insertion is accepted only into the single slot that getPreferredInsertionSlot
		// picks, which spreads items across the grid.
		return slot == this.getPreferredInsertionSlot(stack);
	}

	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		return !this.isSlotDisabled(slot);
	}

	@Override
	public boolean method_5443(class_1657 player) {
		if (this.field_11863 != null && this.field_11863.method_8321(this.field_11867) == this) {
			// 64 is the squared distance, so the player must be within 8 blocks of the block
			// centre.
			return player.method_5649(this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.5, this.field_11867.method_10260() + 0.5) <= 64;
		} else {
			return false;
		}
	}

	public void method_5448() {
		this.stacks.clear();
	}

	public class_2561 method_5476() {
		return new class_2588("container.minecraft.crafter");
	}

	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		return new class_1716(syncId, playerInventory, this);
	}

	@Override
	public void method_11014(class_2487 tag) {
		super.method_11014(tag);
		this.stacks.clear();
		class_1262.method_5429(tag, this.stacks);
		// Masking here keeps stray high bits from saved data out of disabledSlots.
		this.disabledSlots = tag.method_10550("DisabledSlots") & 0x1FF;
	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		super.method_11007(tag);
		class_1262.method_5426(tag, this.stacks);
		tag.method_10569("DisabledSlots", this.disabledSlots);
		return tag;
	}

	public class_3913 getPropertyDelegate() {
		return this.propertyDelegate;
	}

	public int getDisabledSlots() {
		return this.disabledSlots;
	}

	public boolean isSlotDisabled(int slot) {
		return slot >= 0 && slot < 9 && (this.disabledSlots & 1 << slot) != 0;
	}

	// An occupied slot cannot be disabled; a disabled slot can always be re-enabled.
	public boolean toggleSlotDisabled(int slot) {
		if (slot >= 0 && slot < 9) {
			// Enabling always succeeds. Disabling succeeds only when the slot is empty.
			if (this.isSlotDisabled(slot) || this.stacks.get(slot).method_7960()) {
				this.disabledSlots ^= 1 << slot;
				this.method_5431();
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void scheduleCraft() {
		// The queue is capped: three calls in a row leave pendingCrafts at 2.
		if (this.pendingCrafts < 2) {
			++this.pendingCrafts;
		}

		this.method_5431();
	}

	public boolean isCraftScheduled() {
		return this.pendingCrafts > 0;
	}

	public boolean consumeScheduledCraft() {
		if (this.pendingCrafts <= 0) {
			return false;
		} else {
			--this.pendingCrafts;
			this.method_5431();
			return true;
		}
	}

	public void clearScheduledCrafts() {
		if (this.pendingCrafts != 0) {
			this.pendingCrafts = 0;
			this.method_5431();
		}
	}

	public void startCraftingVisual() {
		// The visual lasts CRAFTING_TICKS ticks. With no world the value is 0, so the
		// visual never reads as active.
		this.craftingVisualUntil = this.field_11863 == null ? 0L : this.field_11863.method_8510() + CRAFTING_TICKS;
		this.method_5431();
	}

	public boolean isCraftingVisualActive() {
		return this.field_11863 != null && this.field_11863.method_8510() < this.craftingVisualUntil;
	}

	public boolean didLastCraftDropItems() {
		return this.lastCraftDroppedItems;
	}

	/**
	 * Example: 2 disabled slots plus 3 filled slots give 5.
	 */
	public int countFilledOrDisabledSlots() {
		int count = 0;

		for(int slot = 0; slot < this.stacks.size(); ++slot) {
			if (this.isSlotDisabled(slot) || !this.stacks.get(slot).method_7960()) {
				++count;
			}
		}

		return count;
	}

	public boolean craftAndEject(class_2350 facing) {
		this.lastCraftDroppedItems = false;
		if (this.field_11863 != null && !this.field_11863.field_9236) {
			class_1715 input = new SimpleCraftingInventory();

			for(int i = 0; i < this.stacks.size(); ++i) {
				// Copies are used so that matching and computing the remainders cannot change the
				// real stacks. Disabled slots enter the grid as empty.
				input.method_5447(i, this.isSlotDisabled(i) ? class_1799.field_8037 : this.stacks.get(i).method_7972());
			}

			Optional<class_3955> match = this.field_11863.method_8433().method_8132(class_3956.field_17545, input, this.field_11863);
			if (!match.isPresent()) {
				return false;
			} else {
				class_3955 recipe = match.get();
				// The recipe must fit a 3×3 grid.
				if (!recipe.method_8113(3, 3)) {
					return false;
				} else {
					class_1799 output = recipe.method_8116(input);
					if (output.method_7960()) {
						return false;
					} else {
						// Remainders are taken from the copied grid before the real stacks shrink.
						class_2371<class_1799> remainders = recipe.method_8111(input);

						for(int slot = 0; slot < this.stacks.size(); ++slot) {
							class_1799 current = this.stacks.get(slot);
							if (!this.isSlotDisabled(slot) && !current.method_7960()) {
								// Each enabled, non-empty slot gives up exactly one item.
								current.method_7934(1);
							}
						}

						// The output goes first, then the remainders in slot order. droppedItems
						// becomes true if any of them had to be thrown out.
						boolean droppedItems = this.insertOrDrop(output.method_7972(), facing);

						for(int slot = 0; slot < this.stacks.size(); ++slot) {
							class_1799 remainder = remainders.get(slot);
							if (!remainder.method_7960()) {
								droppedItems |= this.insertOrDrop(remainder.method_7972(), facing);
							}
						}

						this.lastCraftDroppedItems = droppedItems;
						this.method_5431();
						return true;
					}
				}
			}
		} else {
			return false;
		}
	}

	public void dropContents() {
		if (this.field_11863 != null) {
			class_1264.method_5451(this.field_11863, this.field_11867, this);
		}

	}

	// Inserts into the inventory in front if there is one, otherwise spawns the rest as an item entity.
	private boolean insertOrDrop(class_1799 stack, class_2350 facing) {
		class_2338 targetPos = this.field_11867.method_10093(facing);
		class_2586 target = this.field_11863.method_8321(targetPos);
		if (target instanceof class_1263) {
			// insertInto hands back what the inventory could not take.
			stack = insertInto((class_1263)target, stack);
		}

		if (!stack.method_7960()) {
			double x = this.field_11867.method_10263() + 0.5 + facing.method_10148() * EJECT_OFFSET;
			// The item starts 0.7 blocks out from the centre along the facing side. It is lowered
			// by 0.125 for vertical facings and by 0.15625 otherwise. Facing +x, for example, puts
			// it at x + 1.2.
			double y = this.field_11867.method_10264() + 0.5 + facing.method_10164() * EJECT_OFFSET - (facing.method_10166() == class_2350.class_2351.field_11052 ? VERTICAL_Y_OFFSET : HORIZONTAL_Y_OFFSET);
			double z = this.field_11867.method_10260() + 0.5 + facing.method_10165() * EJECT_OFFSET;
			// Gives a forward speed in the range [0.2, 0.3).
			double speed = this.field_11863.field_9229.nextDouble() * EJECT_SPEED_RANDOM + MIN_EJECT_SPEED;
			class_1542 entity = new class_1542(this.field_11863, x, y, z, stack);
			// Velocity is the forward speed along the facing's x and z, plus a fixed 0.2 upward,
			// plus Gaussian noise on each axis.
			entity.method_18800(this.field_11863.field_9229.nextGaussian() * RANDOM_SPREAD * EJECT_SPEED + facing.method_10148() * speed, this.field_11863.field_9229.nextGaussian() * RANDOM_SPREAD * EJECT_SPEED + UPWARD_VELOCITY, this.field_11863.field_9229.nextGaussian() * RANDOM_SPREAD * EJECT_SPEED + facing.method_10165() * speed);
			this.field_11863.method_8649(entity);
			return true;
		} else {
			return false;
		}
	}

	// Prefers the first empty enabled slot, then the least-filled matching stack.
	private int getPreferredInsertionSlot(class_1799 stack) {
		if (stack.method_7960()) {
			// -1 never matches a real slot, so empty stacks are refused.
			return -1;
		} else {
			for(int slot = 0; slot < this.stacks.size(); ++slot) {
				if (!this.isSlotDisabled(slot) && this.stacks.get(slot).method_7960()) {
					return slot;
				}
			}

			int bestSlot = -1;
			int bestCount = Integer.MAX_VALUE;

			for(int slot = 0; slot < this.stacks.size(); ++slot) {
				class_1799 existing = this.stacks.get(slot);
				// The strict < means ties go to the lowest slot index. For example, counts of 5, 3
				// and 3 pick the first slot holding 3.
				if (!this.isSlotDisabled(slot) && canStacksCombine(existing, stack) && existing.method_7947() < existing.method_7914() && existing.method_7947() < bestCount) {
					bestSlot = slot;
					bestCount = existing.method_7947();
				}
			}

			return bestSlot;
		}
	}

	private static boolean canStacksCombine(class_1799 existing, class_1799 incoming) {
		return !existing.method_7960() && class_1799.method_7987(existing, incoming) && class_1799.method_7975(existing, incoming);
	}

	private static class_1799 insertInto(class_1263 inventory, class_1799 stack) {
		// Slots are walked in order until the stack runs out, and stack is shrunk in place. An
		// empty accepting slot takes the whole remainder.
		for(int slot = 0; slot < inventory.method_5439() && !stack.method_7960(); ++slot) {
			if (inventory.method_5437(slot, stack)) {
				class_1799 existing = inventory.method_5438(slot);
				if (existing.method_7960()) {
					inventory.method_5447(slot, stack.method_7972());
					stack.method_7939(0);
				} else if (class_1799.method_7987(existing, stack) && class_1799.method_7975(existing, stack)) {
					// Example: an existing 60 of a 64 maximum and an incoming 10 move 4, leaving 6
					// to carry on.
					int moved = Math.min(stack.method_7947(), existing.method_7914() - existing.method_7947());
					if (moved > 0) {
						existing.method_7933(moved);
						stack.method_7934(moved);
						inventory.method_5431();
					}
				}
			}
		}

		return stack;
	}

	public void method_16896() {
		if (this.field_11863 != null && !this.field_11863.field_9236) {
			// Runs on the server only. Once the visual time has passed, the CRAFTING flag is
			// turned off if it is still set.
			if (!this.isCraftingVisualActive() && this.field_11863.method_8320(this.field_11867).method_11614() == TargetCrafterBackport.CRAFTER && this.field_11863.method_8320(this.field_11867).method_11654(CrafterBlock.CRAFTING)) {
				this.field_11863.method_8501(this.field_11867, this.field_11863.method_8320(this.field_11867).method_11657(CrafterBlock.CRAFTING, false));
			}

		}
	}

	/**
	 * Container passed to the crafting grid. It reports false from method_7597 and answers every
	 * click with an empty stack.
	 */
	private static final class DummyContainer extends class_1703 {
		private DummyContainer() {
			super(null, -1);
		}

		public boolean method_7597(class_1657 player) {
			return false;
		}

		@Override
		public class_1799 method_7593(int slot, int clickData, class_1713 actionType, class_1657 player) {
			return class_1799.field_8037;
		}
	}

	/**
	 * A 3×3 grid built over a DummyContainer, used only to match and craft recipes.
	 */
	private static final class SimpleCraftingInventory extends class_1715 {
		private SimpleCraftingInventory() {
			super(new DummyContainer(), 3, 3);
		}
	}
}
