// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) { super(world); }

    /** isRiding */
    public boolean func_184218_aH() { return false; }

    /** isChild */
    public boolean func_70631_g_() { return false; }
}
