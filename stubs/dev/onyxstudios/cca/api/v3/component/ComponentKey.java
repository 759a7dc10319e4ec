// Stand-in for Cardinal Components API v5's ComponentKey: finds one kind of component on a provider.
package dev.onyxstudios.cca.api.v3.component;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;
    private final Map<Object, class_2487> sent = new WeakHashMap<>();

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
     * keeps the state last sent for each provider, to be read back with {@link #lastSynced}.
     */
    public void sync(Object provider) {
        class_2487 tag = new class_2487();
        get(provider).writeToNbt(tag);
        sent.put(provider, tag);
    }

    public class_2487 lastSynced(Object provider) { return sent.get(provider); }

    @Override
    public String toString() { return id.toString(); }
}
