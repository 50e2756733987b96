// Stand-in for Minecraft's block state property.
package net.minecraft;

public enum class_2769 { layers }
