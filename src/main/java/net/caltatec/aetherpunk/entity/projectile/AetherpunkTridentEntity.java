/*
 * Thrown trident projectile that keeps a copy of the item stack it was thrown from, hits at most
 * one entity, and with loyalty flies back to its owner. The loyalty level and glint flag live in
 * synced tracked data so clients see them, while the stack and the hit flag are saved to NBT and
 * loyalty is rebuilt from the stack on load. Each tick runs the return logic before the parent
 * projectile tick. The entity-hit handler applies damage and enchantment effects and, in a
 * thunderstorm with channeling, summons lightning.
 */
package net.caltatec.aetherpunk.entity.projectile;

import net.caltatec.aetherpunk.item.ModItems;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class AetherpunkTridentEntity extends class_1665 {
    /**
     * Synced loyalty level, stored as a byte and taken from the thrown stack; 0 means the trident
     * never returns.
     */
    private static final class_2940<Byte> LOYALTY;
    private static final class_2940<Boolean> ENCHANTED;
    /**
     * Copy of the thrown item, used for damage bonuses, channeling, the item given back on pickup
     * or drop, and saving.
     */
    private class_1799 tridentStack;
    /**
     * Set once the trident has hit an entity or lain in the ground for more than 4 ticks; it
     * blocks further entity hits and lets loyalty take over.
     */
    private boolean dealtDamage;
    /**
     * Ticks spent returning; the return sound plays only while this is still 0, so once per
     * return.
     */
    public int returnTimer;

    public AetherpunkTridentEntity(class_1299<? extends AetherpunkTridentEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.tridentStack = new class_1799(ModItems.AETHERPUNKTRIDENT);
    }

    public AetherpunkTridentEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(class_1299.field_6127, owner, world);
        this.tridentStack = new class_1799(ModItems.AETHERPUNKTRIDENT);
        // Copying the stack keeps later changes to the thrower's item from affecting the thrown
        // trident.
        this.tridentStack = stack.method_7972();
        this.field_6011.method_12778(LOYALTY, (byte)class_1890.method_8206(stack));
        this.field_6011.method_12778(ENCHANTED, stack.method_7958());
    }

    protected void method_5693() {
        super.method_5693();
        // Defaults must be registered here before the constructor can set these tracked values.
        this.field_6011.method_12784(LOYALTY, (byte)0);
        this.field_6011.method_12784(ENCHANTED, false);
    }

    public void method_5773() {
        if (this.field_7576 > 4) {
            this.dealtDamage = true;
        }

        class_1297 entity = this.method_24921();
        int loyalty = this.field_6011.method_12789(LOYALTY);
        // Return only starts for a loyal trident with a known owner, after it has hit something or
        // while it is already passing through blocks.
        if (loyalty > 0 && (this.dealtDamage || this.method_7441()) && entity != null) {
            // A dead owner or a spectator player can't take it back, so on the server the item is
            // dropped (only when pickup is allowed) and the trident is removed.
            if (!this.isOwnerAlive()) {
                if (!this.method_37908().field_9236 && this.field_7572 == class_1665.class_1666.field_7593) {
                    this.method_5699(this.method_7445(), 0.1F);
                }

                this.method_31472();
            } else {
                // No-clip lets the trident fly through blocks on the way back.
                this.method_7433(true);
                class_243 toOwner = entity.method_33571().method_1020(this.method_19538());
                // Height is nudged toward the owner's eyes: with loyalty 3 and the owner 10 blocks
                // above, y rises by 10 × 0.015 × 3 = 0.45 this tick.
                this.method_23327(this.method_23317(), this.method_23318() + toOwner.field_1351 * 0.015 * loyalty, this.method_23321());
                if (this.method_37908().field_9236) {
                    this.field_5971 = this.method_23318();
                }

                // Velocity keeps 95% of itself plus a unit vector toward the owner scaled by 0.05
                // per loyalty level, so loyalty 3 adds 0.15 per tick.
                double pull = 0.05 * loyalty;
                this.method_18799(this.method_18798().method_1021(0.95).method_1019(toOwner.method_1029().method_1021(pull)));
                if (this.returnTimer == 0) {
                    this.method_5783(class_3417.field_14698, 10.0F, 1.0F);
                }

                ++this.returnTimer;
            }
        }

        super.method_5773();
    }

    private boolean isOwnerAlive() {
        class_1297 entity = this.method_24921();
        return entity != null && entity.method_5805() ? !(entity instanceof class_3222) || !entity.method_7325() : false;
    }

    protected class_1799 method_7445() {
        return this.tridentStack.method_7972();
    }

    public boolean isEnchanted() {
        return this.field_6011.method_12789(ENCHANTED);
    }

    @Nullable
    protected class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        // Once damage is dealt no entity collision is reported, so the trident passes through
        // entities while returning.
        return this.dealtDamage ? null : super.method_7434(currentPosition, nextPosition);
    }

    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        // Base damage 8 plus the stack's enchantment bonus against the target's group, e.g. a
        // bonus of 2.5 gives 10.5.
        float damage = 8.0F;
        if (entity instanceof class_1309 livingEntity) {
            damage += class_1890.method_8218(this.tridentStack, livingEntity.method_6046());
        }

        class_1297 owner = this.method_24921();
        // Without an owner the trident itself is credited as attacker.
        class_1282 damageSource = this.method_48923().method_48799(this, owner == null ? this : owner);
        // Marked before damage is applied, so the hit counts even if the target takes no damage.
        this.dealtDamage = true;
        class_3414 soundEvent = class_3417.field_15213;
        if (entity.method_5643(damageSource, damage)) {
            // For this entity type the handler stops right after a successful hit, skipping
            // enchantment effects, the bounce, channeling and the sound.
            if (entity.method_5864() == class_1299.field_6091) {
                return;
            }

            if (entity instanceof class_1309 livingTarget) {
                if (owner instanceof class_1309 livingOwner) {
                    class_1890.method_8210(livingTarget, owner);
                    class_1890.method_8213(livingOwner, livingTarget);
                }

                this.method_7450(livingTarget);
            }
        }

        // Reverses and shrinks velocity so the trident bounces back slightly and falls.
        this.method_18799(this.method_18798().method_18805(-0.01, -0.1, -0.01));
        float volume = 1.0F;
        // Lightning needs a server world, a thunderstorm, channeling on the stack, and sky visible
        // at the target's block.
        if (this.method_37908() instanceof class_3218 && this.method_37908().method_8546() && this.hasChanneling()) {
            class_2338 blockPos = entity.method_24515();
            if (this.method_37908().method_8311(blockPos)) {
                class_1538 lightningEntity = class_1299.field_6112.method_5883(this.method_37908());
                if (lightningEntity != null) {
                    lightningEntity.method_29495(class_243.method_24955(blockPos));
                    // The lightning is credited to the owner only when it is a server player.
                    lightningEntity.method_6961(owner instanceof class_3222 ? (class_3222)owner : null);
                    this.method_37908().method_8649(lightningEntity);
                    soundEvent = class_3417.field_14896;
                    volume = 5.0F;
                }
            }
        }

        this.method_5783(soundEvent, volume, 1.0F);
    }

    public boolean hasChanneling() {
        return class_1890.method_8228(this.tridentStack);
    }

    protected boolean method_34713(class_1657 player) {
        // Besides normal pickup, a returning no-clip trident is collected by its owner when the
        // item fits in the inventory.
        return super.method_34713(player) || this.method_7441() && this.method_34714(player) && player.method_31548().method_7394(this.method_7445());
    }

    protected class_3414 method_7440() {
        return class_3417.field_15104;
    }

    public void method_5694(class_1657 player) {
        // Only the owner, or anyone when there is no owner, may pick it up by touch.
        if (this.method_34714(player) || this.method_24921() == null) {
            super.method_5694(player);
        }

    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10573("Trident", 10)) {
            this.tridentStack = class_1799.method_7915(nbt.method_10562("Trident"));
        }

        this.dealtDamage = nbt.method_10577("DealtDamage");
        // Tracked data isn't saved, so loyalty is rebuilt from the loaded stack.
        this.field_6011.method_12778(LOYALTY, (byte)class_1890.method_8206(this.tridentStack));
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("Trident", this.tridentStack.method_7953(new class_2487()));
        nbt.method_10556("DealtDamage", this.dealtDamage);
    }

    public void method_7446() {
        int loyalty = this.field_6011.method_12789(LOYALTY);
        // A loyal trident that may be picked up skips aging, so it does not despawn while stuck.
        if (this.field_7572 != class_1665.class_1666.field_7593 || loyalty <= 0) {
            super.method_7446();
        }

    }

    protected float method_7436() {
        // Keeps 99% of its speed per tick in water.
        return 0.99F;
    }

    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        // Rendered at any camera distance.
        return true;
    }

    static {
        // Registered once for the class, so every instance shares these tracked-data ids.
        LOYALTY = class_2945.method_12791(AetherpunkTridentEntity.class, class_2943.field_13319);
        ENCHANTED = class_2945.method_12791(AetherpunkTridentEntity.class, class_2943.field_13323);
    }
}
