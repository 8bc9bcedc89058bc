// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public final World world;
    /** ticksExisted */
    public int field_70173_aa;

    public Entity(World world) { this.world = world; }
}
