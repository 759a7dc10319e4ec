package net.caltatec.aetherpunk.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.index.AetherPunkParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

/**
 * Per-player mace state: the Kinetic Overload dash started by a use, which trails cloud particles until
 * the player lands. clientTick is empty, so tick() only runs on the server through serverTick.
 */
public class MaceComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1657 player;

    private boolean dashActive = false;

    public MaceComponent(class_1657 playerEntity) {
        this.player = playerEntity;
    }

    /**
     * Arms the dash trail for the following server ticks and returns a consume result.
     */
    public class_1271<class_1799> handleParticles(class_1937 world, class_1657 player, class_1268 hand) {
        this.dashActive = true;
        this.sync();
        return class_1271.method_22428(player.method_5998(hand));
    }

    private void sync() {
        Aetherpunk.MACE.sync(player);
    }

    @Override
    public void clientTick() {
    }

    @Override
    public void tick() {
        if (!this.dashActive) return;

        // Landing ends the dash.
        if (this.player.method_24828()) {
            this.dashActive = false;
            this.sync();
            return;
        }

        if (!this.player.method_37908().field_9236) {
            // As with the other weapons, fall distance is reset while the dash lasts.
            this.player.field_6017 = 0.0f;
            class_3218 serverWorld = (class_3218) this.player.method_37908();
            serverWorld.method_14199(AetherPunkParticles.AETHERCLOUD, this.player.method_23317(), this.player.method_23318() + 0.25, this.player.method_23321(), 2, 0.0, 0.0, 0.0, 0.1);
        }
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.dashActive = tag.method_10577("dashActive");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10556("dashActive", this.dashActive);
    }
}
