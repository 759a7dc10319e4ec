// Stand-in for Cardinal Components API v5's RespawnCopyStrategy: what a respawned player keeps of a component.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;

@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> NEVER_COPY = (from, to) -> { };

    void copyForRespawn(C from, C to);
}
