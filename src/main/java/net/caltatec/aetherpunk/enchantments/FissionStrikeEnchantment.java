package net.caltatec.aetherpunk.enchantments;

import net.caltatec.aetherpunk.item.ModItems;
import net.minecraft.class_1799;

/**
 * Powers as HasteBreakerEnchantment's; accepts the Aetherpunk trident alone.
 */
public class FissionStrikeEnchantment extends HasteBreakerEnchantment {
    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(ModItems.AETHERPUNKTRIDENT);
    }
}
