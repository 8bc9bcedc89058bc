// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) { this.label = label; }

    /** getTabIconItem */
    public abstract ItemStack func_78016_d();

    /** getBackgroundImageName */
    public String func_78024_c() { return "items.png"; }

    public boolean hasSearchBar() { return false; }
}
