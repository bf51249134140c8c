/*
 * A block that sends out a redstone signal when a projectile hits it, with strength set by how
 * close the hit lands to the centre of the struck face. On the server a hit stores that strength
 * in POWER and schedules a tick on this block, and method_9588 later sets POWER back to 0. While
 * POWER is 0 the block passes on the strongest signal from its other neighbours. Neither
 * class_2246.field_10091 blocks nor other targets receive this passed-on signal. Neighbour updates
 * are sent on to the adjacent blocks so the relayed signal stays current.
 */
package com.lanvelia.targetcrafterbackport.block;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1667;
import net.minecraft.class_1685;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2457;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.minecraft.class_3965;

public class TargetBlock extends class_2248 {
	public static final class_2758 POWER = class_2741.field_12511;

	public TargetBlock(class_2248.class_2251 settings) {
		super(settings);
		// The block starts with POWER 0, so it only emits after a hit or through relayed power.
		this.method_9590(this.method_9595().method_11664().method_11657(POWER, 0));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(POWER);
	}

	@Override
	public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1297 projectile) {
		if (!world.field_9236) {
			class_2338 pos = hit.method_17777();
			int power = getRedstoneStrength(hit, hit.method_17784());
			// Hits from class_1667 or class_1685 instances hold the signal for 20 ticks, and every
			// other projectile holds it for 8.
			int ticks = !(projectile instanceof class_1667) && !(projectile instanceof class_1685) ? 8 : 20;
			// While a reset tick is already pending, a second hit neither changes the strength nor
			// lengthens the pulse.
			if (!world.method_8397().method_8674(pos, this)) {
				setOutputPower(world, state, power, pos, ticks);
			}
		}
	}

	// Stronger signal the closer the hit lands to the center of the struck face.
	private static int getRedstoneStrength(class_3965 hit, class_243 pos) {
		class_2350 direction = hit.method_17780();
		// Each distance is taken from the fractional part of the hit coordinate, measured from the
		// block's mid-plane, and falls in 0 to 0.5.
		double dx = Math.abs(class_3532.method_15385(pos.field_1352) - 0.5);
		double dy = Math.abs(class_3532.method_15385(pos.field_1351) - 0.5);
		double dz = Math.abs(class_3532.method_15385(pos.field_1350) - 0.5);
		class_2350.class_2351 axis = direction.method_10166();
		double d;
		// The coordinate along the face's own axis is ignored, so d is the larger offset within
		// the face itself.
		if (axis == class_2350.class_2351.field_11052) {
			d = Math.max(dx, dz);
		} else if (axis == class_2350.class_2351.field_11051) {
			d = Math.max(dx, dy);
		} else {
			d = Math.max(dy, dz);
		}

		// Example: a hit with in-face offsets 0.3 and 0.1 gives d = 0.3, so (0.5 - 0.3) / 0.5 =
		// 0.4, 15 × 0.4 = 6, and the result is 6. A hit on the exact centre gives 15. A hit on an
		// edge rounds to 0 but is raised to 1.
		return Math.max(1, class_3532.method_15384(15.0 * class_3532.method_15350((0.5 - d) / 0.5, 0.0, 1.0)));
	}

	private static void setOutputPower(class_1937 world, class_2680 state, int power, class_2338 pos, int ticks) {
		world.method_8652(pos, state.method_11657(POWER, power), 3);
		// The scheduled tick, ticks later, is what zeroes POWER again.
		world.method_8397().method_8676(pos, state.method_11614(), ticks);
	}

	@Override
	public void method_9588(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		if (!world.field_9236 && state.method_11654(POWER) != 0) {
			world.method_8652(pos, state.method_11657(POWER, 0), 3);
		}
	}

	@Override
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		// This applies only when the block at pos has just changed to a different block type while
		// still holding POWER and with no reset tick pending. With nothing left to clear the
		// power, it is zeroed at once.
		if (!world.field_9236 && oldState.method_11614() != state.method_11614() && state.method_11654(POWER) > 0 && !world.method_8397().method_8674(pos, this)) {
			world.method_8652(pos, state.method_11657(POWER, 0), 18);
		}
	}

	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
		// Neighbours are only refreshed while the block emits no hit signal of its own. The block
		// that sent the update and neighbouring targets are skipped.
		if (!world.field_9236 && state.method_11654(POWER) == 0) {
			updateExternalPowerNeighbors(world, pos, fromPos);
		}
	}

	public boolean method_9506(class_2680 state) {
		return true;
	}

	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		int projectilePower = state.method_11654(POWER);
		if (projectilePower > 0) {
			return projectilePower;
		} else if (!(world instanceof class_1937)) {
			return 0;
		} else {
			class_1937 redstoneWorld = (class_1937)world;
			// A relayed signal only goes out if the neighbour on the queried side may receive it.
			return canOutputExternalPower(redstoneWorld, pos, direction) ? getExternalInputPower(redstoneWorld, pos, direction) : 0;
		}
	}

	public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return 0;
	}

	private static boolean canOutputExternalPower(class_1937 world, class_2338 pos, class_2350 queryDirection) {
		// The opposite of queryDirection is the neighbour asking for power.
		class_2248 receiverBlock = world.method_8320(pos.method_10093(queryDirection.method_10153())).method_11614();
		return receiverBlock != class_2246.field_10091 && !(receiverBlock instanceof TargetBlock);
	}

	private static int getExternalInputPower(class_1937 world, class_2338 pos, class_2350 queryDirection) {
		class_2350 receiverFace = queryDirection.method_10153();
		int power = 0;

		// The signal is the maximum over the five faces other than the receiver's. Target
		// neighbours are skipped, and the loop stops early at 15.
		for(class_2350 sourceFace : class_2350.values()) {
			if (sourceFace != receiverFace) {
				class_2338 neighborPos = pos.method_10093(sourceFace);
				class_2680 neighborState = world.method_8320(neighborPos);
				class_2248 neighborBlock = neighborState.method_11614();
				if (!(neighborBlock instanceof TargetBlock)) {
					power = Math.max(power, getNeighborPower(world, neighborState, neighborPos, sourceFace));
					if (power >= 15) {
						return 15;
					}
				}
			}
		}

		return power;
	}

	private static int getNeighborPower(class_1937 world, class_2680 state, class_2338 pos, class_2350 sourceFace) {
		if (state.method_11614() == class_2246.field_10091) {
			// For a class_2246.field_10091 neighbour its own power property is read directly. Any
			// other neighbour is asked what it emits toward this block.
			return state.method_11654(class_2457.field_11432);
		} else {
			return world.method_8499(pos, sourceFace);
		}
	}

	private static void updateExternalPowerNeighbors(class_1937 world, class_2338 pos, class_2338 fromPos) {
		class_2248 block = world.method_8320(pos).method_11614();

		for(class_2350 direction : class_2350.values()) {
			class_2338 neighborPos = pos.method_10093(direction);
			// Targets never take power from one another, so they are not updated either.
			if (!neighborPos.equals(fromPos) && !(world.method_8320(neighborPos).method_11614() instanceof TargetBlock)) {
				world.method_8492(neighborPos, block, pos);
			}
		}
	}
}
