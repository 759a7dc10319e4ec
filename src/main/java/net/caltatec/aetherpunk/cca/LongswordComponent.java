/*
 * Keeps one player's state for the longsword's fission dash and the slam window that follows it,
 * stores it in NBT and pushes it to clients through the LONGSWORD key. handleFissionStrikeLevel
 * arms the dash. On each server tick, serverTick first damages the living entities in a box around
 * the player, launching the player through reactivateFission on the first accepted hit. It then
 * runs tick, which drives the dash for up to four ticks or clears it. The dash survives only while
 * method_5805 holds, method_29504 doesn't, and the stack from method_6047 is the longsword
 * carrying FLUXREND.
 */
package net.caltatec.aetherpunk.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.index.AetherPunkDamageTypes;
import net.caltatec.aetherpunk.index.AetherPunkEnchantments;
import net.caltatec.aetherpunk.index.AetherPunkParticles;
import net.caltatec.aetherpunk.item.ModItems;
import net.caltatec.aetherpunk.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

public class LongswordComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1657 player;
    private final IntOpenHashSet slicedEntities = new IntOpenHashSet();

    /**
     * fissionActive gates handleFission and is cleared only by reactivateFission or an NBT read.
     * fissionLevelActive is the armed-dash flag that serverTick and tick act on.
     */
    private boolean fissionActive = false;
    private boolean fissionLevelActive = false;
    private boolean slamEnabled = false;
    private boolean blocking = false;

    /**
     * fissionStrikeLevel is 1 at rest and 6 during a dash. fissionStrikeLevelHelper counts dash
     * ticks: ticks 1 to 3 push and tick 4 stops.
     */
    private int fissionStrikeLevel = 1;
    private int fissionStrikeLevelDamage = 1;
    private int fissionStrikeLevelHelper = 0;
    private int fissionStrikeStayGrounded = 1;

    public static LongswordComponent get(@NotNull class_1657 player) {
        return Aetherpunk.LONGSWORD.get(player);
    }

    public LongswordComponent(class_1657 playerEntity) {
        this.player = playerEntity;
    }

    /**
     * Records strikeLevel only when no fission is pending, so repeated calls keep the first value.
     * tick still puts the level back to 1 on any tick when the dash isn't running.
     */
    public void handleFission(class_1799 stack, class_1937 world, class_1657 player, int strikeLevel) {
        if (!this.fissionActive) {
            this.fissionActive = true;
            this.fissionStrikeLevel = strikeLevel;
        }
    }

    public int getFissionStrikeLevel() {
        return this.fissionStrikeLevel;
    }

    /**
     * Arms the dash for the following ticks, calls method_6019 with the hand and returns that
     * hand's stack wrapped in class_1271. If the main-hand stack is not the enchanted longsword,
     * the next tick clears the flag again.
     */
    public class_1271<class_1799> handleFissionStrikeLevel(class_1937 world, class_1657 player, class_1268 hand) {
        if (!this.fissionLevelActive) {
            this.fissionLevelActive = true;
        }

        class_1799 itemStack = player.method_5998(hand);
        player.method_6019(hand);
        return class_1271.method_22428(itemStack);
    }

    public boolean canSlam() {
        if (!this.slamEnabled) return false;
        return true;
    }

    /**
     * Only the damage value is reset here, because clearFissionStrikeLevel leaves it alone. It
     * therefore stays 6 after a dash until this is called.
     */
    public void clearFissionStrikeLevelDamage() {
        this.fissionStrikeLevelDamage = 1;
    }

    public void clearFissionStrikeLevel() {
        this.fissionStrikeLevel = 1;
        this.fissionStrikeLevelHelper = 0;
        this.fissionStrikeStayGrounded = 1;
    }

    /**
     * Called at the end of both tick paths, so the state is sent every tick, whether a dash is
     * armed or not.
     */
    private void sync() {
        Aetherpunk.LONGSWORD.sync(player);
    }

    /**
     * Empty, so client-side ticks change nothing in this component.
     */
    public void clientTick() {
    }

    public void clearSlam() {
        this.slamEnabled = false;
    }

    /**
     * Launches the player after a dash hit. It needs a server world, since it casts to class_3218,
     * and does nothing unless a dash is armed, so only the first hit in a serverTick loop triggers
     * it. It sets velocity to 0.1 of the look vector plus 1.7 upward, enables slam and clears all
     * dash state.
     */
    public void reactivateFission() {
        if (this.fissionLevelActive) {
            class_3218 serverWorld = (class_3218) this.player.method_37908();
            for (int i = 0; i < 7; i++) {
                double x = this.player.method_23317() + 0.5;
                double y = this.player.method_23318() + 1.0 + i;
                double z = this.player.method_23321() + 0.5;

                // This direction is the same for all seven cloud columns, which sit 1 to 7 blocks
                // above the feet, and it is passed as the particle spread values.
                class_243 dir = class_243.method_1030(-90.0f, 0.0f).method_1021(0.25);
                serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, x, y, z, 2, dir.field_1352, dir.field_1351, dir.field_1350, 0.5);
            }
            this.player.method_37908().method_8396(null, this.player.method_24515(), ModSounds.FLUXUATION, class_3419.field_15248, 0.75f, 0.85f);
            this.player.method_18799(this.player.method_5720().method_1021(0.1).method_1031(0.0, 1.7, 0.0));
            this.player.field_6037 = true;
            // slamEnabled stays true until the player next touches the ground in tick().
            this.slamEnabled = true;
            this.fissionActive = false;
            this.fissionLevelActive = false;
            this.clearFissionStrikeLevel();
        }
    }


    public void serverTick() {

        if (fissionLevelActive) {
            this.player.field_6017 = 0.0f;
            // The box runs from 4.5 look-lengths behind the feet to 4.5 ahead, widened by 1 above
            // and below, so a look of (0.6, 0, 0.8) gives a box of 5.4 by 2 by 7.2.
            class_238 box = new class_238(this.player.method_19538().method_1020(this.player.method_5720().method_18805(4.5, 4.5, 4.5)),
                    this.player.method_19538().method_1019(this.player.method_5720().method_18805(4.5, 4.5, 4.5))).method_1009(0.0, 1.0, 0.0);

            // Every living entity in the box other than the player takes 16 RENDED damage. A hit
            // that method_5643 accepts knocks the entity back along the reversed look vector with
            // 1.5 upward. Only the first accepted hit relaunches the player, since the armed flag
            // is then false and later hits only damage and push.
            for (class_1309 entity : this.player.method_37908().method_8390(class_1309.class, box, e -> true)) {
                if (entity == this.player) continue;

                if (entity.method_5643(
                        AetherPunkDamageTypes.create(this.player.method_37908(), AetherPunkDamageTypes.RENDED, this.player),
                        16.0f)) {
                    entity.method_18799(this.player.method_5720().method_1021(-0.25).method_1031(0.0, 1.5, 0.0));
                    entity.field_6037 = true;
                    this.reactivateFission();
                }
            }
        }
        // Runs after the hits, so on a tick that had a hit it sees fissionLevelActive false and
        // takes the reset path.
        this.tick();
    }

    public void tick() {
        class_1799 stack = this.player.method_6047();
        // Only the stack from method_6047 is checked, so a longsword held in the other hand
        // doesn't keep the dash going.
        boolean isLongSword = this.player.method_5805() && !this.player.method_29504() && stack.method_31574(ModItems.AETHERPUNKLONGSWORD);
        boolean hasFluxRend = class_1890.method_8225(AetherPunkEnchantments.FLUXREND, stack) > 0;


        //Cancels slamEnabled after touching the ground

        if (this.player.method_24828()) {
            if (this.slamEnabled) {
                this.slamEnabled = false;
            }
        }

        //FissionStrikeLevel-functionality
        if (!this.fissionLevelActive || !isLongSword || !hasFluxRend) {
            // If any condition fails, the dash stops at once: the flag goes off, the level and
            // helper are reset and the state is synced.
            this.fissionLevelActive = false;
            this.clearFissionStrikeLevel();
            this.sync();
            return;
        }

        //Server effects
        if (!this.player.method_37908().field_9236) {
            class_3218 serverWorld = (class_3218) this.player.method_37908();

            // The level is forced to 1 right before the check below, so that branch runs on every
            // armed server tick.
            this.fissionStrikeLevel = 1;
            this.fissionStrikeLevelHelper++;

            if (this.fissionStrikeLevel == 1) {
                if (this.fissionStrikeLevelHelper == 1) {
                    serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, this.player.method_23317(), this.player.method_23318() + 1.0, this.player.method_23321(), 1, 0.0, 0.0, 0.0, 0.25);
                }
                // Helper values 1 to 3 push along the look vector scaled by 3.25 and set the level
                // and damage to 6, while value 4 zeroes the velocity and disarms. A dash thus
                // lasts four server ticks: tick 1 adds the SHOCKWAVE burst, ticks 2 and 3 only
                // push, and tick 4 stops.
                if (this.fissionStrikeLevelHelper < 4) {
                    this.player.method_45319(this.player.method_5720().method_1021(3.25).method_1031(0.0, 0.0, 0.0));
                    this.fissionStrikeLevel = 6;
                    this.fissionStrikeLevelDamage = 6;
                    this.player.field_6037 = true;

                    serverWorld.method_14199(AetherPunkParticles.SHOCKWAVEMINI, this.player.method_23317(), this.player.method_23318() + 1.0, this.player.method_23321(), 1, 0.0, 0.0, 0.0, 0.25);
                    serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, this.player.method_23317(), this.player.method_23318() + 1.0, this.player.method_23321(), 2, 0.0, 0.0, 0.0, 0.5);
                } else {
                    this.player.method_18799(this.player.method_5720().method_1021(0.0).method_1031(0.0, 0.0, 0.0));
                    this.player.field_6037 = true;
                    this.fissionLevelActive = false;
                    this.fissionStrikeLevelHelper = 0;

                    serverWorld.method_14199(AetherPunkParticles.SHOCKWAVEMINI, this.player.method_23317(), this.player.method_23318() + 1.0, this.player.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
                    serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, this.player.method_23317(), this.player.method_23318() + 1.0, this.player.method_23321(), 2, 0.0, 0.0, 0.0, 0.5);
                }
            }
        }

        this.sync();
    }

    /**
     * The keys must match writeToNbt exactly, including the lowercase "slamenabled", or a value is
     * read under a key that was never written.
     */
    public void readFromNbt(class_2487 tag) {
        this.blocking = tag.method_10577("isBlocking");
        this.fissionStrikeStayGrounded = tag.method_10550("fissionStrikeStayGrounded");
        this.fissionStrikeLevelDamage = tag.method_10550("fissionStrikeLevelDamage");
        this.fissionStrikeLevel = tag.method_10550("fissionStrikeLevel");
        this.fissionStrikeLevelHelper = tag.method_10550("fissionStrikeLevelHelper");
        this.fissionActive = tag.method_10577("fissionActive");
        this.fissionLevelActive = tag.method_10577("fissionLevelActive");
        this.slamEnabled = tag.method_10577("slamenabled");
    }

    public void writeToNbt(class_2487 tag) {
        tag.method_10556("isBlocking", this.blocking);
        tag.method_10569("fissionStrikeStayGrounded", this.fissionStrikeStayGrounded);
        tag.method_10569("fissionStrikeLevelDamage", this.fissionStrikeLevelDamage);
        tag.method_10569("fissionStrikeLevel", this.fissionStrikeLevel);
        tag.method_10569("fissionStrikeLevelHelper", this.fissionStrikeLevelHelper);
        tag.method_10556("fissionActive", this.fissionActive);
        tag.method_10556("fissionLevelActive", this.fissionLevelActive);
        tag.method_10556("slamenabled", this.slamEnabled);
    }
}
