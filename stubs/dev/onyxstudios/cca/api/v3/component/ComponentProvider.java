// Stand-in for Cardinal Components API v5's ComponentProvider: what carries components (the game's entities).
package dev.onyxstudios.cca.api.v3.component;

public interface ComponentProvider {
    ComponentContainer getComponentContainer();
}
