// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
	public class_3218(List<class_1297> entities) {
		super(false, entities);
	}

	public class_8109 method_48963() {
		return new class_8109();
	}

	public void method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz,
			double speed) {
		// This only adds count under the particle's id, while Minecraft sends the particles to
		// players near the point.
		shown.merge(particle.id(), count, Integer::sum);
	}
}
