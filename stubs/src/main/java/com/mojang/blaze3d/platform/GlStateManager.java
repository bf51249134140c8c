// Stand-in for Minecraft 1.14's GlStateManager: the stand-in client draws nothing, so the colour
// is not kept.
package com.mojang.blaze3d.platform;

public final class GlStateManager {
    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
