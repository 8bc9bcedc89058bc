// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    /** MOVEMENT_SPEED */
    public static final IAttribute field_111263_d = () -> "generic.movementSpeed";
}
