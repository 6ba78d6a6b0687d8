// Stand-in for Minecraft's Box: an axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	final double[] min = new double[3], max = new double[3];

	public class_238(class_243 a, class_243 b) {
		for (int i = 0; i < 3; i++) {
			min[i] = Math.min(a.get(i), b.get(i));
			max[i] = Math.max(a.get(i), b.get(i));
		}
	}

	public class_238 method_1014(double d) {
		return method_1009(d, d, d);
	}

	public class_238 method_1009(double x, double y, double z) {
		class_243 d = new class_243(x, y, z);
		return new class_238(new class_243(min[0], min[1], min[2]).method_1020(d), new class_243(max[0], max[1], max[2]).method_1019(d));
	}

	public class_238 method_18804(class_243 v) {
		class_238 box = method_1014(0);
		for (int i = 0; i < 3; i++) {
			if (v.get(i) < 0) box.min[i] += v.get(i); else box.max[i] += v.get(i);
		}
		return box;
	}

	public boolean intersects(class_238 o) {
		for (int i = 0; i < 3; i++) {
			if (min[i] >= o.max[i] || max[i] <= o.min[i]) return false;
		}
		return true;
	}

	// Where the segment from..to enters the box: the slab method.
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			double d = to.get(i) - from.get(i), a = (min[i] - from.get(i)) / d, b = (max[i] - from.get(i)) / d;
			enter = Math.max(enter, Math.min(a, b));
			leave = Math.min(leave, Math.max(a, b));
		}
		return enter <= leave ? Optional.of(from.method_35590(to, enter)) : Optional.empty();
	}
}
