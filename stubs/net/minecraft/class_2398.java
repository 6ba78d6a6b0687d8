// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final class_2394 field_23114 = new class_2394("soul"), field_11209 = new class_2394("damage_indicator"),
		field_11211 = new class_2394("happy_villager");
}
