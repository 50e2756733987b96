// Stand-in for Minecraft's block.
package net.minecraft;

import java.util.Map;

public record class_2248(String name, class_3614 material, Map<class_2769, Object> defaults, class_3481... tags) {
    /**
     * Builds a new state on each call, while Minecraft returns one shared default state.
     */
    public class_2680 method_9564() {
        return new class_2680(this, defaults);
    }
}
