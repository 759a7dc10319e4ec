/*
 * Implements a mace whose KINETICOVERLOAD enchantment turns use into a launch and hits into
 * speed-scaled damage. method_7836 pushes the player along method_5720 and, on the server, spawns
 * particles and returns the player's MaceComponent result. method_7873 converts the attacker's
 * horizontal speed into repeated hits, a bounce and a zero-tick cooldown, then defers to the
 * superclass. Slot modifiers are built once and served by method_7844.
 */
package net.caltatec.aetherpunk.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.cca.MaceComponent;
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
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class AetherPunkMace extends class_1829 {
    protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("76a8dee3-3e7e-4e11-ba46-a19b0c724567");
    protected static final UUID REACH_MODIFIER_ID = UUID.fromString("a31c8afc-a716-425d-89cd-0d373380e6e7");
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public AetherPunkMace(FabricItemSettings settings) {
    super(ModToolMaterial.AETHERPUNK, 9, -3.2f, settings);
    ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
    // The attack modifier of 8 differs from the 9 given to super; the reach entries add 0.75 to
    // both ATTACK_RANGE and REACH.
    builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 8, class_1322.class_1323.field_6328));
    builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -3.2, class_1322.class_1323.field_6328));
    builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", 0.75, class_1322.class_1323.field_6328));
    builder.put(ReachEntityAttributes.REACH, new class_1322(REACH_MODIFIER_ID, "Weapon modifier", 0.75, class_1322.class_1323.field_6328));
    this.attributeModifiers = builder.build();
    }


    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Use with hand class_1268.field_5810 returns method_22431 at once, with no cooldown,
        // sound or launch.
        if (hand == class_1268.field_5810){
            return class_1271.method_22431(stack);}
        if (class_1890.method_8225(AetherPunkEnchantments.KINETICOVERLOAD, stack) > 0){
            player.method_7357().method_7906(this, 125);
            player.method_5783(ModSounds.TRIDENT_WOOSH, 0.5F, 1.1F);
            // method_18805 scales each component separately, so a method_5720 vector of (0, 0, 1)
            // becomes a push of (0, 0, 2.1), while the middle component is scaled by only 1.3.
            player.method_18799(player.method_5720().method_18805(2.1f, 1.3f, 2.1f));
            // Particles and the MaceComponent run only where field_9236 is false; the other side
            // falls through to super.method_7836.
            if (!player.method_37908().field_9236){
                class_3218 serverWorld = (class_3218)player.method_37908();
                serverWorld.method_14199(class_2398.field_11203, player.method_23317(), player.method_23318()+1, player.method_23321(), 7, 0d, 0.5d, 0d, 0.75d);
                serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, player.method_23317(), player.method_23318()+1, player.method_23321(), 1, 0d, 0d, 0d, 0.25d);
                MaceComponent component = Aetherpunk.MACE.get(player);
                return component.handleParticles(world, player, hand);
            }
            return super.method_7836(world, player, hand);
            }
        return class_1271.method_22431(stack);
        }
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (class_1890.method_8225(AetherPunkEnchantments.KINETICOVERLOAD, stack) > 0){ 
        class_243 vel = attacker.method_18798();
        // Speed uses only components field_1352 and field_1350 of the attacker's velocity, and
        // damage is ten times that, so a speed of 0.3 gives damage 3.0.
        double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);
        float damage = (float) (horizontalSpeed * 10);
        float truedamage = 0;
        if (damage > 0.8 && attacker instanceof class_1657 player){
        // The loop runs once per whole unit of damage, rounded up: damage 3.0 gives three
        // iterations, and each hit is skipped once target.method_29504() is true.
        for (int i = 0; i < damage; i++){
                        if (!target.method_29504()){     
                             // Each hit is damage times 3.5, capped at 26, so damage 3.0 deals
                             // 10.5 per hit and any damage from about 7.43 up is capped.
                             truedamage = damage * 3.5f; 
                             if (truedamage > 26) {
                             truedamage = 26;
                             }
                                target.method_5643(target.method_48923().method_48802(player), truedamage);
                        }
                    }
                    // The two components used for speed are multiplied by 1.5, and the middle
                    // component is replaced by 0.5 + damage / 25, for example 0.62 for damage 3.0.
                    attacker.method_18800(attacker.method_18798().field_1352*1.5, 0.5 + damage / 25f, attacker.method_18798().field_1350*1.5);
                    attacker.field_6037 = true;
            if (!attacker.method_37908().field_9236){
            attacker.method_37908().method_8396(null, attacker.method_24515(), ModSounds.MACE_HIT, class_3419.field_15248, 0.5F, 1.0F);
            }
            // A cooldown of 0 ticks is set here, after the use path may already have set 125.
            player.method_7357().method_7906(this, 0);
            if (!player.method_37908().field_9236){
                class_3218 serverWorld = (class_3218)player.method_37908();
                serverWorld.method_14199(class_2398.field_11203, target.method_23317(), target.method_23318()+1, target.method_23321(), 15, 0d, 0.5d, 0d, 0.25d);
                serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, target.method_23317(), target.method_23318()+1, target.method_23321(), 1, 0d, 0d, 0d, 0.25d);
            }
    }
}
        // Reached for every hit, enchanted or not, and also for non-player attackers or damage at
        // or below 0.8.
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }
}
