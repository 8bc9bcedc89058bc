/*
 * Starts the mod once as the server side through Launcher, then checks the state that start leaves
 * in shared statics: Forge's item registry, the mod's item, tab and proxy fields, and the client
 * mesher's model map. Both tests only read that state, so they rely on the @BeforeAll run having
 * happened first.
 */
package ralsadex.wingmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ralsadex.wingmod.init.ModItems;
import ralsadex.wingmod.proxy.ServerProxy;

class ServerStartTest {
    @BeforeAll
    static void start() throws Throwable {
        Launcher.start(Side.SERVER, "ralsadex.wingmod.ModMain");
    }

    @Test
    void registersTwentyOneWingsAndEighteenBootsOfOneMaterial() {
        List<Item> items = ForgeRegistries.ITEMS.getValues();
        assertEquals(39, items.size());
        for (int i = 0; i < items.size(); i++) {
            ItemArmor armor = (ItemArmor) items.get(i);
            // Registration order fixes the slot: indexes 0 to 20 must be head-slot wings and 21 to
            // 38 feet-slot boots, so 21 plus 18 gives the 39 checked above.
            assertEquals(i < 21 ? EntityEquipmentSlot.HEAD : EntityEquipmentSlot.FEET, armor.field_77881_a);
            assertSame(ModItems.MYTHRIL_ARMOUR, armor.func_82812_d());
            assertSame(ModMain.creativeTabWing, armor.func_77640_w());
        }
        assertSame(ModItems.wing1, items.get(0));
        assertSame(ModItems.buff1, items.get(21));
        assertTrue(ModMain.proxy instanceof ServerProxy);
        // No inventory model may be registered on the server side, so the shared mesher map must
        // still be empty after start.
        assertTrue(Minecraft.func_71410_x().func_175599_af().func_175037_a().models.isEmpty());
    }

    @Test
    void creativeTabShowsWingOneAndASearchBar() {
        assertSame(ModItems.wing1, ModMain.creativeTabWing.func_78016_d().func_77973_b());
        assertTrue(ModMain.creativeTabWing.hasSearchBar());
    }
}
