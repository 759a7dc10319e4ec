// Stand-in for Cardinal Components API v5's AutoSyncedComponent: a component that the key's sync sends to clients.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
}
