// Stand-in for Fabric Loader's start: reads fabric.mod.json from the classpath, runs each main
// entrypoint, then each client entrypoint, and prints the ids now in each registry.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;

public final class Launcher {
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("items: " + class_2378.field_11142.ids());
        System.out.println("blocks: " + class_2378.field_11146.ids());
        System.out.println("block entity types: " + class_2378.field_11137.ids());
        System.out.println("sound events: " + class_2378.field_11156.ids());
        System.out.println("particle types: " + class_2378.field_11141.ids());
    }

    /** Loads the mod once per JVM, as Fabric Loader does. */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object entrypoint : create(entrypoints.getAsJsonArray("main"))) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        // Fabric Loader runs client entrypoints only on a client; this stub always runs them after
        // the main ones.
        for (Object entrypoint : create(entrypoints.getAsJsonArray("client"))) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    private static Object[] create(JsonArray classNames) throws Exception {
        Object[] instances = new Object[classNames == null ? 0 : classNames.size()];
        for (int i = 0; i < instances.length; i++) {
            // Entries must be plain class names; Fabric Loader also accepts adapter objects and
            // Class::member references, which fail here.
            instances[i] = Class.forName(classNames.get(i).getAsString()).getConstructor().newInstance();
        }
        return instances;
    }
}
