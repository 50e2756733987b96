// Stand-in for Minecraft's block state.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769, Object> values) {
    public class_3614 method_26207() {
        return method_26204.material();
    }

    public boolean method_26164(class_3481 tag) {
        return List.of(method_26204.tags()).contains(tag);
    }

    /**
     * A property the state lacks gives null here, while Minecraft throws IllegalArgumentException.
     */
    public <T> T method_11654(class_2769 property) {
        return (T) values.get(property);
    }

    public class_2680 method_11657(class_2769 property, Object value) {
        Map<class_2769, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(method_26204, changed);
    }

    @Override
    public String toString() {
        return method_26204.name() + values;
    }
}
