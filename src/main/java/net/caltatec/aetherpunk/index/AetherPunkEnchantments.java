/*
 * Creates three enchantment instances and registers them under mod ids in the enchantment
 * registry. Each constant records its instance and id in the map while the interface initializes,
 * then init() registers every entry in the order the constants are declared.
 */
package net.caltatec.aetherpunk.index;

import java.util.LinkedHashMap;
import java.util.Map;

import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.enchantments.FissionStrikeEnchantment;
import net.caltatec.aetherpunk.enchantments.FluxRendEnchantment;
import net.caltatec.aetherpunk.enchantments.KineticOverloadEnchantment;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface AetherPunkEnchantments {
    /**
     * Must be declared before the constants, because their initializers write into it.
     */
    public static final Map<class_1887, class_2960> ENCHANTMENTS = new LinkedHashMap<>();

    public static final class_1887 FISSIONSTRIKE = createEnchantment("fissionstrike", new FissionStrikeEnchantment());
    public static final class_1887 FLUXREND = createEnchantment("fluxrend", new FluxRendEnchantment());
    public static final class_1887 KINETICOVERLOAD = createEnchantment("kineticoverload", new KineticOverloadEnchantment());

 	public static void init() {
		ENCHANTMENTS.keySet().forEach(enchantment -> 
			class_2378.method_10230(class_7923.field_41176, ENCHANTMENTS.get(enchantment), enchantment)
		);
	}
    
    public static <T extends class_1887> T createEnchantment(String name, T enchantment) {
		ENCHANTMENTS.put(enchantment, Aetherpunk.id(name)); return enchantment;
	}
}
