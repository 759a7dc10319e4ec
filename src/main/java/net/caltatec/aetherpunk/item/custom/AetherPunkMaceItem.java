/*
 * Implements an axe-based mace whose Kinetic Overload enchantment adds a dash on use and a
 * speed-scaled slam on hit. Using it from the main hand with the enchantment sets a 165-tick
 * cooldown and launches the player along their look direction; on the server it also spawns
 * particles and returns MaceComponent's result. A hit turns the attacker's horizontal speed into
 * repeated damage on the target, bounces the attacker upward and sets the cooldown to 0, so a
 * successful slam makes the dash usable again at once. In the main hand it supplies its own damage
 * and speed modifiers, and its name has a fixed colour.
 */
package net.caltatec.aetherpunk.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.cca.MaceComponent;
import net.caltatec.aetherpunk.index.AetherPunkDamageTypes;
import net.caltatec.aetherpunk.index.AetherPunkEnchantments;
import net.caltatec.aetherpunk.index.AetherPunkParticles;
import net.caltatec.aetherpunk.item.ModToolMaterial;
import net.caltatec.aetherpunk.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class AetherPunkMaceItem  extends class_1743 {


    private final Multimap<class_1320, class_1322> attributeModifiers;

    public AetherPunkMaceItem(FabricItemSettings settings) {
        super(ModToolMaterial.AETHERPUNK, 9, -3.2f, settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Both modifiers are additions and replace the superclass values in the main hand, giving
        // 8.0 damage and -3.2 speed.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 8.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -3.2, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }



    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        // Off-hand use always passes, so the dash can only start from the main hand.
        if(hand == class_1268.field_5810) return class_1271.method_22431(itemStack);
        // Enchantment Module: Kinetic Overload.
        int kineticoverload = class_1890.method_8225(AetherPunkEnchantments.KINETICOVERLOAD, itemStack);
        if(kineticoverload>0){
            player.method_7357().method_7906(this, 165);
            player.method_5783(ModSounds.TRIDENT_WOOSH, 0.5f, 1.1f);
            // Sets rather than adds velocity, so earlier momentum is discarded. The look vector is
            // scaled 2.1 horizontally and 1.3 vertically: looking 45 degrees up along +x gives
            // about (1.48, 0.92, 0).
            player.method_18799(player.method_5720().method_18805(2.1f, 1.3f, 2.1f));
            // The cooldown, sound and launch happen on both sides. Only the server spawns
            // particles and consults the component; the client returns the superclass use result.
            if (!player.method_37908().field_9236) {
                class_3218 serverWorld = (class_3218) player.method_37908();

                serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 7, 0.0, 0.5, 0.0, 0.75);
                serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 1, 0.0, 0.0, 0.0, 0.25);

                MaceComponent component = Aetherpunk.MACE.get(player);
                return component.handleParticles(world, player, hand);
            } else return super.method_7836(world, player, hand);
        }
        // Without the enchantment nothing happens and the use passes.
        return class_1271.method_22431(itemStack);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        int kineticoverload = class_1890.method_8225(AetherPunkEnchantments.KINETICOVERLOAD, stack);

        if (kineticoverload > 0){
            class_243 vel = attacker.method_18798();
            // Only x and z count, so falling or rising speed adds nothing. For example, x 0.3 and
            // z 0.4 give speed 0.5 and damage 5.0.
            double horizontalSpeed = Math.sqrt((vel.field_1352 * vel.field_1352) + (vel.field_1350 * vel.field_1350));
            float damage = (float)(horizontalSpeed * 10);
            float truedamage = 0;
                // A slam needs damage above 0.8, which means horizontal speed above 0.08, and a
                // player attacker. The pattern variable player is used further down for the
                // cooldown and the particles.
                if(damage > 0.8 && attacker instanceof class_1657 player) {
                     // Check if the player is moving fast enough to perform the slam
                     for (int i = 0; i < damage; i++){
                         // The loop runs ceil(damage) times while the target is alive, and every
                         // pass deals the same amount. Damage 1.0 gives one hit of 3.2; damage 5.0
                         // gives up to five hits of 16.
                         if (!target.method_29504()){
                             //Damage formula
                             truedamage = damage * 3.2f;
                             // Each hit is capped at 16, which is reached once damage is 5.0 or
                             // more.
                             if (truedamage > 16f) truedamage = 16f;

                        target.method_5643(target.method_48923().method_48795(AetherPunkDamageTypes.OVERLOAD), truedamage);
                             }
                     }

                     // Reset player velocity and other states for the post-slam jump
                     attacker.method_18800(attacker.method_18798().field_1352 * 1.5 , 0.5 + (damage/25.0f), attacker.method_18798().field_1350 * 1.5);
                     // Horizontal velocity grows by half and vertical velocity becomes 0.5 +
                     // damage/25, so damage 5.0 sends the attacker up at 0.7. The flag marks this
                     // motion as changed.
                     attacker.field_6037 = true;

                     // Play sound
                     if(!attacker.method_37908().field_9236)
                          attacker.method_37908().method_8396(null, attacker.method_24515(), ModSounds.MACE_HIT, class_3419.field_15248, 0.4f, 1.f);

                     // Clear the mace cooldown
                     player.method_7357().method_7906(this, 0);

                     // Create particle trail for impact
                     if (!player.method_37908().field_9236) {
                          class_3218 serverWorld = (class_3218) player.method_37908();
                         serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 15, 0.0, 0.5, 0.0, 0.25);
                         serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 1, 0.0, 0.0, 0.0, 0.25);
                    }
                }
        }
        // The superclass hit handling runs after any slam, and also when no slam happens.
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Uses the same fixed colour as the longsword's name, built from the stack's translation
        // key.
        return class_2561.method_43471(method_7866(stack)).method_10862(class_2583.field_24360.method_36139(0xfaab16));
    }
}
