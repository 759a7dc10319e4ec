package net.caltatec.aetherpunk.item.custom;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1738;
import net.minecraft.class_1741;

/**
 * Armor piece whose protection, toughness, knockback resistance and durability come from its material
 * for its type.
 */
public class ModArmorItem extends class_1738 {
	public ModArmorItem(class_1741 material, class_1738.class_8051 type, FabricItemSettings settings) {
		super(material, type, settings);
	}
}
