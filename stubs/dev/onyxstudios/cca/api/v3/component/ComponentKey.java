// Stand-in for Cardinal Components API v5's ComponentKey: finds one kind of component on a provider.
package dev.onyxstudios.cca.api.v3.component;

import java.util.NoSuchElementException;

import net.minecraft.class_2960;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public Class<C> getComponentClass() { return componentClass; }

    public C get(Object provider) {
        C component = ((ComponentProvider) provider).getComponentContainer().get(this);
        if (component == null) throw new NoSuchElementException(provider + " has no " + id);
        return component;
    }

    /**
     * Sends the component to the clients watching its provider; the stand-in has no clients, so it
     * only checks that the provider holds the component.
     */
    public void sync(Object provider) {
        get(provider);
    }

    @Override
    public String toString() { return id.toString(); }
}
