// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.item;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack {
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Item item;
    private final List<Map.Entry<Enchantment, Integer>> enchantments = new ArrayList<>();

    public ItemStack(Item item) { this.item = item; }

    /** getItem */
    public Item func_77973_b() { return item; }

    /** isEmpty */
    public boolean func_190926_b() { return item == null; }

    /** isItemEnchanted */
    public boolean func_77948_v() { return !enchantments.isEmpty(); }

    /** addEnchantment: each call adds one more entry, as the game's tag list does */
    public void func_77966_a(Enchantment enchantment, int level) {
        enchantments.add(new AbstractMap.SimpleEntry<>(enchantment, level));
    }

    /** getEnchantmentTagList */
    public List<Map.Entry<Enchantment, Integer>> func_77986_q() { return enchantments; }
}
