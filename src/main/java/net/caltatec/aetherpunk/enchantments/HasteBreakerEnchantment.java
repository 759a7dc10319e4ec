/*
 * Defines an enchantment whose method_8192 accepts only stacks matching
 * ModItems.AETHERPUNKLONGSWORD and whose method_8182 returns 15 for every level.
 */
package net.caltatec.aetherpunk.enchantments;

import net.caltatec.aetherpunk.item.ModItems;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class HasteBreakerEnchantment extends class_1887 {
    public HasteBreakerEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[] { class_1304.field_6173 });
    }

    public boolean method_8192(class_1799 stack) {
   return stack.method_31574(ModItems.AETHERPUNKLONGSWORD);
  }

  @Override
  public int method_8182(int level) {
      return 15;
  }

  /**
   * Calls super.method_8182 rather than the override above, so it yields the superclass value for
   * that level plus 50, not 15 plus 50.
   */
  public int method_20742(int level) {
      return super.method_8182(level) + 50;
  }
}
