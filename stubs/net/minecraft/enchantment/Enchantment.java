// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.enchantment;

public class Enchantment {
    public final String name;

    public Enchantment(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
