// Stand-in for Cardinal Components API v5's EntityComponentFactoryRegistry: component factories per entity
// class, which make each new entity's components.
package dev.onyxstudios.cca.api.v3.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;

public class EntityComponentFactoryRegistry {
    private static final List<Registration<?, ?>> REGISTRATIONS = new ArrayList<>();

    public <C extends Component, E> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) {
        return new Registration<>(target, key);
    }

    public static void createComponents(Object provider, Map<ComponentKey<?>, Component> components) {
        for (Registration<?, ?> registration : REGISTRATIONS) {
            if (registration.target.isInstance(provider)) {
                components.put(registration.key, registration.create(provider));
            }
        }
    }

    @FunctionalInterface
    public interface EntityComponentFactory<C extends Component, E> {
        C createForEntity(E entity);
    }

    public static final class Registration<C extends Component, E> {
        private final Class<E> target;
        private final ComponentKey<C> key;
        private RespawnCopyStrategy<? super C> respawnStrategy = RespawnCopyStrategy.NEVER_COPY;
        private EntityComponentFactory<C, E> factory;

        Registration(Class<E> target, ComponentKey<C> key) {
            this.target = target;
            this.key = key;
        }

        /**
         * This stub stores the strategy but never applies it; in Cardinal Components API it
         * decides what a respawned player's component copies from the old one.
         */
        public Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy) {
            this.respawnStrategy = strategy;
            return this;
        }

        public void end(EntityComponentFactory<C, E> factory) {
            this.factory = factory;
            REGISTRATIONS.add(this);
        }

        private C create(Object provider) { return factory.createForEntity(target.cast(provider)); }
    }
}
