// Stand-in for Minecraft's light type.
package net.minecraft;

public enum class_1944 { field_9282 }
