// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /** POSITION_TEX_COLOR_NORMAL */
    public static final VertexFormat field_181712_l = new VertexFormat();
}
