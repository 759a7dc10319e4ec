// Stand-in for Cardinal Components API v5's EntityComponentInitializer: the `cardinal-components` entrypoint.
package dev.onyxstudios.cca.api.v3.entity;

public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
