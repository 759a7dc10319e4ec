/*
 * Boots the mod and checks the mod's materials and state rules. Each of the three enchantments is
 * registered under its id and accepts only its own weapon. The tool and armour materials give the
 * expected durability, protection and repair ingredient. Damage types are built from keys, and a
 * missing key fails. Each component's NBT fields survive a write and read. The one-time boot
 * before all tests means every test sees the same registries.
 */
package net.caltatec.aetherpunk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.onyxstudios.cca.api.v3.component.Component;

import java.util.List;

import net.caltatec.aetherpunk.cca.LongswordComponent;
import net.caltatec.aetherpunk.cca.MaceComponent;
import net.caltatec.aetherpunk.cca.TridentComponent;
import net.caltatec.aetherpunk.index.AetherPunkDamageTypes;
import net.caltatec.aetherpunk.index.AetherPunkEnchantments;
import net.caltatec.aetherpunk.item.ModArmorMaterials;
import net.caltatec.aetherpunk.item.ModItems;
import net.caltatec.aetherpunk.item.ModToolMaterial;
import net.caltatec.aetherpunk.item.custom.ModArmorItem;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_7923;
import net.minecraft.class_8110;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MaterialsTest {
    @BeforeAll
    static void boot() {
        Knot.start(false);
    }

    @Test
    void eachEnchantmentAcceptsItsOwnWeaponAlone() {
        class_1887[] enchantments = {AetherPunkEnchantments.FISSIONSTRIKE, AetherPunkEnchantments.FLUXREND, AetherPunkEnchantments.KINETICOVERLOAD};
        class_1792[] weapons = {ModItems.AETHERPUNKTRIDENT, ModItems.AETHERPUNKLONGSWORD, ModItems.AETHERPUNKMACE};
        // Both arrays are in step, so e == w marks each enchantment's weapon: fissionstrike with
        // the trident, fluxrend with the longsword, kineticoverload with the mace; the plain flask
        // is refused by all three.
        for (int e = 0; e < 3; e++) {
            assertEquals(enchantments[e], class_7923.field_41176.method_10223(Aetherpunk.id(new String[] {"fissionstrike", "fluxrend", "kineticoverload"}[e])));
            for (int w = 0; w < 3; w++) {
                assertEquals(e == w, enchantments[e].method_8192(new class_1799(weapons[w])));
            }
            assertFalse(enchantments[e].method_8192(new class_1799(ModItems.FLASK)));
        }
    }

    @Test
    void materialsGiveDurabilityProtectionAndRepair() {
        // Expected mace durability is 1781; only the Aetherpunk flask, not the plain one, repairs
        // tools and armour.
        assertEquals(1781, new class_1799(ModItems.AETHERPUNKMACE).method_7936());
        assertTrue(ModToolMaterial.AETHERPUNK.method_8023().test(new class_1799(ModItems.AETHERPUNKFLASK)));
        assertFalse(ModToolMaterial.AETHERPUNK.method_8023().test(new class_1799(ModItems.FLASK)));
        assertTrue(ModArmorMaterials.AETHERPUNK.method_7695().test(new class_1799(ModItems.AETHERPUNKFLASK)));

        class_1792[] pieces = {ModItems.AETHERPUNKHELMET, ModItems.AETHERPUNKCHESTPLATE, ModItems.AETHERPUNKLEGGINGS, ModItems.AETHERPUNKBOOTS};
        // Each piece must use the Aetherpunk material and take its protection and stack durability
        // from that material for its own type, for example 440 for the helmet.
        for (class_1792 piece : pieces) {
            ModArmorItem armor = (ModArmorItem) piece;
            class_1738.class_8051 type = armor.method_48398();
            assertEquals(ModArmorMaterials.AETHERPUNK, armor.method_7686());
            assertEquals(ModArmorMaterials.AETHERPUNK.method_48403(type), armor.method_7687());
            assertEquals(ModArmorMaterials.AETHERPUNK.method_48402(type), new class_1799(piece).method_7936());
        }
        assertEquals(class_1738.class_8051.field_41937, ((ModArmorItem) ModItems.AETHERPUNKBOOTS).method_48398());
    }

    @Test
    void damageTypesComeFromTheDataFilesAndAMissingOneFails() {
        class_3218 world = new class_3218();
        for (class_5321<class_8110> key : List.of(AetherPunkDamageTypes.SLAM, AetherPunkDamageTypes.OVERLOAD, AetherPunkDamageTypes.RENDED)) {
            // Each key's path has to equal the message id of the damage type built from it; a key
            // with no matching type makes create throw IllegalStateException.
            assertEquals(key.method_29177().method_12832(), AetherPunkDamageTypes.create(world, key).method_48792().msgId());
        }
        assertThrows(IllegalStateException.class, () -> AetherPunkDamageTypes.create(world, class_5321.method_29179(class_7924.field_42534, Aetherpunk.id("missing"))));
    }

    @Test
    void componentStateSurvivesSaveAndLoad() {
        class_1657 player = new class_1657(new class_3218());
        // Each component is tested with its boolean key and, where it has one, an integer key; the
        // mace has no number, so null is passed.
        roundTrip(new LongswordComponent(player), new LongswordComponent(player), "slamenabled", "fissionStrikeLevelDamage");
        roundTrip(new TridentComponent(player), new TridentComponent(player), "fissionActive", "fissionStrikeLevel");
        roundTrip(new MaceComponent(player), new MaceComponent(player), "dashActive", null);
    }

    /**
     * Writes a fresh component, sets the flag to true and any number to 6, loads that tag into a
     * second instance and writes it again. The two string forms must match, which fails if read
     * and write differ in any key or value.
     */
    private static void roundTrip(Component saved, Component loaded, String flag, String number) {
        class_2487 tag = new class_2487();
        saved.writeToNbt(tag);
        tag.method_10556(flag, true);
        if (number != null) tag.method_10569(number, 6);
        loaded.readFromNbt(tag);
        class_2487 again = new class_2487();
        loaded.writeToNbt(again);
        assertEquals(tag.toString(), again.toString());
    }
}
