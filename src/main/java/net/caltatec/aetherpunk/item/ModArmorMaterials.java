/*
 * Armour material enum with a single constant, which holds its stats in fields and answers each
 * interface getter from them. The durability and protection values are indexed by the armour
 * type's ordinal, so both arrays have to list helmet, chestplate, leggings and boots in that order
 * and hold four entries each. The repair ingredient is built through a supplier at the time it is
 * asked for.
 */
package net.caltatec.aetherpunk.item;

import java.util.function.Supplier;

import net.caltatec.aetherpunk.Aetherpunk;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public enum ModArmorMaterials implements class_1741 {
	/**
	 * Constructor order: name, durability multiplier 40, protection per type (helmet, chestplate,
	 * leggings, boots), enchantability 26, equip sound, toughness 3.5, knockback resistance 0.15,
	 * repair ingredient.
	 */
	AETHERPUNK(Aetherpunk.MOD_ID, 40, new int[] { 4, 9, 7, 4 }, 26, class_3417.field_21866, 3.5f, 0.15f, () -> {
		// Kept in a supplier so ModItems.AETHERPUNKFLASK is read only when method_7695 runs.
		return class_1856.method_8091(new class_1935[]{ModItems.AETHERPUNKFLASK});
	});

	/**
	 * Durability of each type before the multiplier, in class_1738.class_8051 order.
	 */
	private static final int[] BASE_DURABILITY = { 11, 16, 15, 13 };

	private final String name;
	private final int durabilityMultiplier;
	private final int[] protectionAmounts;
	private final int enchantability;
	private final class_3414 equipSound;
	private final float toughness;
	private final float knockbackResistance;
	private final Supplier<class_1856> repairIngredient;

	/**
	 * The protection array is stored as passed, so the array built in the constant is the one
	 * method_48403 reads.
	 */
	private ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantability,
			class_3414 equipSound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		this.protectionAmounts = protectionAmounts;
		this.enchantability = enchantability;
		this.equipSound = equipSound;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
		this.repairIngredient = repairIngredient;
	}

	@Override
	public int method_48402(class_1738.class_8051 type) {
		// Base value times 40: helmet 11 × 40 = 440, chestplate 640, leggings 600, boots 520;
		// MaterialsTest compares stack durability with this result.
		return BASE_DURABILITY[type.ordinal()] * this.durabilityMultiplier;
	}

	@Override
	public int method_48403(class_1738.class_8051 type) {
		// Read straight from the array: helmet 4, chestplate 9, leggings 7, boots 4.
		return this.protectionAmounts[type.ordinal()];
	}

	@Override
	public int method_7699() {
		return this.enchantability;
	}

	@Override
	public class_3414 method_7698() {
		return this.equipSound;
	}

	@Override
	public class_1856 method_7695() {
		// The supplier runs on every call, so each caller gets a freshly built ingredient.
		return this.repairIngredient.get();
	}

	@Override
	public String method_7694() {
		return this.name;
	}

	@Override
	public float method_7700() {
		return this.toughness;
	}

	@Override
	public float method_24355() {
		return this.knockbackResistance;
	}
}
