/*
 * Builds one immutable attribute-modifier multimap in the constructor and returns it from
 * method_7844 only for slot class_1304.field_6173, deferring to the superclass for every other
 * slot. Besides the two class_5134 entries, the map adds 0.75 to
 * ReachEntityAttributes.ATTACK_RANGE and 1.5 to REACH, and all four entries use operation
 * field_6328.
 */
package net.caltatec.aetherpunk.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_5134;

public class AetherPunkLongswordItem extends class_1829 { 
    /**
     * The mace and trident declare these same two UUID strings for their reach modifiers.
     */
    protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("76a8dee3-3e7e-4e11-ba46-a19b0c724567");
    protected static final UUID REACH_MODIFIER_ID = UUID.fromString("a31c8afc-a716-425d-89cd-0d373380e6e7");
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public AetherPunkLongswordItem(FabricItemSettings settings) {
    super(ModToolMaterial.AETHERPUNK, 8, -2.7f, settings);
    ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
    // field_8006 and field_8001 are inherited UUIDs, reused so these entries carry the
    // superclass's modifier IDs.
    builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 6.5, class_1322.class_1323.field_6328));
    builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -2.7, class_1322.class_1323.field_6328));
    builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", 0.75, class_1322.class_1323.field_6328));
    builder.put(ReachEntityAttributes.REACH, new class_1322(REACH_MODIFIER_ID, "Weapon modifier", 1.5, class_1322.class_1323.field_6328));
    this.attributeModifiers = builder.build();
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

}
