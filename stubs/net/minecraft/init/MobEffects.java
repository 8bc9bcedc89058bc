// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    /** FIRE_RESISTANCE */
    public static final Potion field_76426_n = new Potion("fire_resistance");
}
