/*
 * Checks the boots items' movement speed modifiers and unlocalized names after starting the mod on
 * the server side. The speed helper returns the single generic.movementSpeed modifier an item
 * gives for a slot, or null when it gives none.
 */
package ralsadex.wingmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;

import com.google.common.collect.Iterables;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ralsadex.wingmod.Effect.SpeedModifier;
import ralsadex.wingmod.init.ModItems;
import ralsadex.wingmod.items.armor.buff.CustomBuff;

class BootsTest {
    @BeforeAll
    static void start() throws Throwable {
        Launcher.start(Side.SERVER, "ralsadex.wingmod.ModMain");
    }

    private static AttributeModifier speed(Item boots, EntityEquipmentSlot slot) {
        Collection<AttributeModifier> modifiers = boots.getAttributeModifiers(slot, new ItemStack(boots)).get("generic.movementSpeed");
        // getOnlyElement fails the test if a slot carries more than one speed modifier.
        return modifiers.isEmpty() ? null : Iterables.getOnlyElement(modifiers);
    }

    @Test
    void eachBootsAddsItsSpeedOnTheFeetOnly() {
        for (int i = 1; i <= 18; i++) {
            // Relies on registration order putting buff1 to buff18 at registry positions 21 to 38.
            Item boots = ForgeRegistries.ITEMS.getValues().get(20 + i);
            AttributeModifier modifier = speed(boots, EntityEquipmentSlot.FEET);
            // Expected amounts are 0.5 for buff1 to buff14, 1.0 for buff15 and 0.75 for buff16 to
            // buff18, each with func_111169_c of 1.
            assertEquals(i <= 14 ? 0.5 : i == 15 ? 1.0 : 0.75, modifier.func_111164_d(), "buff" + i);
            assertEquals(1, modifier.func_111169_c());
            assertTrue(boots.getAttributeModifiers(EntityEquipmentSlot.HEAD, new ItemStack(boots)).isEmpty(), "buff" + i);
        }
    }

    @Test
    void speedDoublesOnlyWhenBuiltWithDoublingAndTheSetIsWorn() {
        CustomBuff boots = new CustomBuff("doubling_boots", ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET);
        // With true, the 0.5 speed doubles while equippedSet is set; with false, it stays 0.5 even
        // with the flag set.
        boots.setItemAttributeModifiers(new SpeedModifier(0.5F, true));
        assertEquals(0.5, speed(boots, EntityEquipmentSlot.FEET).func_111164_d());
        boots.equippedSet = true;
        assertEquals(1.0, speed(boots, EntityEquipmentSlot.FEET).func_111164_d());
        boots.setItemAttributeModifiers(new SpeedModifier(0.5F, false));
        assertEquals(0.5, speed(boots, EntityEquipmentSlot.FEET).func_111164_d());
    }

    @Test
    void bootsNameDropsTheItemPrefix() {
        // The unlocalized name loses its item. prefix.
        assertEquals("plain_boots", new CustomBuff("plain_boots", ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET).func_77658_a());
    }
}
