// Stand-in for Minecraft 1.14's class_2588 (TranslatableText): the key's text from the assets/minecraft/lang/en_us.json
// lang files on the classpath, or the key itself.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_2588 implements class_2561 {
    private static Map<String, String> translations;
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return translations().getOrDefault(key, key);
    }

    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            translations = new HashMap<>();
            try {
                // Only files at assets/minecraft/lang are read, a later file's key replacing an
                // earlier one's, while Minecraft's client reads the lang files of every namespace.
                for (URL url : Collections.list(class_2588.class.getClassLoader().getResources("assets/minecraft/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                .forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return translations;
    }
}
