// Stand-in for Minecraft 1.20.1's RegistryWrapper (intermediary class_7225): only the WrapperLookup type
// that tag providers receive; the providers here read the registries directly.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {
    }
}
