// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** renderEngine */
    public final TextureManager field_71446_o = new TextureManager();
    private final RenderItem renderItem = new RenderItem();

    /** getMinecraft */
    public static Minecraft func_71410_x() { return INSTANCE; }

    /** getRenderItem */
    public RenderItem func_175599_af() { return renderItem; }
}
