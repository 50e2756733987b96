// Stand-in for Minecraft's block material.
package net.minecraft;

public enum class_3614 { AIR, field_15956, PLANT, STONE, SNOW }
