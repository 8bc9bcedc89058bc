/*
 * Declares one tick callback per buff type, each taking the world, the player, the armor stack and
 * one of the nineteen CustomBuff classes, so an implementer can react to each buff separately. It
 * also offers a static check that a player's four armor slots all hold CustomBuff items of one
 * given material. Private helpers turn each test into int comparisons, and the boolean field calls
 * begin() when the interface is initialized.
 */
package ralsadex.wingmod.ArmorI;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ralsadex.wingmod.items.armor.buff.CustomBuff;
import ralsadex.wingmod.items.armor.buff.CustomBuff10;
import ralsadex.wingmod.items.armor.buff.CustomBuff11;
import ralsadex.wingmod.items.armor.buff.CustomBuff12;
import ralsadex.wingmod.items.armor.buff.CustomBuff13;
import ralsadex.wingmod.items.armor.buff.CustomBuff14;
import ralsadex.wingmod.items.armor.buff.CustomBuff15;
import ralsadex.wingmod.items.armor.buff.CustomBuff16;
import ralsadex.wingmod.items.armor.buff.CustomBuff17;
import ralsadex.wingmod.items.armor.buff.CustomBuff18;
import ralsadex.wingmod.items.armor.buff.CustomBuff2;
import ralsadex.wingmod.items.armor.buff.CustomBuff3;
import ralsadex.wingmod.items.armor.buff.CustomBuff4;
import ralsadex.wingmod.items.armor.buff.CustomBuff5;
import ralsadex.wingmod.items.armor.buff.CustomBuff6;
import ralsadex.wingmod.items.armor.buff.CustomBuff7;
import ralsadex.wingmod.items.armor.buff.CustomBuff8;
import ralsadex.wingmod.items.armor.buff.CustomBuff9;

public interface IArmorEffect
{
    /**
     * As an interface field this is implicitly static and final; it is set once, when the
     * interface is initialized, and begin() makes it true.
     */
    boolean begun = begin();

    void onArmorTick6(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff6 buff);

    void onArmorTick5(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff5 buff);

    void onArmorTick8(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff8 buff);

    void onArmorTick2(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff2 buff);

    void onArmorTick18(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff18 buff);

    void onArmorTick17(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff17 buff);

    void onArmorTick11(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff11 buff);

    void onArmorTick16(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff16 buff);

    void onArmorTick(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff buff);

    void onArmorTick9(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff9 buff);

    void onArmorTick7(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff7 buff);

    void onArmorTick13(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff13 buff);

    void onArmorTick12(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff12 buff);

    void onArmorTick15(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff15 buff);

    void onArmorTick10(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff10 buff);

    void onArmorTick3(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff3 buff);

    void onArmorTick14(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff14 buff);

    void onArmorTick4(final World world, final EntityPlayer player, final ItemStack stack, final CustomBuff4 buff);

    /**
     * Checks legs, chest, head and feet in that order. Each slot passes only if its stack does not
     * report true from func_190926_b, its item is a CustomBuff, and that item's field_77878_bZ is
     * the very same object as armorMaterial. Any failing slot gives false.
     */
    static boolean isWearingFullSet(final EntityPlayer entityPlayer, final ItemArmor.ArmorMaterial armorMaterial) {
        final ItemStack legs = entityPlayer.func_184582_a(EntityEquipmentSlot.LEGS);
        final ItemStack chest = entityPlayer.func_184582_a(EntityEquipmentSlot.CHEST);
        final ItemStack head = entityPlayer.func_184582_a(EntityEquipmentSlot.HEAD);
        final ItemStack feet = entityPlayer.func_184582_a(EntityEquipmentSlot.FEET);
        // The && chain short-circuits, so each CustomBuff cast runs only after its instanceof test
        // has passed, and a later slot is not read once an earlier one fails. isZero(x ? 1 : 0)
        // means !x, and isNonZero(x ? 1 : 0) means x. The trailing & true leaves the result
        // unchanged.
        return (isZero(legs.func_190926_b() ? 1 : 0) && isNonZero((legs.func_77973_b() instanceof CustomBuff) ? 1 : 0) && isSameRef(((CustomBuff)legs.func_77973_b()).field_77878_bZ, armorMaterial) && isZero(chest.func_190926_b() ? 1 : 0) && isNonZero((chest.func_77973_b() instanceof CustomBuff) ? 1 : 0) && isSameRef(((CustomBuff)chest.func_77973_b()).field_77878_bZ, armorMaterial) && isZero(head.func_190926_b() ? 1 : 0) && isNonZero((head.func_77973_b() instanceof CustomBuff) ? 1 : 0) && isSameRef(((CustomBuff)head.func_77973_b()).field_77878_bZ, armorMaterial) && isZero(feet.func_190926_b() ? 1 : 0) && isNonZero((feet.func_77973_b() instanceof CustomBuff) ? 1 : 0) && isSameRef(((CustomBuff)feet.func_77973_b()).field_77878_bZ, armorMaterial)) & true;
    }

    static boolean begin() {
        return true;
    }

    /**
     * Compares by reference with ==, not equals, so an equal but distinct material object does not
     * match.
     */
    private static boolean isSameRef(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
