/*
 * Defines a wing armor item whose texture path is built once, when the class loads, by
 * Base64-decoding a string and XORing it with a repeating key, and whose model comes from
 * ClientProxy on the client. The static block fills intConstants before initArmorTextures, which
 * uses them as the array size and index and as the XOR start position. getArmorTexture hands back
 * the one stored path, and getArmorModel turns on the model parts and copies state from the entity
 * and the default model.
 */
package ralsadex.wingmod.items.armor.wing;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralsadex.wingmod.ModMain;
import ralsadex.wingmod.proxy.ClientProxy;

public class CustomWing8 extends ItemArmor {
    /**
     * Holds 0 and 1. The 0 is the array index, the XOR start index and the isHidden value; the 1
     * is the array size and the part visibility flag.
     */
    private static int[] intConstants;
    private static String[] armorTextures;

    public String getName() {
        return this.getRegistryName().toString();
    }

    private static void initIntConstants() {
        intConstants = new int[2];
        intConstants[0] = 0;
        intConstants[1] = 1;
    }

    private static void initArmorTextures() {
        armorTextures = new String[intConstants[1]];
        // The array has a single entry, so index 0 is the only valid slot.
        armorTextures[intConstants[0]] = decodeXorString("", "");
    }

    // Base64-decodes the input, then XORs it with the repeating key.
    private static String decodeXorString(String aSrc, String key) {
        try {
            // On UnsupportedEncodingException the undecoded input is kept and XORed as it is.
            aSrc = new String(Base64.getDecoder().decode(aSrc.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();
        // Starts at intConstants[0] = 0, so the first decoded char pairs with key char 0.
        int index = intConstants[0];
        char[] letters = key.toCharArray();

        for (char current : aSrc.toCharArray()) {
            // The modulo repeats the key: with a 3-char key, positions 0, 1, 2, 3 use key chars 0,
            // 1, 2, 0. For example, 'a' (0x61) XOR 'k' (0x6B) gives 0x0A.
            builder.append((char) (current ^ letters[index % letters.length]));
            ++index;
        }

        return String.valueOf(builder);
    }

    public static boolean isHidden() {
        // Always false, since intConstants[0] is 0.
        return intConstants[0] != 0;
    }

    public CustomWing8(ArmorMaterial aMaterial, int aRenderIndex, EntityEquipmentSlot aSlot,
            String aName) {
        super(aMaterial, aRenderIndex, aSlot);
        this.setRegistryName(aName);
        this.func_77655_b(aName);
        this.func_77637_a(ModMain.creativeTabWing);
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack aStack, Entity aEntity,
            EntityEquipmentSlot aSlot, String aType) {
        // Ignores all four arguments and returns the same decoded path for every wearer and slot.
        return armorTextures[intConstants[0]];
    }

    private static boolean isNotNull(Object aObject) {
        return aObject != null;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
            EntityEquipmentSlot armorSlot, ModelBiped _default) {
        ModelBiped armorModel = null;
        armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
        if (isNotNull(armorModel)) {
            // intConstants[1] != 0 is true, so all six parts get field_78806_j set to true.
            armorModel.field_78116_c.field_78806_j = intConstants[1] != 0;
            armorModel.field_78115_e.field_78806_j = intConstants[1] != 0;
            armorModel.field_178724_i.field_78806_j = intConstants[1] != 0;
            armorModel.field_178723_h.field_78806_j = intConstants[1] != 0;
            armorModel.field_178721_j.field_78806_j = intConstants[1] != 0;
            armorModel.field_178722_k.field_78806_j = intConstants[1] != 0;

            armorModel.func_178686_a(_default);

            // Refreshed on each call from the current entity and from _default, so the model
            // reflects whoever is being rendered now.
            armorModel.field_78093_q = entityLiving.func_184218_aH();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_187076_m = _default.field_187076_m;
            armorModel.field_187075_l = _default.field_187075_l;
        }
        // Null when the lookup gave null; the part settings above are then skipped.
        return armorModel;
    }

    static {
        // Must run first, because initArmorTextures and decodeXorString index intConstants.
        initIntConstants();
        initArmorTextures();
    }
}
