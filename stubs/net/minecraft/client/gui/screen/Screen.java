// Stand-in for Minecraft's Screen: only whether the game holds shift.
package net.minecraft.client.gui.screen;

public class Screen {
	public static boolean shiftDown;

	public static boolean hasShiftDown() {
		return shiftDown;
	}
}
