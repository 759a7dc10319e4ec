/*
 * Runs a per-player trident attack in two phases on the server. The first is a charge phase
 * (fissionLevelActive) that holds the player nearly still in the air and builds a damage tier. The
 * second is a dash phase (fissionActive) that drives the player along the look direction and
 * damages living entities in a box around them. handleFissionStrikeLevel starts the charge and
 * handleFission starts the dash; each serverTick runs the hit pass first and then tick, which
 * advances both phases. A successful hit calls reactivateFission, which ends both phases, pushes
 * the player upward and resets the counters. The state is written to NBT and sent to clients
 * through sync while the player is airborne.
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
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

public class TridentComponent implements AutoSyncedComponent, CommonTickingComponent {
    /**
     * The owning player; sync, the velocity changes and all particle and sound effects here are
     * tied to it.
     */
    private final class_1657 player;

    private final IntOpenHashSet slicedEntities = new IntOpenHashSet();
    /**
     * Dash phase flag, set by handleFission and cleared by reactivateFission, or by tick when the
     * player lands or the held stack loses the enchantment.
     */
    private boolean fissionActive = false;
    /**
     * Charge phase flag, set by handleFissionStrikeLevel and cleared by hitDisable,
     * reactivateFission, the dash branch of tick, or tick when the held stack is neither the
     * trident nor enchanted.
     */
    private boolean fissionLevelActive = false;
    /**
     * Set to 6 by tick once a charge completes and reset to 1 by clearFissionStrikeLevel;
     * handleFission may also store the caller's strikeLevel here.
     */
    private int fissionStrikeLevel = 1;
    /**
     * Damage tier read by serverTick and by the dash boost: 6 selects 18 damage and a faster dash,
     * and any other value gives 14.
     */
    private int fissionStrikeLevelDamage = 1;
    /**
     * Counts airborne charging ticks; reaching 40 while the level is still 1 completes the charge.
     */
    private int fissionStrikeLevelHelper = 0;
    /**
     * Dash tick counter that starts at 1; the worked numbers are in tick.
     */
    private int fissionStrikeStayGrounded = 1;

    public static TridentComponent get(@NotNull class_1657 player) {
        return Aetherpunk.TRIDENT.get(player);
    }

    public TridentComponent(class_1657 playerEntity) {
        this.player = playerEntity;
    }

    public boolean isFissioning() {
        if (!fissionActive) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the first call of an activation records strikeLevel; while a dash is running, further
     * calls change nothing.
     */
    public void handleFission(class_1799 stack, class_1937 world, class_1657 player, int strikeLevel) {
        if (!fissionActive) {
            fissionActive = true;
            fissionStrikeLevel = strikeLevel;
        }
    }

    public int getFissionStrikeLevel() {
        return fissionStrikeLevel;
    }

    public boolean canSlam() {
        if (!fissionLevelActive) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Starts the charge phase, then hands the given hand to method_6019 and returns that hand's
     * stack wrapped by method_22428.
     */
    public class_1271<class_1799> handleFissionStrikeLevel(class_1937 world, class_1657 player, class_1268 hand) {
        if (!fissionLevelActive) {
            fissionLevelActive = true;
        }
        class_1799 itemStack = player.method_5998(hand);
        player.method_6019(hand);
        return class_1271.method_22428(itemStack);
    }

    public void hitDisable() {
        fissionLevelActive = false;
    }

    /**
     * Kept apart from clearFissionStrikeLevel, which leaves the damage tier at 6 after a full
     * charge until this is called.
     */
    public void clearFissionStrikeLevelDamage() {
        fissionStrikeLevelDamage = 1;
    }

    /**
     * Resets charge progress and the dash counter but not the damage tier, so a completed charge
     * still counts for the next dash.
     */
    public void clearFissionStrikeLevel() {
        fissionStrikeLevel = 1;
        fissionStrikeLevelHelper = 0;
        fissionStrikeStayGrounded = 1;
    }

    /**
     * tick calls this on every tick the player is airborne in either phase.
     */
    private void sync() {
        Aetherpunk.TRIDENT.sync(player);
    }

    @Override
    public void clientTick() {
    }

    /**
     * Ends a dash after a hit. The world is cast to class_3218, so this must run on the server
     * side, as it does from serverTick. Scaling the look vector by 0.0 and adding 1.5 on y gives a
     * straight upward velocity of (0, 1.5, 0) whatever the facing.
     */
    public void reactivateFission() {
        if (fissionActive) {
            class_1799 stack = player.method_6047();
            player.method_7357().method_7906(stack.method_7909(), 185);
            class_3218 serverWorld = (class_3218) player.method_37908();
            serverWorld.method_14199(AetherPunkParticles.SHOCKWAVEMINI, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 1, 0.0, 0.0, 0.0, 1);
            serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 50, 0.0, 0.5, 0.0, 0.75);
            player.method_37908().method_8396(null, player.method_24515(), ModSounds.TRIDENT_HIT, class_3419.field_15248, 1.25f, 1.1f);
            this.fissionActive = false;
            this.fissionLevelActive = false;
            this.clearFissionStrikeLevel();
            player.method_18799(player.method_5720().method_1021(0.0).method_1031(0, 1.5, 0));
            player.field_6037 = true;
        }
    }

    @Override
    public void serverTick() {
        if (this.fissionActive) {
            player.field_6017 = 0;
            // hit area spans the player's position along the look direction, 1 above and below
            class_238 box = new class_238(player.method_19538().method_1020(player.method_5720().method_18805(4.5, 4, 4.5)), player.method_19538().method_1019(player.method_5720().method_18805(4.5, 4, 4.5))).method_1009(0.0, 1.0, 0.0);
            // The loop keeps going after a hit, so one tick can damage several entities.
            for (class_1309 entity : player.method_37908().method_8390(class_1309.class, box, entity -> true)) {
                if (entity != player) {
                    if (fissionStrikeLevelDamage == 6) {
                        if (entity.method_5643(AetherPunkDamageTypes.create(player.method_37908(), AetherPunkDamageTypes.SLAM, player), 18.0F)) {
                            // Only the first successful hit ends the dash; later hits in the same
                            // loop find fissionActive false and reactivateFission does nothing.
                            reactivateFission();
                        }
                    } else {
                        if (entity.method_5643(AetherPunkDamageTypes.create(player.method_37908(), AetherPunkDamageTypes.SLAM, player), 14.0F)) {
                            reactivateFission();
                        }
                    }
                }
            }
        }
        // tick runs after the hit pass, so a dash ended by a hit this tick skips its movement
        // step.
        tick();
    }

    @Override
    public void tick() {
        var stack = player.method_6047();
        // isTrident needs a living player holding the trident in the stack from method_6047;
        // hasFission checks only the enchantment level on that same stack.
        var isTrident = player.method_5805() && !player.method_29504() && stack.method_31574(ModItems.AETHERPUNKTRIDENT);
        var hasFission = class_1890.method_8225(AetherPunkEnchantments.FISSIONSTRIKE, stack) > 0;

        if (this.fissionLevelActive) {
            if (!player.method_24828()) {
                // The charge is cancelled only when both checks fail, so an enchanted non-trident
                // or an unenchanted trident keeps it going.
                if (!isTrident && !hasFission) {
                    this.fissionLevelActive = false;
                    this.clearFissionStrikeLevel();
                } else {
                    if (!player.method_37908().field_9236) {
                        class_3218 serverWorld = (class_3218) player.method_37908();
                        // Sets the velocity to the look vector times 0.0 plus 0.099 on y every
                        // tick, a small fixed upward push while charging.
                        player.method_18799(player.method_5720().method_1021(0.0).method_1031(0, 0.099, 0));
                        player.field_6037 = true;
                        player.method_40126(2);
                        // Worked: the helper starts at 0 and gains 1 per airborne server tick, so
                        // on the 40th tick the level and damage tier become 6; landing first
                        // resets it through clearFissionStrikeLevel.
                        fissionStrikeLevelHelper += 1;
                        if (fissionStrikeLevel == 1) {
                            if (fissionStrikeLevelHelper == 40) {
                                fissionStrikeLevel = 6;
                                fissionStrikeLevelDamage = 6;
                            }
                            // The charge sound, the mini shockwave and the cloud puff all play one
                            // tick in four.
                            if (player.field_6012 % 4 == 0) {
                                if (!player.method_37908().field_9236) {
                                    player.method_37908().method_8396(null, player.method_24515(), ModSounds.TRIDENT_CHARGEUP, class_3419.field_15248, 0.25f, 1.0f);
                                    serverWorld.method_14199(AetherPunkParticles.SHOCKWAVEMINI, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 1, 0.0, 0.0, 0.0, 1);
                                }
                                serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 5, 0.0, 0.5, 0.0, 0.75);
                            }
                        }
                        // This is checked after the level 1 block, so on the tick the charge
                        // completes, both sets of effects play.
                        if (fissionStrikeLevel == 6) {
                            if (player.field_6012 % 3 == 0) {
                                player.method_37908().method_8396(null, player.method_24515(), ModSounds.TRIDENT_CHARGEUP, class_3419.field_15248, 0.3f, 1.1f);
                            }
                            if (player.field_6012 % 4 == 0) {
                                serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 1, 0.0, 0.0, 0.0, 1);
                            }
                            serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 5, 0.0, 0.5, 0.0, 0.3);
                        }
                    }
                    sync();
                }
            } else {
                // Landing clears the charge progress but leaves fissionLevelActive set, so
                // charging restarts from 0 once the player is airborne again.
                clearFissionStrikeLevel();
            }
        }
        if (this.fissionActive) {
            if (!player.method_24828()) {
                if (hasFission) {
                    // Skipped while method_6128 is true or on the client side; each dash tick also
                    // switches off the charge phase.
                    if (!player.method_6128() && !player.method_37908().field_9236) {
                        fissionLevelActive = false;
                        class_3218 serverWorld = (class_3218) player.method_37908();

                        // Worked: at tier 6, extraBoost is 6 / 2 = 3, so the look vector is scaled
                        // by 3.75; otherwise it is scaled by 1.75, in both cases plus 0.1 on y.
                        int extraBoost = 1;
                        if (fissionStrikeLevelDamage == 6) {
                            extraBoost = fissionStrikeLevelDamage / 2;
                        }
                        // The counter starts at 1 and rises before the test, so the values 2 to 14
                        // give 13 ticks of direct velocity; from 15 on, the look vector times 0.2
                        // plus -0.3 on y goes to method_45319 instead.
                        fissionStrikeStayGrounded += 1;
                        if (fissionStrikeStayGrounded < 15) {
                            player.method_18799(player.method_5720().method_1021(0.75 + extraBoost).method_1031(0, 0.1, 0));
                        } else {
                            player.method_45319(player.method_5720().method_1021(0.2).method_1031(0, -0.3, 0));
                        }
                        player.field_6037 = true;
                        player.method_40126(2);
                        if (player.field_6012 % 4 == 0) {
                            serverWorld.method_14199(AetherPunkParticles.SHOCKWAVE, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 1, 0.0, 0.0, 0.0, 1);
                        }
                        serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, player.method_23317(), player.method_23318() + 0.25, player.method_23321(), 5, 0.0, 0.5, 0.0, 0.75);
                    }
                    sync();
                } else {
                    // The dash ends when the stack loses the enchantment or the player is on the
                    // ground; the counters keep their values until clearFissionStrikeLevel runs.
                    this.fissionActive = false;
                }
            } else {
                this.fissionActive = false;
            }
        }
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Reads the same six keys that writeToNbt writes, so renaming a key means changing it in
        // both methods.
        fissionStrikeStayGrounded = tag.method_10550("fissionStrikeStayGrounded");
        fissionStrikeLevelDamage = tag.method_10550("fissionStrikeLevelDamage");
        fissionStrikeLevel = tag.method_10550("fissionStrikeLevel");
        fissionStrikeLevelHelper = tag.method_10550("fissionStrikeLevelHelper");
        fissionActive = tag.method_10577("fissionActive");
        fissionLevelActive = tag.method_10577("fissionLevelActive");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("fissionStrikeStayGrounded", fissionStrikeStayGrounded);
        tag.method_10569("fissionStrikeLevelDamage", fissionStrikeLevelDamage);
        tag.method_10569("fissionStrikeLevel", fissionStrikeLevel);
        tag.method_10569("fissionStrikeLevelHelper", fissionStrikeLevelHelper);
        tag.method_10556("fissionActive", fissionActive);
        tag.method_10556("fissionLevelActive", fissionLevelActive);
    }
}
