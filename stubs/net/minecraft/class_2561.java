// Stand-in for Minecraft's Text: literal or translatable, read in the loaded language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
	Map<String, String> LANGUAGE = new HashMap<>();

	static class_5250 method_43470(String string) {
		return new class_5250(string, null);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(null, key);
	}

	static class_5250 method_43469(String key, Object... args) {
		return new class_5250(null, key, args);
	}

	String getString();
}
