// Stand-in for Minecraft's block tags: flowers and small flowers.
package net.minecraft;

public enum class_3481 { field_20339, field_15480 }
