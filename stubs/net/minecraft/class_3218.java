// Stand-in for Minecraft's server world: flat, with one biome, rain flag and block light.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 {
    public final class_5819 field_9229 = new class_5819();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public class_1959 biome = new class_1959(0);
    public boolean raining;
    public int topY;
    public int blockLight;

    public boolean method_8419() {
        return raining;
    }

    /**
     * Every column tops out at topY whatever the heightmap, unlike Minecraft.
     */
    public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        return new class_2338(pos.x(), topY, pos.z());
    }

    public class_2338 method_8536(int x, int y, int z, int mask) {
        return new class_2338(x + field_9229.nextInt(mask + 1), y + field_9229.nextInt(mask + 1), z + field_9229.nextInt(mask + 1));
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return new class_6880<>(biome);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    /**
     * Gives the same light for any type and position, unlike Minecraft.
     */
    public int method_8314(class_1944 type, class_2338 pos) {
        return blockLight;
    }
}
