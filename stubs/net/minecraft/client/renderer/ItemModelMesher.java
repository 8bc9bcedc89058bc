// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    /** The inventory model registered for each item (metadata aside). */
    public final Map<Item, ModelResourceLocation> models = new LinkedHashMap<>();

    /** register */
    public void func_178086_a(Item item, int meta, ModelResourceLocation location) { models.put(item, location); }
}
