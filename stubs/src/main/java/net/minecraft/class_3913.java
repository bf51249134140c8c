// Stand-in for Minecraft 1.14's class_3913 (PropertyDelegate): numbered int properties.
package net.minecraft;

public interface class_3913 {
    int method_17390(int index);

    void method_17391(int index, int value);

    int method_17389();
}
