/*
 * A chain block whose outline and collision box are the same thin bar along its axis property, 3
 * units thick and running the full 16 units through the block. The render layer it returns is
 * requested only on the client.
 */
package com.lanvelia.targetcrafterbackport.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;

public class ChainBlock extends class_2465 {
    private static final class_265 X_SHAPE = method_9541(0.0D, 6.5D, 6.5D, 16.0D, 9.5D, 9.5D);
    private static final class_265 Y_SHAPE = method_9541(6.5D, 0.0D, 6.5D, 9.5D, 16.0D, 9.5D);
    private static final class_265 Z_SHAPE = method_9541(6.5D, 6.5D, 0.0D, 9.5D, 9.5D, 16.0D);

    public ChainBlock(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getChainShape(state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getChainShape(state);
    }

    /**
     * Reads the axis inherited from the parent block's state; X and Z pick their own bars and
     * every other value falls to the vertical bar.
     */
    private static class_265 getChainShape(class_2680 state) {
        class_2350.class_2351 axis = state.method_11654(field_11459);
        if (axis == class_2350.class_2351.field_11048) {
            return X_SHAPE;
        }
        if (axis == class_2350.class_2351.field_11051) {
            return Z_SHAPE;
        }
        return Y_SHAPE;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public class_1921 method_9551() {
        return class_1921.field_9174;
    }
}
