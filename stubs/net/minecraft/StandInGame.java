// Stand-in for Minecraft with Fabric Loader: loads the mod from its fabric.mod.json, fills the Combat tab,
// and lets a player use the staff and read its tooltip from commands typed on standard input.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class StandInGame {
	static Reader resource(String name) {
		return new InputStreamReader(StandInGame.class.getClassLoader().getResourceAsStream(name));
	}

	// As Fabric Loader does: the mod's entrypoints, main then client, and its language.
	public static void load() throws Exception {
		JsonObject mod = new Gson().fromJson(resource("fabric.mod.json"), JsonObject.class);
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Each entrypoint here must be a class with a public no-argument constructor; Fabric
		// Loader also accepts a static field or method written as Class::member.
		for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
		for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
		String lang = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
		// Only en_us is loaded, into one shared map, while Minecraft picks the language from the
		// player's setting.
		class_2561.LANGUAGE.putAll(new Gson().fromJson(resource(lang), Map.class));
	}

	static Object create(JsonElement className) throws Exception {
		return Class.forName(className.getAsString()).getConstructor().newInstance();
	}

	public static List<class_1935> combatTab() {
		FabricItemGroupEntries tab = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(tab));
		return tab.entries;
	}

	public static void main(String[] args) throws Exception {
		load();
		class_7923.field_41178.entries.forEach((id, item) -> System.out.println("item " + id + ": stack " + item.maxCount
			+ ", durability " + item.maxDamage + ", glint " + item.method_7886(new class_1799(item))));
		combatTab().forEach(item -> System.out.println("combat tab: " + ((class_1792) item).key.id()));

		List<class_1297> entities = new ArrayList<>();
		class_1937 client = new class_1937(true, entities);
		class_3218 server = new class_3218(entities);
		class_1657 player = new class_1657("Player", new class_243(0, 0, 0));
		player.health = 10;
		class_1799 staff = new class_1799(class_7923.field_41178.entries.values().iterator().next());
		player.hands.put(class_1268.field_5808, staff);
		entities.add(player);

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			System.out.println("> " + line);
			String[] w = line.trim().split("\\s+");
			try {
				switch (w[0]) {
					case "spawn" -> entities.add(new class_1309(w[1], vector(w, 2)));
					case "look" -> player.look = vector(w, 1).method_1029();
					case "use" -> {
						System.out.println("client " + staff.item.method_7836(client, player, class_1268.field_5808).name()
							+ ", server " + staff.item.method_7836(server, player, class_1268.field_5808).name());
						player.messages.forEach(m -> System.out.println("message: " + m.getString()));
						System.out.println("effects: client " + client.shown + ", server " + server.shown);
						player.messages.clear();
						client.shown.clear();
						server.shown.clear();
						for (class_1297 e : entities) System.out.print(e.name + " " + ((class_1309) e).health + ", ");
						System.out.println("staff " + (staff.method_7936() - staff.method_7919()) + "/" + staff.method_7936());
					}
					case "tooltip" -> {
						class_437.shiftDown = line.contains("shift");
						staff.item.method_67187(staff, null, new class_10712(), t -> System.out.println(t.getString()),
							new class_1836(line.contains("advanced")));
					}
					case "wait" -> Thread.sleep((long) (Double.parseDouble(w[1]) * 1000));
					default -> throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				System.out.println("unknown command: " + line);
			}
		}
	}

	static class_243 vector(String[] w, int at) {
		return new class_243(Double.parseDouble(w[at]), Double.parseDouble(w[at + 1]), Double.parseDouble(w[at + 2]));
	}
}
