// Stand-in for Cardinal Components API v5's ServerTickingComponent.
package dev.onyxstudios.cca.api.v3.component.tick;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface ServerTickingComponent extends Component {
    void serverTick();
}
