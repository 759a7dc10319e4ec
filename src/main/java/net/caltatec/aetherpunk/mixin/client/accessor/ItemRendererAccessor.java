/*
 * Mixin accessor for reading the "models" field of class_918 instances.
 */
package net.caltatec.aetherpunk.mixin.client.accessor;

import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_918.class)
public interface ItemRendererAccessor {

    /**
     * The field is named explicitly, so the method name can carry the mod prefix.
     */
    @Accessor("models")
    class_763 aetherpunk$getModels();

}
