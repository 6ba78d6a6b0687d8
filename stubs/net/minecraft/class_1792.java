// Stand-in for Minecraft's Item with its Settings (class_1793) and TooltipContext (class_9635).
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 implements class_1935 {
	public final int maxCount, maxDamage;
	public final class_5321<class_1792> key;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		maxDamage = settings.maxDamage;
		key = settings.key;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
			Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public static class class_1793 {
		int maxCount = 64, maxDamage;
		class_5321<class_1792> key;

		public class_1793 method_7889(int count) {
			maxCount = count;
			return this;
		}

		/**
		 * Minecraft's setter also fixes the stack size at 1, while this one leaves maxCount
		 * unchanged.
		 */
		public class_1793 method_7895(int damage) {
			maxDamage = damage;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> registryKey) {
			key = registryKey;
			return this;
		}
	}

	public interface class_9635 {
	}
}
