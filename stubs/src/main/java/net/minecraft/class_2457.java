// Stand-in for Minecraft 1.14's class_2457 (RedstoneWireBlock): emits its POWER to every side.
// A host powers a block by setting a wire beside it.
package net.minecraft;

public class class_2457 extends class_2248 {
    public static final class_2758 field_11432 = class_2741.field_12511;

    public class_2457(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11432);
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11432);
    }
}
