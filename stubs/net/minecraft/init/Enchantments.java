// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    /** FIRE_PROTECTION */
    public static final Enchantment field_77329_d = new Enchantment("fire_protection");
}
