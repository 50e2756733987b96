// Stand-in for Minecraft's chunk.
package net.minecraft;

public interface class_2791 {
    class_1923 method_12004();
}
