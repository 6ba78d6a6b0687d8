// Stand-in for Minecraft's World: its entities, and the sounds and particles it showed.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities;
	public final Map<String, Integer> shown = new TreeMap<>();

	public class_1937(boolean isClient, List<class_1297> entities) {
		field_9236 = isClient;
		this.entities = entities;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
			.filter(e -> e.method_5829().intersects(box) && predicate.test(e)).toList();
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category,
			float volume, float pitch) {
		// Calls are only counted by sound id here, while Minecraft plays the sound at the
		// position, leaving out the given player on the server.
		shown.merge(sound.id(), 1, Integer::sum);
	}
}
