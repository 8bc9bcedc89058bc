// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.world;

public class World {
    /** isRemote: true on the client's world */
    public final boolean field_72995_K;

    public World(boolean isRemote) { field_72995_K = isRemote; }
}
