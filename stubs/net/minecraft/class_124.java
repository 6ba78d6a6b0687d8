// Stand-in for Minecraft's Formatting: colours and styles of text.
package net.minecraft;

public enum class_124 {
	field_1061, field_1054, field_1060, field_1078, field_1064, field_1065, field_1080, field_1075, field_1076, field_1063,
	field_1056, field_1073, field_1067
}
