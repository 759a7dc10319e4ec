/*
 * Checks the three aetherpunk weapons end to end in a class_3218 world: Knot.start(false) boots
 * once, and setUp builds a new world, player and mob for every test. Each test equips a stack with
 * hold and triggers the item through use, method_6075 or direct method_7873 calls. It advances
 * time with tick and compares velocities, health, damage types, cooldown entries, sounds,
 * particles and synced component state with fixed numbers. weaponRules checks modifiers, wear and
 * other fixed item values.
 */
package net.caltatec.aetherpunk.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.block.ModBlocks;
import net.caltatec.aetherpunk.index.AetherPunkDamageTypes;
import net.caltatec.aetherpunk.index.AetherPunkEnchantments;
import net.caltatec.aetherpunk.index.AetherPunkParticles;
import net.caltatec.aetherpunk.item.ModItems;
import net.caltatec.aetherpunk.sound.ModSounds;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Uses, hits and releases the three weapons in a server world as the game does; the player looks
 * along +x, airborne, and a mob stands ahead where the sweep passes through its body.
 */
class WeaponsTest {
    private class_3218 world;
    private class_1657 player;
    private class_1309 mob;

    @BeforeAll
    static void boot() {
        Knot.start(false);
    }

    @BeforeEach
    void setUp() {
        // A new world for each test, so world.sounds and world.particles hold only what this test
        // caused, and index 0 is its first entry.
        world = new class_3218();
        player = new class_1657(world);
        player.method_5814(0, 10, 0);
        player.method_36456(-90);
        world.method_8649(player);
        mob = new class_1309(world) { };
    }

    /**
     * Replaces whatever stack sits at field_5808 and returns the new one; a null enchantment gives
     * a plain stack, and any other enchantment is added at level 1.
     */
    private class_1799 hold(class_1792 item, class_1887 enchantment) {
        class_1799 stack = new class_1799(item);
        if (enchantment != null) stack.method_7978(enchantment, 1);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    private void spawnMob(double ahead) {
        mob.method_5814(player.method_23317() + ahead, player.method_23318() - 0.5, 0);
        world.method_8649(mob);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    private class_1269 use(class_1268 hand) {
        // The item comes from method_6047 whatever hand is passed, so the off-hand case in the
        // mace failure test calls the stack's item directly.
        return player.method_6047().method_7909().method_7836(world, player, hand).method_5467();
    }

    private int cooldown(class_1792 item) {
        // An item with no entry in field_8024 reads as 0, which the failure checks take to mean
        // that no cooldown was started.
        return player.method_7357().field_8024.getOrDefault(item, 0);
    }

    @Test
    void fluxRendDashesHitsLaunchesAndArmsASlam() {
        class_1799 sword = hold(ModItems.AETHERPUNKLONGSWORD, AetherPunkEnchantments.FLUXREND);
        assertEquals(class_1269.field_21466, use(class_1268.field_5808));
        assertEquals(265, cooldown(ModItems.AETHERPUNKLONGSWORD));
        assertSame(ModSounds.FLUXUATION, world.sounds.get(0).sound());
        assertSame(sword, player.method_6030());
        // Three ticks after use the dash gives 9.75 along x, and one tick later x velocity is back
        // to 0, which pins how long the dash lasts.
        tick(3);
        assertEquals(9.75, player.method_18798().field_1352, 1e-9);
        tick(1);
        assertEquals(0.0, player.method_18798().field_1352, 1e-9);

        // Placed by hand rather than with spawnMob, which would put the mob 0.5 below the player's
        // y.
        mob.method_5814(player.method_23317() + 6, player.method_23318(), 0);
        world.method_8649(mob);
        // A second use after the dash has ended. Two ticks later the mob 6 ahead has gone from the
        // 20 an unhurt mob keeps to 4, i.e. 16 damage.
        use(class_1268.field_5808);
        tick(2);
        assertEquals(4.0f, mob.method_6032(), "a mob level with the feet is in the sweep");
        assertTrue(mob.method_6081().method_49708(AetherPunkDamageTypes.RENDED));
        assertSame(player, mob.method_6081().method_5529());
        assertEquals(1.5, mob.method_18798().field_1351, 1e-9);
        assertEquals(1.7, player.method_18798().field_1351, 1e-9);

        // Called directly, as a hit would be: the armed slam sets the mob's velocity to x 4.0, y
        // -1.5, replacing the sweep's 1.5 launch.
        sword.method_7909().method_7873(sword, mob, player);
        assertEquals(4.0, mob.method_18798().field_1352, 1e-9);
        assertEquals(-1.5, mob.method_18798().field_1351, 1e-9);
        // Zeroing the velocity first means any push from the second hit would show; x staying 0
        // proves the first hit used up the slam.
        mob.method_18800(0, 0, 0);
        sword.method_7909().method_7873(sword, mob, player);
        assertEquals(0.0, mob.method_18798().field_1352, "the slam is spent");
    }

    @Test
    void fluxRendFailsOnTheGroundOrWithoutTheEnchantmentAndLandingDisarmsTheSlam() {
        class_1799 sword = hold(ModItems.AETHERPUNKLONGSWORD, null);
        assertEquals(class_1269.field_5814, use(class_1268.field_5808));
        hold(ModItems.AETHERPUNKLONGSWORD, AetherPunkEnchantments.FLUXREND);
        player.method_24830(true);
        assertEquals(class_1269.field_5814, use(class_1268.field_5808));
        assertEquals(0, cooldown(ModItems.AETHERPUNKLONGSWORD));

        player.method_24830(false);
        // Re-read because the second hold replaced the stack; the old reference is the stack
        // without FLUXREND.
        sword = player.method_6047();
        spawnMob(6);
        use(class_1268.field_5808);
        tick(2);
        // Landing one tick after the sweep and then hitting leaves the mob's y velocity at the
        // sweep's 1.5 instead of the slam's -1.5.
        player.method_24830(true);
        tick(1);
        sword.method_7909().method_7873(sword, mob, player);
        assertEquals(1.5, mob.method_18798().field_1351, 1e-9, "no slam after landing");
    }

    @Test
    void kineticOverloadDashesAndAFastHitOverloads() {
        hold(ModItems.AETHERPUNKMACE, AetherPunkEnchantments.KINETICOVERLOAD);
        // A pitch of -30 gives the look vector a y part; the dash velocity is that vector scaled
        // by 2.1 on x and by 1.3 on y.
        player.method_36457(-30);
        assertEquals(class_1269.field_21466, use(class_1268.field_5808));
        class_243 look = player.method_5720();
        assertEquals(look.field_1352 * 2.1, player.method_18798().field_1352, 1e-6);
        assertEquals(look.field_1351 * 1.3, player.method_18798().field_1351, 1e-6);
        assertEquals(165, cooldown(ModItems.AETHERPUNKMACE));
        assertSame(ModSounds.TRIDENT_WOOSH, world.sounds.get(0).sound());
        assertSame(AetherPunkParticles.AETHERCLOUD, world.particles.get(0).type());

        class_1799 mace = player.method_6047();
        // Health is raised to 100 so that the expected 96 from the fast hit fits without killing
        // the mob.
        mob.method_6033(100);
        // Only the player's velocity changes between the three hits. At 0.6 the mob loses 96, the
        // player's y velocity becomes 0.5 + 6 / 25 = 0.74 and the mace cooldown entry is cleared;
        // at 0.3 a fresh mob dies; at 0.05 nothing changes.
        player.method_18800(0.6, 0, 0);
        mace.method_7909().method_7873(mace, mob, player);
        assertEquals(100 - 6 * 16, mob.method_6032(), 1e-4, "six hits capped at 16");
        assertTrue(mob.method_6081().method_49708(AetherPunkDamageTypes.OVERLOAD));
        assertEquals(0.5 + 6 / 25.0, player.method_18798().field_1351, 1e-6);
        assertEquals(0, cooldown(ModItems.AETHERPUNKMACE));

        class_1309 other = new class_1309(world) { };
        player.method_18800(0.3, 0, 0);
        mace.method_7909().method_7873(mace, other, player);
        assertTrue(other.method_29504(), "9.6 a hit until dead");

        class_1309 slow = new class_1309(world) { };
        player.method_18800(0.05, 0, 0);
        mace.method_7909().method_7873(mace, slow, player);
        assertEquals(20.0f, slow.method_6032());
        assertEquals(0.05, player.method_18798().field_1352, 1e-9);
    }

    @Test
    void kineticOverloadFailsInTheOffHandOrWithoutTheEnchantmentAndLandingEndsTheDash() {
        class_1799 mace = new class_1799(ModItems.AETHERPUNKMACE);
        mace.method_7978(AetherPunkEnchantments.KINETICOVERLOAD, 1);
        player.method_6122(class_1268.field_5810, mace);
        // Off hand, even with the enchantment, gives field_5814, the result that every failing use
        // in these tests returns.
        assertEquals(class_1269.field_5814, mace.method_7909().method_7836(world, player, class_1268.field_5810).method_5467());
        hold(ModItems.AETHERPUNKMACE, null);
        assertEquals(class_1269.field_5814, use(class_1268.field_5808));
        assertEquals(0, cooldown(ModItems.AETHERPUNKMACE));

        hold(ModItems.AETHERPUNKMACE, AetherPunkEnchantments.KINETICOVERLOAD);
        use(class_1268.field_5808);
        world.particles.clear();
        tick(1);
        assertFalse(world.particles.isEmpty(), "the dash trails particles");
        // The player lands for one tick, the list is cleared, and the player goes airborne again;
        // no particles on the next tick shows that the dash does not resume after leaving the
        // ground.
        player.method_24830(true);
        tick(1);
        world.particles.clear();
        player.method_24830(false);
        tick(1);
        assertTrue(world.particles.isEmpty(), "landing ended the dash");
    }

    @Test
    void fissionStrikeChargesLaunchesAndSlams() {
        class_1799 trident = hold(ModItems.AETHERPUNKTRIDENT, AetherPunkEnchantments.FISSIONSTRIKE);
        assertEquals(class_1269.field_21466, use(class_1268.field_5808));
        // Forty ticks of charging reach level 6; lastSynced reads the tag that the ComponentKey
        // stub kept from the key's last sync for this player.
        tick(40);
        assertEquals(6, Aetherpunk.TRIDENT.get(player).getFissionStrikeLevel());
        assertEquals(0.099, player.method_18798().field_1351, 1e-9);
        assertEquals(2, player.field_6261);
        assertEquals(6, Aetherpunk.TRIDENT.lastSynced(player).method_10550("fissionStrikeLevel"), "the charge is synced");

        // Releasing at level 6 gives 3.75 along x one tick later; the uncharged test below
        // releases after 10 ticks and gets 1.75.
        player.method_6075();
        assertEquals(375, cooldown(ModItems.AETHERPUNKTRIDENT));
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(ModItems.AETHERPUNKTRIDENT)));
        tick(1);
        assertEquals(3.75, player.method_18798().field_1352, 1e-9);

        // The mob 3 ahead is struck on the first tick after it spawns: 20 - 18 = 2 health, and the
        // cooldown of 185 replaces the 375 set on release.
        spawnMob(3);
        tick(1);
        assertEquals(2.0f, mob.method_6032());
        assertTrue(mob.method_6081().method_49708(AetherPunkDamageTypes.SLAM));
        assertEquals(1.5, player.method_18798().field_1351, 1e-9);
        assertEquals(185, cooldown(trident.method_7909()));
        assertFalse(Aetherpunk.TRIDENT.get(player).isFissioning());
    }

    @Test
    void anUnchargedFissionStrikeIsSlowerAndWeakerAndLandingEndsIt() {
        hold(ModItems.AETHERPUNKTRIDENT, AetherPunkEnchantments.FISSIONSTRIKE);
        use(class_1268.field_5808);
        // Ten ticks of charging instead of forty give 1.75 along x and a hit of 14 (health 6),
        // against 3.75 and 18 when fully charged.
        tick(10);
        player.method_6075();
        tick(1);
        assertEquals(1.75, player.method_18798().field_1352, 1e-9);
        spawnMob(3);
        tick(1);
        assertEquals(6.0f, mob.method_6032());

        use(class_1268.field_5808);
        player.method_6075();
        assertTrue(Aetherpunk.TRIDENT.get(player).isFissioning());
        player.method_24830(true);
        tick(1);
        assertFalse(Aetherpunk.TRIDENT.get(player).isFissioning());
        assertEquals(class_1269.field_5814, use(class_1268.field_5808), "no charge from the ground");
    }

    @Test
    void weaponRules() {
        // The counts include entries not checked here: the longsword has four, of which damage,
        // speed and REACH are read; the mace has only damage and speed.
        assertModifiers(ModItems.AETHERPUNKLONGSWORD, 7.0, -2.4, 4);
        assertModifiers(ModItems.AETHERPUNKMACE, 8.0, -3.2, 2);
        assertModifiers(ModItems.AETHERPUNKTRIDENT, 9.0, -3.0, 4);
        assertEquals(1.5, only(ModItems.AETHERPUNKLONGSWORD.method_7844(class_1304.field_6173), ReachEntityAttributes.REACH), 1e-9);
        for (class_1792 item : new class_1792[] {ModItems.AETHERPUNKLONGSWORD, ModItems.AETHERPUNKMACE}) {
            class_2561 name = item.method_7864(new class_1799(item));
            assertEquals(0xfaab16, name.method_10866().method_10973().method_27716());
        }
        assertEquals(250, ModItems.AETHERPUNKLONGSWORD.method_7841());
        assertEquals(250, ModItems.AETHERPUNKTRIDENT.method_7841());
        assertTrue(ModItems.AETHERPUNKMACE.method_24358());
        assertTrue(new AetherPunkMace(new FabricItemSettings().fireproof()).method_24358());

        class_1799 trident = hold(ModItems.AETHERPUNKTRIDENT, null);
        class_1792 item = trident.method_7909();
        // Trident wear: 1 for hitting a mob, 2 more for an AETHERDIAMOND_BLOCK, and none for a
        // block made with default settings.
        item.method_7873(trident, mob, player);
        assertEquals(1, trident.method_7919());
        item.method_7879(trident, world, ModBlocks.AETHERDIAMOND_BLOCK.method_9564(), player.method_24515(), player);
        assertEquals(3, trident.method_7919());
        item.method_7879(trident, world, new class_2248(class_4970.class_2251.method_9637()).method_9564(), player.method_24515(), player);
        assertEquals(3, trident.method_7919(), "no wear on a block of no hardness");
        assertTrue(item.method_7885(null, world, null, player));
        player.method_31549().field_7477 = true;
        assertFalse(item.method_7885(null, world, null, player));
        assertEquals(class_1839.field_8951, item.method_7853(trident));
        assertEquals(72000, item.method_7881(trident));
        assertEquals(1, item.method_7837());
    }

    private static void assertModifiers(class_1792 item, double damage, double speed, int count) {
        Multimap<class_1320, class_1322> modifiers = item.method_7844(class_1304.field_6173);
        assertEquals(count, modifiers.size());
        assertEquals(damage, only(modifiers, class_5134.field_23721), 1e-9);
        assertEquals(speed, only(modifiers, class_5134.field_23723), 1e-9);
        assertTrue(item.method_7844(class_1304.field_6171).isEmpty());
    }

    private static double only(Multimap<class_1320, class_1322> modifiers, class_1320 attribute) {
        // Gives the value of the first modifier for the attribute; if the item has none, next()
        // throws NoSuchElementException, and the test errors rather than fails.
        return modifiers.get(attribute).iterator().next().method_6186();
    }
}
