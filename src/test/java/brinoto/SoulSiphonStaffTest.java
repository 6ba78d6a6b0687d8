package brinoto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.*;

class SoulSiphonStaffTest {
	static class_1792 staff;
	final List<class_1297> entities = new ArrayList<>();
	final class_1657 player = new class_1657("Player", new class_243(0, 0, 0));
	final class_1799 stack = new class_1799(staff);
	final class_3218 server = new class_3218(entities);
	final class_1937 client = new class_1937(true, entities);

	@BeforeAll
	static void loadMod() throws Exception {
		StandInGame.load();
		// The lookup is by registered id, so if the mod registers the item under another id, staff
		// is null and every test fails.
		staff = class_7923.field_41178.entries.get(class_2960.method_60655(SoulSiphonStaff.MOD_ID, "soul_siphon_staff_mu47hq6a"));
	}

	class_1309 spawn(double x, double z) {
		class_1309 mob = new class_1309("Zombie", new class_243(x, 0, z));
		entities.add(mob);
		return mob;
	}

	String use(class_1937 world) {
		// The same stack goes back into the main hand before every call, so its damage builds up
		// across the calls of one test.
		player.hands.put(class_1268.field_5808, stack);
		return staff.method_7836(world, player, class_1268.field_5808).name();
	}

	List<class_2561> tooltip(boolean shift, boolean advanced) {
		List<class_2561> lines = new ArrayList<>();
		// The shift flag is static and stays set after the call, so each tooltip call sets it
		// itself.
		class_437.shiftDown = shift;
		staff.method_67187(stack, null, new class_10712(), lines::add, new class_1836(advanced));
		return lines;
	}

	@Test
	void registersTheStaffAndListsItInTheCombatTab() {
		assertEquals(1, staff.maxCount);
		assertEquals(250, staff.maxDamage);
		assertTrue(staff.method_7886(stack));
		assertEquals(List.of(staff), StandInGame.combatTab());
	}

	@Test
	void siphonsTheMobAheadThenWaitsForTheCooldown() {
		class_1309 mob = spawn(0, 3);
		entities.add(player);
		player.health = 10;
		// With the mob 3 blocks straight ahead, one server use takes 4 health from it (20 to 16),
		// heals the player by 2 (10 to 12), costs 1 durability and counts 15 soul particles.
		assertEquals("SUCCESS", use(server));
		assertEquals(16, mob.health);
		assertEquals(12, player.health);
		assertEquals(1, stack.method_7919());
		assertEquals("Absorbed 2.0 health from Zombie", player.messages.get(0).getString());
		assertEquals(15, server.shown.get("soul"));

		// Right after the first use, both the client use and the server use fail, and the mob
		// keeps its 16 health.
		assertEquals("FAIL", use(client));
		assertEquals("FAIL", use(server));
		assertEquals(16, mob.health);
		assertEquals("Soul Siphon Staff is on cooldown!", player.messages.get(1).getString());
	}

	@Test
	void takesAMobInTheFrontConeWithinRangeOnly() {
		// A mob 1.5 blocks behind the player is outside the front cone, so the use gives FAIL and
		// the no-target message.
		class_1309 behind = spawn(0, -1.5);
		assertEquals("FAIL", use(client));
		assertEquals("No valid target found!", player.messages.get(0).getString());
		entities.remove(behind);
		// At (1.5, 0, 7.9) the mob is about 8.04 blocks from the player, just past the 8-block
		// range, so this use fails; at (2, 0, 4) it is about 4.47 blocks away and still ahead, so
		// it is siphoned.
		class_1309 mob = spawn(1.5, 7.9);
		assertEquals("FAIL", use(client));
		mob.pos = new class_243(2, 0, 4);
		assertEquals("SUCCESS", use(server));
		assertEquals(16, mob.health);
	}

	@Test
	void tooltipShowsBasicLinesDetailsWithShiftAndAdvancedInfo() {
		List<class_2561> basic = tooltip(false, false);
		// Without shift or advanced mode the tooltip has 7 lines, with the range at index 4 and
		// the shift hint last.
		assertEquals("Range: 8 blocks", basic.get(4).getString());
		assertEquals("Hold Shift for details", basic.get(6).getString());
		assertEquals(7, basic.size());

		// 100 damage out of 250 leaves 150, which is shown at index 10 with a single formatting.
		stack.method_7970(100, player, null);
		List<class_2561> shift = tooltip(true, false);
		assertEquals("Durability: 150 / 250", shift.get(10).getString());
		assertEquals(List.of(class_124.field_1054), ((class_5250) shift.get(10)).formatting);
		// getString falls back to the raw key when the language has no entry, so this checks that
		// no tooltip key is left untranslated.
		assertFalse(shift.stream().anyMatch(t -> t.getString().startsWith("tooltip.")));

		// Advanced mode without shift puts an "Advanced Info:" header at index 8.
		assertEquals("Advanced Info:", tooltip(false, true).get(8).getString());
	}
}
