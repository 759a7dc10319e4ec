// Stand-in for Cardinal Components API v5's ComponentContainer: the components of one provider, made by the
// registered entity factories, ticked on the side the provider lives on.
package dev.onyxstudios.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import dev.onyxstudios.cca.api.v3.component.tick.ClientTickingComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;

public final class ComponentContainer {
    private final Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();

    public static ComponentContainer create(Object provider) {
        ComponentContainer container = new ComponentContainer();
        EntityComponentFactoryRegistry.createComponents(provider, container.components);
        return container;
    }

    @SuppressWarnings("unchecked")
    public <C extends Component> C get(ComponentKey<C> key) { return (C) components.get(key); }

    public Set<ComponentKey<?>> keys() { return components.keySet(); }

    public void tickServerComponents() {
        for (Component component : components.values()) {
            if (component instanceof ServerTickingComponent ticking) ticking.serverTick();
        }
    }

    public void tickClientComponents() {
        for (Component component : components.values()) {
            if (component instanceof ClientTickingComponent ticking) ticking.clientTick();
        }
    }
}
