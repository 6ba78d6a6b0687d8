// Stand-in for Minecraft's Entity: a named position with a box of width by height.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public final String name;
	public final UUID uuid = UUID.randomUUID();
	public class_243 pos, look = new class_243(0, 0, 1);
	public float width = 0.6f, height = 1.8f;

	public class_1297(String name, class_243 pos) {
		this.name = name;
		this.pos = pos;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_238 method_5829() {
		return new class_238(pos.method_1031(-width / 2, 0, -width / 2), pos.method_1031(width / 2, height, width / 2));
	}

	public float method_17682() {
		return height;
	}

	public double method_5858(class_1297 other) {
		return pos.method_1025(other.pos);
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public boolean method_5805() {
		return true;
	}

	public boolean method_7325() {
		return false;
	}

	// Eyes at 0.9 of the height: 1.62 for a player.
	public class_243 method_33571() {
		return pos.method_1031(0, height * 0.9, 0);
	}

	/**
	 * tickDelta is ignored and look is a stored vector, while Minecraft derives it from pitch and
	 * yaw interpolated by tickDelta.
	 */
	public class_243 method_5828(float tickDelta) {
		return look;
	}
}
