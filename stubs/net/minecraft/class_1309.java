// Stand-in for Minecraft's LivingEntity: an entity with health.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20, maxHealth = 20;

	public class_1309(String name, class_243 pos) {
		super(name, pos);
	}

	public boolean method_5805() {
		return health > 0;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (!method_5805()) return false;
		// The amount is subtracted as is here, while Minecraft can reduce or block the hit, for
		// example through invulnerability time or resistance.
		health = Math.max(0, health - amount);
		return true;
	}

	public void method_6025(float amount) {
		health = Math.min(maxHealth, health + amount);
	}

	public static class_1304 method_56079(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
	}
}
