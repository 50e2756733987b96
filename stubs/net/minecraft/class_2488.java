// Stand-in for Minecraft's snow layer block.
package net.minecraft;

public class class_2488 {
    public static final class_2769 field_11518 = class_2769.layers;
}
