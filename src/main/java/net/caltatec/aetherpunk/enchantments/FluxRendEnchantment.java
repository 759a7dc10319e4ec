package net.caltatec.aetherpunk.enchantments;

/**
 * Powers as HasteBreakerEnchantment's, and like it accepts the Aetherpunk longsword alone.
 */
public class FluxRendEnchantment extends HasteBreakerEnchantment {
}
