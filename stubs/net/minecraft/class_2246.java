// Stand-in for Minecraft's blocks.
package net.minecraft;

import java.util.Map;

/**
 * This stub has only five blocks; Minecraft's blocks class declares many more.
 */
public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", class_3614.AIR, Map.of());
    public static final class_2248 GRASS = new class_2248("grass", class_3614.field_15956, Map.of());
    public static final class_2248 POPPY = new class_2248("poppy", class_3614.PLANT, Map.of(), class_3481.field_20339, class_3481.field_15480);
    public static final class_2248 STONE = new class_2248("stone", class_3614.STONE, Map.of());
    public static final class_2248 field_10477 = new class_2248("snow", class_3614.SNOW, Map.of(class_2488.field_11518, 1));
}
