/*
 * Registers one staff item in the item registry when the mod starts and adds it to a creative
 * inventory tab. onInitialize builds the registry key, and registerItem puts that key on the
 * settings, builds the item through the factory and stores the result in SOUL_SIPHON_STAFF_ITEM.
 * The tab callback reads that static field, which is assigned before the callback is registered.
 */
package brinoto;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import brinoto.item.SoulSiphonStaffItem;

public class SoulSiphonStaff implements ModInitializer {
	public static final String MOD_ID = "soul-siphon-staff-mu47hq6a";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Create custom item
	public static class_1792 SOUL_SIPHON_STAFF_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Soul Siphon Staff Mod!");

		// The namespace is MOD_ID and the path swaps hyphens for underscores, giving the path
		// soul_siphon_staff_mu47hq6a.
		class_2960 itemId = class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_"));

		// Register the item with all required settings
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		SOUL_SIPHON_STAFF_ITEM = registerItem(
			itemKey,
			settings -> new SoulSiphonStaffItem(settings.method_7889(1)),
			new class_1792.class_1793()
				.method_63686(itemKey) // Set the registry key
				.method_7889(1)
		);

		// Add to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
			.register((FabricItemGroupEntries entries) -> entries.method_45421(SOUL_SIPHON_STAFF_ITEM));
	}

	// Helper method to register items with factory pattern
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
														 Function<class_1792.class_1793, T> factory,
														 class_1792.class_1793 settings) {
		// Ensure the settings have the registry key
		class_1792.class_1793 idSettings = settings.method_63686(key);
		// The key is set on the settings before the factory runs, so the item is built with the
		// same key it is registered under on the next line.
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
