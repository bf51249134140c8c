// Stand-in for Minecraft 1.14's class_2465 (PillarBlock): runs along the axis of the face it is
// placed against, Y by default.
package net.minecraft;

import java.util.List;

public class class_2465 extends class_2248 {
    public static final Property<class_2350.class_2351> field_11459 = new Property<>("axis",
            List.of(class_2350.class_2351.field_11048, class_2350.class_2351.field_11052, class_2350.class_2351.field_11051));

    public class_2465(class_2248.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11459, class_2350.class_2351.field_11052));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11459);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return context.getSide() == null ? method_9564() : method_9564().method_11657(field_11459, context.getSide().method_10166());
    }
}
