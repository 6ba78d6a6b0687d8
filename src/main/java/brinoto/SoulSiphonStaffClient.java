/*
 * Client-side entry point; its initializer does nothing, so the item has no client-only setup.
 */
package brinoto;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SoulSiphonStaffClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client-side initialization if needed
	}
}
