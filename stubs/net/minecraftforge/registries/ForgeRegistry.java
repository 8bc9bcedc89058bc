// Stand-in for Minecraft Forge 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

/** Keeps the entries in the order they are registered. */
public class ForgeRegistry<V> {
    private final List<V> values = new ArrayList<>();

    public void register(V value) { values.add(value); }

    public List<V> getValues() { return values; }
}
