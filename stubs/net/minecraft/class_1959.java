// Stand-in for Minecraft's biome.
package net.minecraft;

public record class_1959(float temperature) {
    public boolean method_33599(class_2338 pos) {
        // Ignores the position, unlike Minecraft, which lowers the temperature with height.
        return temperature < 0.15F;
    }
}
