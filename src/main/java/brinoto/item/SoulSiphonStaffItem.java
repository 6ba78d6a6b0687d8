/*
 * Implements a staff that picks a living entity in front of the user within 8 blocks, damages it
 * and heals the user by fixed amounts. method_7836 drives the flow: it checks a per-player
 * cooldown and calls findTargetEntity, which tries raycastForEntity first and then a cone search.
 * In the class_3218 branch it applies damage, healing, cooldown, durability loss and particles.
 * Cooldowns live in one static map keyed by player UUID holding millisecond timestamps, shared by
 * every use of the item. method_67187 builds the tooltip, with extra lines when a reflective shift
 * check succeeds or advanced tooltips are on.
 */
package brinoto.item;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class SoulSiphonStaffItem extends class_1792 {
    private static final String COOLDOWN_KEY = "SoulSiphonCooldown";
    /**
     * Used only to show the cooldown in seconds in the tooltip (60 / 20 = 3); isOnCooldown
     * measures the same 3 seconds as 3000 milliseconds, so the two must be changed together.
     */
    private static final int COOLDOWN_TICKS = 60; // 3 seconds cooldown
    private static final double RANGE = 8.0;
    /**
     * Health points taken from the target; the tooltip shows the literal 2.0, which equals this
     * value in hearts only while it stays 4.
     */
    private static final float DAMAGE_AMOUNT = 4.0f;
    /**
     * Health points restored on a successful hit; the tooltip literal 1.0 is this value in hearts
     * and is not derived from it.
     */
    private static final float HEAL_AMOUNT = 2.0f;

    // Track player cooldowns
    private static final Map<UUID, Long> playerCooldowns = new HashMap<>();

    /**
     * The settings get a durability of 250 before reaching the superclass, and method_7836 charges
     * one point per successful siphon.
     */
    public SoulSiphonStaffItem(class_1792.class_1793 settings) {
        super(settings.method_7895(250)); // 250 durability
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Returns field_5814 early when the player is on cooldown or no target is found, with the chat
     * message for those cases sent only where field_9236 is true; otherwise the sound plays and
     * field_5812 is returned.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Check cooldown
        if (isOnCooldown(user)) {
            if (world.field_9236) {
                user.method_7353(class_2561.method_43470("Soul Siphon Staff is on cooldown!")
                        .method_27692(class_124.field_1061), true);
            }
            return class_1269.field_5814;
        }

        // Find target entity
        class_1309 target = findTargetEntity(world, user);
        // A null target means both the ray test and the cone search found nothing, so no cooldown
        // or durability is charged.
        if (target == null) {
            if (world.field_9236) {
                user.method_7353(class_2561.method_43470("No valid target found!")
                        .method_27692(class_124.field_1054), true);
            }
            return class_1269.field_5814;
        }

        // Perform soul siphon
        if (!world.field_9236) {
            // The cast depends on this branch running only where field_9236 is false.
            class_3218 serverWorld = (class_3218) world;

            // Create damage source
            class_1282 damageSource = serverWorld.method_48963().method_48796(class_8111.field_42349, user);

            // Damage the target
            boolean damaged = target.method_64397(serverWorld, damageSource, DAMAGE_AMOUNT);

            // When the damage call returns false, nothing below runs, so no healing, cooldown or
            // durability is charged and the player can try again at once.
            if (damaged) {
                // Heal the user
                user.method_6025(HEAL_AMOUNT);

                // Set cooldown
                setCooldown(user);

                // Damage the staff
                stack.method_7970(1, user, class_1309.method_56079(hand));

                // Spawn soul particles
                spawnSoulParticles(serverWorld, user, target);

                // Send success message
                user.method_7353(class_2561.method_43470("Absorbed " + HEAL_AMOUNT + " health from " +
                                target.method_5477().getString())
                        .method_27692(class_124.field_1060), true);
            }
        }

        // Play sound effects
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14565, class_3419.field_15248, 0.8f, 1.2f);

        // The sound and this result follow any found target on both branches, even when the damage
        // call returned false.
        return class_1269.field_5812;
    }

    /**
     * endPos lies RANGE = 8 blocks along the look vector from startPos; a direct ray hit wins, and
     * otherwise the nearest entity within 8 blocks that lies in front of the user is chosen.
     */
    private class_1309 findTargetEntity(class_1937 world, class_1657 user) {
        class_243 startPos = user.method_33571();
        class_243 lookDirection = user.method_5828(1.0f);
        class_243 endPos = startPos.method_1019(lookDirection.method_1021(RANGE));

        // First try to find an entity directly in line of sight
        class_3966 entityHit = raycastForEntity(world, user, startPos, endPos);

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 living) {
            if (living != user) {
                return living;
            }
        }

        // If no direct hit, find closest entity in range
        class_238 searchBox = new class_238(startPos, endPos)
                .method_1014(2.0); // Expand search box

        // The box spans startPos to endPos grown by 2 on every side, so it also catches entities a
        // little off the ray; the filter keeps entities other than the user for which method_5805
        // is true and method_7325 is false.
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
                entity -> entity != user && entity.method_5805() && !entity.method_7325());

        // Find the closest entity to the line of sight
        class_1309 closestEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (class_1309 entity : entities) {
            double distance = user.method_5858(entity);
            // distance is compared with RANGE * RANGE = 64, so it is a squared distance: an entity
            // 7 blocks away (49) passes, and one 9 blocks away (81) fails even if it lies inside
            // the box.
            if (distance < closestDistance && distance <= RANGE * RANGE) {
                // Check if entity is roughly in the direction player is looking
                class_243 toEntity = entity.method_19538().method_1020(startPos).method_1029();
                double dotProduct = toEntity.method_1026(lookDirection);

                // toEntity goes through method_1029 before the dot product; if both vectors have
                // unit length, 0.5 is the cosine of 60 degrees, so only entities within about 60
                // degrees of the look direction qualify.
                if (dotProduct > 0.5) { // Entity is in front of player
                    // closestDistance changes only for entities that pass the direction test, so a
                    // nearer entity behind the user does not hide a farther one in front.
                    closestEntity = entity;
                    closestDistance = distance;
                }
            }
        }

        // Null when the list is empty or no entity passes both tests.
        return closestEntity;
    }

    /**
     * The search box is the user's own box stretched 8 blocks along the look vector and grown by 1
     * on each axis, so it covers the segment from startPos to endPos.
     */
    private class_3966 raycastForEntity(class_1937 world, class_1657 user, class_243 startPos, class_243 endPos) {
        // Bounding box that encompasses the raycast path
        class_238 box = user.method_5829()
                .method_18804(user.method_5828(1.0f).method_1021(RANGE))
                .method_1009(1.0, 1.0, 1.0);

        class_3966 entityHitResult = null;
        double closestDistance = Double.MAX_VALUE;

        for (class_1309 entity : world.method_8390(class_1309.class, box,
                e -> e != user && e.method_5805() && !e.method_7325())) {

            // Each candidate box is grown by 0.3, so a ray passing just beside a small entity
            // still counts as a hit.
            class_238 entityBox = entity.method_5829().method_1014(0.3);

            // Check if ray intersects with entity box
            Optional<class_243> optional = entityBox.method_992(startPos, endPos);

            if (optional.isPresent()) {
                // Keeping the smallest distance from startPos to the hit point makes the nearest
                // entity along the ray win when several grown boxes meet the segment.
                double distance = startPos.method_1025(optional.get());
                if (distance < closestDistance) {
                    entityHitResult = new class_3966(entity, optional.get());
                    closestDistance = distance;
                }
            }
        }

        // Null when no grown box meets the segment.
        return entityHitResult;
    }

    private void spawnSoulParticles(class_3218 world, class_1657 user, class_1309 target) {
        // Line of particles from target to player
        class_243 userPos = user.method_19538().method_1031(0, 1, 0);
        // Both ends are raised one block above the entities' positions, so the line runs above
        // their feet rather than along the ground.
        class_243 targetPos = target.method_19538().method_1031(0, 1, 0);

        int particleCount = 15;
        for (int i = 0; i < particleCount; i++) {
            // progress runs 0, 1/15, …, 14/15, so the first particle sits at targetPos and the
            // last stops one step short of userPos.
            double progress = (double) i / particleCount;
            class_243 particlePos = targetPos.method_35590(userPos, progress);

            world.method_65096(
                    class_2398.field_23114,
                    particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, // position
                    1, // count
                    0.1, 0.1, 0.1, // delta
                    0.02 // speed
            );
        }

        // Particle burst on target
        world.method_65096(
                class_2398.field_11209,
                target.method_23317(), target.method_23318() + target.method_17682() / 2,
                target.method_23321(),
                5, // count
                0.3, 0.3, 0.3, // delta
                0.1 // speed
        );

        // Particle burst on user
        world.method_65096(
                class_2398.field_11211,
                user.method_23317(), user.method_23318() + 1, user.method_23321(),
                8, // count
                0.5, 0.5, 0.5, // delta
                0.1 // speed
        );
    }

    /**
     * Returns true while fewer than 3000 ms of wall-clock time have passed since the last recorded
     * siphon: after a use at t = 10000, a call at 12999 is blocked and one at 13000 is allowed.
     * The time comes from System.currentTimeMillis rather than a game tick count.
     */
    private boolean isOnCooldown(class_1657 player) {
        UUID playerId = player.method_5667();
        Long lastUsed = playerCooldowns.get(playerId);

        // No entry means the player has not siphoned yet or the entry was removed by the cleanup
        // in setCooldown.
        if (lastUsed == null) {
            return false;
        }

        // Check if cooldown has expired (60 ticks = 3 seconds)
        return System.currentTimeMillis() - lastUsed < 3000;
    }

    /**
     * Records the current time for this player, then drops every entry older than 6000 ms. Those
     * entries are already past the 3000 ms window, so removing them cannot end a running cooldown.
     * Cleanup runs only here, so old entries stay until the next successful siphon by any player.
     */
    private void setCooldown(class_1657 player) {
        playerCooldowns.put(player.method_5667(), System.currentTimeMillis());

        // Clean up old entries
        long currentTime = System.currentTimeMillis();
        long cleanupTime = 6000; // Remove entries older than 6 seconds
        playerCooldowns.entrySet().removeIf(entry -> currentTime - entry.getValue() > cleanupTime);
    }

    /**
     * Lines go to textConsumer in display order: description, stats, then either the shift details
     * or a hint, then the advanced block.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                             class_10712 displayComponent, Consumer<class_2561> textConsumer,
                             class_1836 type) {

        // Always show basic info
        textConsumer.accept(class_2561.method_43471("item.soul-siphon-staff-mu47hq6a.brinoto.tooltip")
                .method_27695(class_124.field_1064, class_124.field_1056));

        // Empty line for spacing
        textConsumer.accept(class_2561.method_43470(""));

        // Damage info (shown in hearts)
        textConsumer.accept(class_2561.method_43469("tooltip.soul-siphon-staff-mu47hq6a.damage", 2.0f)
                .method_27692(class_124.field_1061)); // Red

        // Healing info (shown in hearts)
        textConsumer.accept(class_2561.method_43469("tooltip.soul-siphon-staff-mu47hq6a.heal", 1.0f)
                .method_27692(class_124.field_1060)); // Green

        // Range info
        textConsumer.accept(class_2561.method_43469("tooltip.soul-siphon-staff-mu47hq6a.range", (int) RANGE)
                .method_27692(class_124.field_1078)); // Blue

        // Using reflection to check if we're on client and if shift is pressed
        boolean shiftDown = false;
        // Looking up class_437 and its static method_25442 by name lets this code run where that
        // class is absent. Any exception, such as ClassNotFoundException or a failed invoke,
        // leaves shiftDown false and shows the hint line instead.
        try {
            // Only available on client
            Class<?> screenClass = Class.forName("net.minecraft.class_437"); // Screen, by its runtime name
            Method hasShiftDownMethod = screenClass.getMethod("method_25442"); // hasShiftDown
            shiftDown = (Boolean) hasShiftDownMethod.invoke(null);
        } catch (Exception e) {
            // If reflection fails, we're likely on server side or in an environment without this method
            shiftDown = false;
        }

        if (shiftDown) {
            // Detailed tooltip when shift is held
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43471("tooltip.soul-siphon-staff-mu47hq6a.details_header")
                    .method_27695(class_124.field_1065, class_124.field_1073));

            // COOLDOWN_TICKS / 20 is integer division: 60 / 20 = 3, while a value such as 70 would
            // also show 3.
            textConsumer.accept(class_2561.method_43469("tooltip.soul-siphon-staff-mu47hq6a.cooldown", COOLDOWN_TICKS / 20)
                    .method_27692(class_124.field_1080)); // Gray

            textConsumer.accept(class_2561.method_43471("tooltip.soul-siphon-staff-mu47hq6a.usage")
                    .method_27692(class_124.field_1075)); // Aqua

            textConsumer.accept(class_2561.method_43471("tooltip.soul-siphon-staff-mu47hq6a.targeting")
                    .method_27692(class_124.field_1076)); // Light purple

            // Show current durability
            int currentDurability = stack.method_7936() - stack.method_7919();
            // Remaining uses are the maximum minus the damage taken, so 40 damage on 250 leaves
            // 210. With a maximum of 250 the thresholds are 165 and 82.5: 166 or more is green, 83
            // to 165 yellow and 82 or less red.
            int maxDurability = stack.method_7936();

            // Choose color based on durability percentage
            class_124 durabilityColor = currentDurability > maxDurability * 0.66 ? class_124.field_1060 : // Green
                    currentDurability > maxDurability * 0.33 ? class_124.field_1054 : // Yellow
                            class_124.field_1061; // Red

            textConsumer.accept(class_2561.method_43469("tooltip.soul-siphon-staff-mu47hq6a.durability",
                    currentDurability, maxDurability).method_27692(durabilityColor));

        } else {
            // Show "Hold Shift" message
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43471("tooltip.soul-siphon-staff-mu47hq6a.hold_shift")
                    .method_27695(class_124.field_1054, class_124.field_1056)); // Yellow
        }

        // Advanced tooltips (F3+H)
        if (type.method_8035()) {
            // This block is added only when type.method_8035() returns true, after the shift or
            // hint section.
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Advanced Info:")
                    .method_27695(class_124.field_1063, class_124.field_1067));

            textConsumer.accept(class_2561.method_43470("Item ID: brinoto")
                    .method_27692(class_124.field_1063));

            textConsumer.accept(class_2561.method_43470("Mod: Soul Siphon Staff")
                    .method_27692(class_124.field_1063));
        }
    }
}
