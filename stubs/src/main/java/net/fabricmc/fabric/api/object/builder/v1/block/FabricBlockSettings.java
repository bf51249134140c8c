// Stand-in for Fabric API's FabricBlockSettings: keeps what it is told in the block settings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_3614;

public class FabricBlockSettings extends class_2248.class_2251 {
    public static FabricBlockSettings of(class_3614 material) {
        FabricBlockSettings settings = new FabricBlockSettings();
        // Unlike the game's block settings, which also take their map color from the material,
        // only the material is kept here.
        settings.material = material;
        return settings;
    }

    public FabricBlockSettings strength(float strength) {
        return strength(strength, strength);
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        this.hardness = hardness;
        this.resistance = resistance;
        return this;
    }

    public FabricBlockSettings sounds(class_2498 sounds) {
        this.sounds = sounds;
        return this;
    }

    public FabricBlockSettings dynamicBounds() {
        this.dynamicBounds = true;
        return this;
    }

    public FabricBlockSettings ticksRandomly() {
        this.randomTicks = true;
        return this;
    }
}
