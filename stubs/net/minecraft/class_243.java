// Stand-in for Minecraft's Vec3d: an immutable 3D vector.
package net.minecraft;

public class class_243 {
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	double get(int axis) {
		return axis == 0 ? field_1352 : axis == 1 ? field_1351 : field_1350;
	}

	public class_243 method_1019(class_243 v) {
		return method_1031(v.field_1352, v.field_1351, v.field_1350);
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
	}

	public class_243 method_1020(class_243 v) {
		return method_1031(-v.field_1352, -v.field_1351, -v.field_1350);
	}

	public class_243 method_1021(double d) {
		return new class_243(field_1352 * d, field_1351 * d, field_1350 * d);
	}

	public class_243 method_1029() {
		double length = Math.sqrt(method_1026(this));
		return length < 1e-4 ? new class_243(0, 0, 0) : method_1021(1 / length);
	}

	public double method_1026(class_243 v) {
		return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350;
	}

	public double method_1025(class_243 v) {
		class_243 d = method_1020(v);
		return d.method_1026(d);
	}

	public class_243 method_35590(class_243 to, double delta) {
		return method_1019(to.method_1020(this).method_1021(delta));
	}
}
