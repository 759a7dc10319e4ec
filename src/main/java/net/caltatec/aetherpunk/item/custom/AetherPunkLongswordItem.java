/*
 * Implements a sword-type weapon with extra reach and a Flux Rend behaviour split across two steps
 * that share per-entity state in LongswordComponent. Using the item in mid-air with the
 * enchantment plays a sound, sets a 265-tick cooldown and hands off to the component's
 * fission-strike handling. A later hit, while the component reports canSlam, launches the target
 * along the attacker's look direction and clears that state. Held in the main hand, the item
 * supplies its own attribute map of damage, speed and two reach bonuses, and its name is drawn in
 * a fixed colour.
 */
package net.caltatec.aetherpunk.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.cca.LongswordComponent;
import net.caltatec.aetherpunk.index.AetherPunkEnchantments;
import net.caltatec.aetherpunk.index.AetherPunkParticles;
import net.caltatec.aetherpunk.item.ModItems;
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
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class AetherPunkLongswordItem extends class_1829 {
    /**
     * Fixed UUIDs keep the two reach modifiers identifiable as the same modifier on every
     * application, apart from the damage and speed ids that are inherited unqualified from the
     * superclass.
     */
    protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("76a8dee3-3e7e-4e11-ba46-a19b0c724567");
    protected static final UUID REACH_MODIFIER_ID = UUID.fromString("a31c8afc-a716-425d-89cd-0d373380e6e7");
    private final Multimap<class_1320, class_1322> attributeModifiers;
	public AetherPunkLongswordItem(FabricItemSettings settings) {
		super(ModToolMaterial.AETHERPUNK, 9, -2.7f, settings);
		ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // All four modifiers are additions. The main-hand slot returns this map instead of the
        // superclass one, so the main hand gets 7.0 damage, -2.4 speed, 0.75 attack range and 1.5
        // reach here, rather than the 9 and -2.7 passed to the constructor.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 7.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -2.4, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", 0.75, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.REACH, new class_1322(REACH_MODIFIER_ID, "Weapon modifier", 1.5, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
	}
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // A level of 0 means no Flux Rend; every positive level behaves the same.
        int fluxRend = class_1890.method_8225(AetherPunkEnchantments.FLUXREND, stack);
       
        if(fluxRend>0) {
        	LongswordComponent component = Aetherpunk.LONGSWORD.get(attacker);
            if(component != null) {
                if(component.canSlam()) {
                    // Sounds
                    target.method_37908().method_8396(null, target.method_24515(), ModSounds.MACE_HIT, class_3419.field_15248, 0.4f, 1.25f);

                    // Particles
                    class_3218 serverWorld = (class_3218) target.method_37908();
                    // The cast requires this hit to be handled where the target's world is the
                    // server world.
                    serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 1, 0.0, 0.0, 0.0, 0.25);
                    serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD , target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 10, 0.0, 0.0, 0.0, 0.5);

                    // Boost attacked entities in the direction the player is looking.
                    target.method_18799(attacker.method_5720().method_1021(4).method_1031(0.0,-1.5,0.0));
                    // The velocity is the look vector times 4 plus 1.5 downward, so looking
                    // straight along +x gives (4, -1.5, 0). Setting the flag marks the target's
                    // motion as changed so the new velocity is carried through.
                    target.field_6037 = true;

                    // Clear slam state.
                    component.clearSlam();
                }
            }
        }
        // The superclass hit handling runs in every case, whether or not a slam happened.
        return super.method_7873(stack, target, attacker);
    }
	
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand){
		class_1799 itemStack = user.method_5998(class_1268.field_5808);
        // The check reads the main-hand stack whatever hand was used, so an off-hand use still
        // triggers while the longsword is in the main hand.
        boolean isLongsword = user.method_5805() && ! user.method_29504() && itemStack.method_31574(ModItems.AETHERPUNKLONGSWORD);
        boolean hasFluxRend = class_1890.method_8225(AetherPunkEnchantments.FLUXREND, itemStack) > 0;

        // Triggers only while airborne and not gliding; on the ground, or without the enchantment,
        // the use passes and no cooldown is set.
        if (isLongsword && hasFluxRend && !user.method_6128() && !user.method_24828()) {
            // Fluxation
        	world.method_43129(null, user, ModSounds.FLUXUATION, class_3419.field_15248, 0.5f, 1.0f);
            // The cooldown of 265 is set whatever handleFissionStrikeLevel later returns.
            user.method_7357().method_7906(this, 265);
            LongswordComponent component = Aetherpunk.LONGSWORD.get(user);
            // The stored damage is cleared before handleFissionStrikeLevel runs, so each use
            // starts from a cleared state.
            component.clearFissionStrikeLevelDamage();
            return component.handleFissionStrikeLevel(world, user, hand);
        }
        // The pass result carries the main-hand stack even when the off hand was used.
        return class_1271.method_22431(itemStack);
	}
	
	/**
	 * Returns true for every stack, whatever its state.
	 */
	@Override
    public boolean method_7870(class_1799 stack) { return true; }
	
	@Override
	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
	   	 if(slot == class_1304.field_6173) {
	   	    	return this.attributeModifiers;
	   	    }
	   	    return super.method_7844(slot);
	}
	
	@Override
	public class_2561 method_7864(class_1799 stack) {
	       // Builds the name from the stack's translation key and styles it with the fixed colour
	       // value 0xfaab16.
	       return class_2561.method_43471(method_7866(stack)).method_10862(class_2583.field_24360.method_36139(0xfaab16));
	}


}
