// Stand-in for Minecraft 1.14's class_2487 (CompoundTag): named values.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int method_10550(String key) {
        // Only a stored Integer gives its number here, while Minecraft also reads other numeric
        // tags, such as a byte or short, as an int.
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public List<class_2487> getList(String key) {
        return values.get(key) instanceof List<?> list ? (List<class_2487>) list : new ArrayList<>();
    }

    public void putList(String key, List<class_2487> list) {
        values.put(key, list);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 tag && tag.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
