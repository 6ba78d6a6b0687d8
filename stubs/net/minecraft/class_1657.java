// Stand-in for Minecraft's PlayerEntity: a stack in each hand, and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
	public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public final List<class_2561> messages = new ArrayList<>();

	public class_1657(String name, class_243 pos) {
		super(name, pos);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.get(hand);
	}

	/**
	 * Ignores overlay; Minecraft shows overlay messages above the hotbar.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
	}
}
