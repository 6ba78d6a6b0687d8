// Stand-in for Minecraft's Screen (intermediary class_437): only whether the game holds shift.
package net.minecraft;

public class class_437 {
	public static boolean shiftDown;

	public static boolean method_25442() {
		return shiftDown;
	}
}
