/*
 * Starts the mod once with Knot.start(false) before the tests and checks what its main entrypoint
 * left in the game registries and resource files. It checks the enchantment and particle ids by
 * their exact list, and the count of status effect, block and item ids. It also checks the first
 * item group's title, icon and entries, the ingredients group, per-player components and their
 * aliases, and the mixin config named by fabric.mod.json. Lists of ids are compared in the order
 * the registry yields them.
 */
package net.caltatec.aetherpunk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.caltatec.aetherpunk.block.ModBlocks;
import net.caltatec.aetherpunk.cca.LongswordComponent;
import net.caltatec.aetherpunk.item.ModItems;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BootTest {
    @BeforeAll
    static void boot() {
        Knot.start(false);
    }

    /**
     * Keeps only ids in the given namespace and returns their paths, so "aetherpunk:fluxrend"
     * becomes "fluxrend".
     */
    private static List<String> ids(class_2378<?> registry, String namespace) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(namespace)).map(class_2960::method_12832).toList();
    }

    /**
     * method_47306 fills the group's entries before method_47313 reads them; each stack is then
     * mapped to its item's id path.
     */
    private static List<String> entries(class_2960 groupId) {
        class_1761 group = class_7923.field_44687.method_10223(groupId);
        group.method_47306(new class_1761.class_8128());
        return group.method_47313().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList();
    }

    @Test
    void mainEntrypointRegistersTheModsContent() {
        assertEquals(List.of("fissionstrike", "fluxrend", "kineticoverload"), ids(class_7923.field_41176, "aetherpunk"));
        assertEquals(List.of("shockwave", "shockwavemini", "aethercloud", "spin"), ids(class_7923.field_41180, "aetherpunk"));
        assertEquals(6, ids(class_7923.field_41172, "aetherpunk").size());
        assertEquals(14, ids(class_7923.field_41175, "aetherpunk").size());
        // 18 plain items plus one block item for each of the 14 blocks.
        assertEquals(18 + 14, ids(class_7923.field_41178, "aetherpunk").size());
        assertEquals(class_7923.field_41175.method_10221(ModBlocks.AETHERGOLD_SLAB), class_7923.field_41178.method_10221(ModBlocks.AETHERGOLD_SLAB.method_8389()));

        class_1761 group = class_7923.field_44687.method_10223(Aetherpunk.id("aetherdiamondingot"));
        assertEquals("itemgroup.aetherdiamondingot", group.method_7737().getString());
        assertTrue(group.method_7747().method_31574(ModItems.AETHERDIAMONDINGOT));
        List<String> entries = entries(Aetherpunk.id("aetherdiamondingot"));
        // The group holds 32 entries, the same number as the mod's items: it starts with the
        // ingots and diamond nugget, and the gold slab is last.
        assertEquals(32, entries.size());
        assertEquals(List.of("aetherdiamondingot", "aethergoldingot", "aetherdiamondnugget"), entries.subList(0, 3));
        assertEquals("aethergold_slab", entries.get(31));

        // 15 entries in the ingredients group: the flask, the boots and the burnt trident are
        // among them, while the plain trident is not.
        List<String> ingredients = entries(class_7706.field_41062.method_29177());
        assertEquals(15, ingredients.size());
        assertTrue(ingredients.containsAll(List.of("aetherpunkflask", "aetherpunk_boots", "burnt_aetherpunk_trident")));
        assertTrue(!ingredients.contains("aetherpunk_trident"));
    }

    @Test
    void everyPlayerGetsItsOwnComponentsUnderOneKeyEach() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1657 other = new class_1657(world);
        LongswordComponent longsword = Aetherpunk.LONGSWORD.get(player);
        assertSame(longsword, Aetherpunk.KEY.get(player));
        assertSame(longsword, LongswordComponent.get(player));
        assertSame(Aetherpunk.MACE.get(player), Aetherpunk.KEY2.get(player));
        assertSame(Aetherpunk.TRIDENT.get(player), Aetherpunk.KEY3.get(player));
        assertTrue(longsword != Aetherpunk.LONGSWORD.get(other));
        assertEquals(3, player.getComponentContainer().keys().size());
    }

    @Test
    void itemRendererAccessorIsAClientMixinOfTheConfigNamedByTheModFile() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        // Reads the first mixin config named in fabric.mod.json, joins its package with its first
        // client entry, and requires that class to be an interface; the file must also declare
        // three cardinal components.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        String configName = mod.getAsJsonArray("mixins").get(0).getAsString();
        JsonObject config = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(configName))).getAsJsonObject();
        String accessor = config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString();
        assertTrue(Class.forName(accessor).isInterface());
        assertEquals(3, mod.getAsJsonObject("custom").getAsJsonArray("cardinal-components").size());
    }
}
