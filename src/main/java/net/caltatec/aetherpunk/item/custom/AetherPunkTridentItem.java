/*
 * Implements a charged trident whose FISSIONSTRIKE enchantment drives a TridentComponent stored
 * per player. method_7836 clears the component's stored damage and starts handleFissionStrikeLevel
 * when the main-hand stack qualifies. On release, method_7840 passes getFissionStrikeLevel to
 * handleFission, sets a 375-tick cooldown, plays two sounds and then clears the level. Hits cost 1
 * durability, block breaks cost 2, and slot modifiers come from one prebuilt multimap.
 */
package net.caltatec.aetherpunk.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.cca.TridentComponent;
import net.caltatec.aetherpunk.index.AetherPunkEnchantments;
import net.caltatec.aetherpunk.item.ModItems;
import net.caltatec.aetherpunk.item.ModToolMaterial;
import net.caltatec.aetherpunk.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.class_5150;

public class AetherPunkTridentItem extends class_1743 implements class_5150 {
    /**
     * These are the same UUID strings as the longsword and mace reach modifiers.
     */
    protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("76a8dee3-3e7e-4e11-ba46-a19b0c724567");
    protected static final UUID REACH_MODIFIER_ID = UUID.fromString("a31c8afc-a716-425d-89cd-0d373380e6e7");
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public AetherPunkTridentItem(FabricItemSettings settings) {
        super(ModToolMaterial.AETHERPUNK, 10.0F, -3.0F, settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // The attack value of 9.0 differs from the 10.0F passed to super; both reach attributes
        // get 0.75.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 9.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -3.0, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", 0.75, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.REACH, new class_1322(REACH_MODIFIER_ID, "Weapon modifier", 0.75, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // Returns false only for a miner whose method_7337 is true.
        return !miner.method_7337();
        }
    
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    public int method_7881(class_1799 stack) {
        // 72000 is the use duration from which method_7840 subtracts remainingUseTicks.
        return 72000;
   }

   public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
      if (user instanceof class_1657 playerEntity) {
         // Ticks spent using: with 72000 total and 71990 remaining, useTicks is 10; it is negative
         // only if remainingUseTicks exceeds 72000.
         int useTicks = this.method_7881(stack) - remainingUseTicks;
         // The statistic and fission run only when user.method_24828() is false at release; the
         // clear below runs either way.
         if (useTicks >= 0 && !user.method_24828()) {
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            if (class_1890.method_8225(AetherPunkEnchantments.FISSIONSTRIKE, stack) > 0) {    
               if (playerEntity.method_24828()) {
                           playerEntity.method_5784(class_1313.field_6308, new class_243(0, 1.2f, 0));
               }
            TridentComponent component = Aetherpunk.TRIDENT.get(playerEntity);
            // The level must be read here, before the clearFissionStrikeLevel call below, which
            // every player release reaches.
            component.handleFission(stack, world, playerEntity, component.getFissionStrikeLevel());
            playerEntity.method_7357().method_7906(this, 375);
            world.method_43129(null, playerEntity, ModSounds.TRIDENT_WOOSH, class_3419.field_15248, 1.0F, 1.0F);
            world.method_43129(null, playerEntity, ModSounds.TRIDENT_CHARGEUP, class_3419.field_15248, 1.0F, 1.0F);
            }   
         }
      }
   // Runs on every release by a player, whether or not the fission branch ran.
   if(user instanceof class_1657 playerEntity) {
            TridentComponent component = Aetherpunk.TRIDENT.get(playerEntity);
            component.clearFissionStrikeLevel();
      }

   }

   public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {    
            // Reads the field_5808 stack whatever hand is passed, so the checks and the returned
            // result concern that stack.
            class_1799 itemStack = user.method_5998(class_1268.field_5808);  
            boolean isTrident = user.method_5805() && !user.method_29504() && itemStack.method_31574(ModItems.AETHERPUNKTRIDENT);
            boolean hasFission = class_1890.method_8225(AetherPunkEnchantments.FISSIONSTRIKE, itemStack) > 0;
            // All three conditions must hold and method_6128 must be false; otherwise method_22431
            // is returned on the stack without touching the component.
            if (isTrident && hasFission && !user.method_24828()) {
                if (!user.method_6128()){
                TridentComponent component = Aetherpunk.TRIDENT.get(user);
                // The stored damage is cleared before handleFissionStrikeLevel runs, so each
                // charge starts from zero.
                component.clearFissionStrikeLevelDamage();
                return component.handleFissionStrikeLevel(world, user, hand);
               }
            }
            return class_1271.method_22431(itemStack);
        }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Each hit costs 1 durability through method_7956, and the callback calls method_20235 for
        // slot field_6173.
        stack.method_7956(1, attacker, (e) -> {
            e.method_20235(class_1304.field_6173);
        });
        return true;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Blocks whose method_26214 value is exactly 0.0 cost nothing; any other value costs 2
        // durability.
        if (state.method_26214(world, pos) != 0.0D) {
            stack.method_7956(2, miner, (e) -> {
                e.method_20235(class_1304.field_6173);
            });
        }

        return true;
    }
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
    return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }
    public int method_7837() {
        return 1;
    }
}
