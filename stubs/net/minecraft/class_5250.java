// Stand-in for Minecraft's MutableText: a Text with its formattings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	final String literal, key;
	final Object[] args;
	public final List<class_124> formatting = new ArrayList<>();

	class_5250(String literal, String key, Object... args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	public class_5250 method_27695(class_124... formattings) {
		formatting.addAll(List.of(formattings));
		return this;
	}

	public String getString() {
		// String.format accepts any Java format here, while Minecraft's translated text
		// understands only %s and its numbered forms.
		return literal != null ? literal : String.format(LANGUAGE.getOrDefault(key, key), args);
	}
}
