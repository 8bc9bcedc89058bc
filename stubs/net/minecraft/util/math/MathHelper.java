// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    /** cos */
    public static float func_76134_b(float value) { return (float) Math.cos(value); }
}
