/*
 * Creates and registers every custom item of the mod as static constants, in declaration order,
 * when the class is initialized, and adds some of them to the built-in ingredients tab. Each
 * constant goes through registerItem, which stores the item in the item registry under the mod's
 * namespace and returns the same instance, so the constant and the registry entry are one object.
 * Plain items use default settings. The weapons and armor are fire-proof, have a rarity, and have
 * either a stack limit of one or a durability of 250. Calling registerModItems during setup loads
 * the class, which registers the items, and then hooks the tab event.
 */
package net.caltatec.aetherpunk.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.item.custom.AetherPunkLongswordItem;
import net.caltatec.aetherpunk.item.custom.AetherPunkMaceItem;
import net.caltatec.aetherpunk.item.custom.AetherPunkTridentItem;
import net.caltatec.aetherpunk.item.custom.ModArmorItem;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
	
	static ArrayList<class_1799> AETHERPUNK_ITEMS = new ArrayList<class_1799>();
	static Map<class_1792,class_2960> ITEMS = new LinkedHashMap<class_1792,class_2960>();
	
	public static final class_1792 AETHERDIAMONDINGOT = registerItem("aetherdiamondingot", new class_1792(new FabricItemSettings()));
	public static final class_1792 AETHERGOLDINGOT = registerItem("aethergoldingot", new class_1792(new FabricItemSettings()));
	public static final class_1792 AETHERDIAMONDFLASK = registerItem("aetherdiamondflask", new class_1792(new FabricItemSettings()));
	public static final class_1792 AETHERGOLDFLASK = registerItem("aethergoldflask", new class_1792(new FabricItemSettings()));
	public static final class_1792 AETHERPUNKFLASK = registerItem("aetherpunkflask", new class_1792(new FabricItemSettings()));
	public static final class_1792 FLASK = registerItem("flask", new class_1792(new FabricItemSettings()));
	public static final class_1792 AETHERDIAMONDNUGGET = registerItem("aetherdiamondnugget", new class_1792(new FabricItemSettings()));
	public static final class_1792 AETHERGOLDNUGGET = registerItem("aethergoldnugget", new class_1792(new FabricItemSettings()));
	
	/**
	 * The burnt weapons are instances of the base item class with no custom behaviour, unlike the
	 * longsword, trident and mace classes below. All three share one rarity constant, which
	 * differs from the one the other weapons and the armor use.
	 */
	public static final class_1792 BURNTAETHERPUNKLONGSWORD = registerItem("burnt_aetherpunk_longsword", new class_1792(new FabricItemSettings().fireproof().rarity(class_1814.field_8903).maxCount(1)));
	public static final class_1792 BURNTAETHERPUNKMACE = registerItem("burnt_aetherpunk_mace", new class_1792(new FabricItemSettings().fireproof().rarity(class_1814.field_8903).maxCount(1)));
	public static final class_1792 BURNTAETHERPUNKTRIDENT = registerItem("burnt_aetherpunk_trident", new class_1792(new FabricItemSettings().fireproof().rarity(class_1814.field_8903).maxCount(1)));
	
	
	
	//Rare Items
	public static final class_1792 AETHERPUNKLONGSWORD = registerItem("aetherpunk_longsword", 
			new AetherPunkLongswordItem(new FabricItemSettings().fireproof().rarity(class_1814.field_8906).maxDamage(250)));
	/**
	 * The longsword and trident set a durability of 250, while the mace just below caps its stack
	 * at one instead.
	 */
	public static final class_1792 AETHERPUNKTRIDENT = registerItem("aetherpunk_trident", 
			new AetherPunkTridentItem(new FabricItemSettings().fireproof().rarity(class_1814.field_8906).maxDamage(250)));
	public static final class_1792 AETHERPUNKMACE = registerItem("aetherpunk_mace", 
			new AetherPunkMaceItem(new FabricItemSettings().fireproof().rarity(class_1814.field_8906).maxCount(1)));
	
	/**
	 * The four armor pieces share one material and differ only in the armor slot type passed in,
	 * one type per piece.
	 */
	public static final class_1792 AETHERPUNKHELMET = registerItem("aetherpunk_helmet",
			new ModArmorItem(ModArmorMaterials.AETHERPUNK, class_1738.class_8051.field_41934, new FabricItemSettings().fireproof().rarity(class_1814.field_8906).maxCount(1)));
	public static final class_1792 AETHERPUNKCHESTPLATE = registerItem("aetherpunk_chestplate",
			new ModArmorItem(ModArmorMaterials.AETHERPUNK, class_1738.class_8051.field_41935, new FabricItemSettings().fireproof().rarity(class_1814.field_8906).maxCount(1)));
	public static final class_1792 AETHERPUNKLEGGINGS = registerItem("aetherpunk_leggings",
			new ModArmorItem(ModArmorMaterials.AETHERPUNK, class_1738.class_8051.field_41936, new FabricItemSettings().fireproof().rarity(class_1814.field_8906).maxCount(1)));
	public static final class_1792 AETHERPUNKBOOTS = registerItem("aetherpunk_boots",
			new ModArmorItem(ModArmorMaterials.AETHERPUNK, class_1738.class_8051.field_41937, new FabricItemSettings().fireproof().rarity(class_1814.field_8906).maxCount(1)));
	


	/**
	 * The name becomes the identifier's path with the mod id as its namespace, so "flask" is
	 * stored as MOD_ID:flask. Returning the given item lets each field initializer register and
	 * assign in a single expression.
	 */
	private static class_1792 registerItem(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(Aetherpunk.MOD_ID, name),item);

	}
	
	/**
	 * Runs each time the event collects the ingredients tab's entries and appends fifteen items:
	 * the ingredients first, then the armor and the burnt weapons. The unburnt longsword, trident
	 * and mace are not listed.
	 */
	private static void addItemsToIngredientItemGroup(FabricItemGroupEntries entries){
		entries.method_45421(AETHERDIAMONDINGOT);
		entries.method_45421(AETHERGOLDINGOT);
		entries.method_45421(AETHERDIAMONDFLASK);
		entries.method_45421(AETHERGOLDFLASK);
		entries.method_45421(AETHERPUNKFLASK);
		entries.method_45421(FLASK);  
		entries.method_45421(AETHERDIAMONDNUGGET);
		entries.method_45421(AETHERGOLDNUGGET);
		entries.method_45421(AETHERPUNKHELMET);
		entries.method_45421(AETHERPUNKCHESTPLATE);
		entries.method_45421(AETHERPUNKLEGGINGS);
		entries.method_45421(AETHERPUNKBOOTS);
		entries.method_45421(BURNTAETHERPUNKLONGSWORD);
		entries.method_45421(BURNTAETHERPUNKMACE);
		entries.method_45421(BURNTAETHERPUNKTRIDENT);
	}
	
	public static void registerModItems() {
		Aetherpunk.LOGGER.info("Registering Mod Items For " + Aetherpunk.MOD_ID);
		// This only registers the handler; the items are added later, when the game builds that
		// tab's entries.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(ModItems::addItemsToIngredientItemGroup);
		
	}

}
