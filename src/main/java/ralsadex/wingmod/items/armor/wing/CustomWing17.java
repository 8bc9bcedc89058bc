/*
 * Defines an armor item that reuses a registered client model and reports one texture path
 * decrypted at class load. Loading the class runs initConstants and then initTextures; this order
 * is required because the textures array size, its slot index, the DES key length and the cipher
 * mode are all read from constants. getArmorTexture returns that single stored string for every
 * instance. getArmorModel fills the shared model with the default model's and the entity's state,
 * or returns null if no model is mapped for the item.
 */
package ralsadex.wingmod.items.armor.wing;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.annotation.Nullable;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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

public class CustomWing17 extends ItemArmor {
    /**
     * Entry 0 is the texture slot, entry 1 the array length, entry 2 the 8-byte DES key length,
     * and entry 3 the cipher mode.
     */
    private static int[] constants;
    private static String[] textures;

    public CustomWing17(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
        super(material, renderIndex, slot);
        // The name is passed to both setRegistryName and func_77655_b, which ties the registry
        // name returned by getName to the same string.
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
        ModelBiped model = null;
        // Keyed by stack.func_77973_b(), so every lookup with the same key returns the same
        // object, which this call then mutates.
        model = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
        if (isNotNull(model)) {
            // Setting field_78806_j on all six parts before func_178686_a ensures every part's
            // visibility starts from true on each render.
            model.field_78116_c.field_78806_j = true;
            model.field_78115_e.field_78806_j = true;
            model.field_178724_i.field_78806_j = true;
            model.field_178723_h.field_78806_j = true;
            model.field_178721_j.field_78806_j = true;
            model.field_178722_k.field_78806_j = true;
            model.func_178686_a(defaultModel);
            model.field_78093_q = entity.func_184218_aH();
            model.field_78091_s = entity.func_70631_g_();
            model.field_187076_m = defaultModel.field_187076_m;
            model.field_187075_l = defaultModel.field_187075_l;
        }
        return model;
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        // The index is constants[0], which is 0, and the single entry is null if decryption
        // failed.
        return textures[constants[0]];
    }



    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }


    // Decodes Base64 text encrypted with DES under the first 8 bytes of the password's MD5 digest.
    private static String decrypt(String encrypted, String password) {

        try {
            // Arrays.copyOf truncates the 16-byte MD5 digest to constants[2] = 8 bytes, as the DES
            // key must be 8 bytes long.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8")), constants[2]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // Mode value 2 corresponds to Cipher.DECRYPT_MODE.
            cipher.init(constants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            // A failure in any step, including the Base64 decode or the padding check, is printed
            // and returns null.
            e.printStackTrace();
            return null;
        }
    }


    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 8;
        constants[3] = 2;
    }

    private static void initTextures() {
        textures = new String[constants[1]];
        textures[constants[0]] = decrypt("84pt3EGqJnW7Osca8ayomOMur20hmksUfjWRM/vodCjEJXdGe8/1Jg==", "LueNQ");
    }

    static {
        // Running initConstants first is required, because initTextures would otherwise index a
        // null array.
        initConstants();
        initTextures();
    }
    public String getName() {
        return getRegistryName().toString();
    }

    public static boolean isHidden() {
        // constants[0] is set to 0 and never reassigned, so this method returns false.
        return constants[0] != 0;
    }

}
