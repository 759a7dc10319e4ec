/*
 * Defines one tool material whose fixed values the game reads through the getter overrides: mining
 * level 5, durability 1781, speed 1.0, bonus damage 0.0 and enchantability 26. Both weapon classes
 * pass this material to their superclass.
 */
package net.caltatec.aetherpunk.item;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;

public enum ModToolMaterial implements class_1832 {
	/**
	 * The repair ingredient is wrapped in a supplier so that building this constant does not read
	 * ModItems. The flask item is looked up only when the ingredient is requested.
	 */
	AETHERPUNK(5, 1781, 1.0f, 0.0f, 26, () -> {
		return class_1856.method_8091(new class_1935[]{ModItems.AETHERPUNKFLASK});
	});
	

	private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

	private ModToolMaterial(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability,
			Supplier<class_1856> repairIngredient) {
		this.miningLevel = miningLevel;
		this.itemDurability = itemDurability;
		this.miningSpeed = miningSpeed;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
		this.repairIngredient = repairIngredient;
	}

	@Override
	public int method_8025() {
		return this.itemDurability;
	}

	@Override
	public float method_8027() {
		return miningSpeed;
	}

	@Override
	public float method_8028() {
		return this.attackDamage;
	}

	@Override
	public int method_8024() {
		return this.miningLevel;
	}

	@Override
	public int method_8026() {
		return this.enchantability;
	}

	@Override
	public class_1856 method_8023() {
		// Re-runs the supplier on every call, so nothing is cached and each request builds its
		// ingredient from the flask item as it is at that moment.
		return this.repairIngredient.get();
	}

}
