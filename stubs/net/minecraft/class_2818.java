// Stand-in for Minecraft's world chunk.
package net.minecraft;

public record class_2818(class_1923 method_12004) implements class_2791 {
}
