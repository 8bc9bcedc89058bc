/*
 * Defines a wearable armor item whose texture path is one string decrypted once at class load, and
 * whose client model is looked up in ClientProxy.Model3DOBJ and synced to the default model on
 * each call. The static block fills the constants table before the strings table, because
 * decryption reads constants for the key length and cipher mode. Neither getArmorTexture nor
 * getArmorModel reads the slot or texture type.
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

public class CustomWing18 extends ItemArmor
{
    /**
     * Holds one entry, the texture path at index constants[0]; that entry is null if decryption
     * failed.
     */
    private static String[] strings;
    /**
     * Computed at class load: index 0 folds to 0x57 & ~0x57 = 0, index 1 is 1, index 2 is 128 ^
     * 136 = 8, index 3 is 2.
     */
    private static int[] constants;
    
    @Nullable
    public String getArmorTexture(final ItemStack itemStack, final Entity entity, final EntityEquipmentSlot entityEquipmentSlot, final String type) {
        // The same value for every stack, entity, slot and type.
        return CustomWing18.strings[CustomWing18.constants[0]];
    }
    
    // Decrypts a Base64 string with DES, keyed by the first bytes of the key's MD5 digest
    private static String decrypt(final String encoded, final String key) {
        try {
            // constants[2] is 8, so the key is the first 8 of the 16 MD5 bytes, the key length DES
            // takes.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), CustomWing18.constants[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // constants[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(CustomWing18.constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            // Bad Base64, key or padding is printed and becomes a null result instead of failing
            // class init.
            ex.printStackTrace();
            return null;
        }
    }
    
    private static void initStrings() {
        (CustomWing18.strings = new String[CustomWing18.constants[1]])[CustomWing18.constants[0]] = decrypt("A3QokGmwAW4mGfb6AmhLmi56niSxCp/6pwetyHzt1qANxW5R0zqm3Q==", "nTOMO");
    }
    
    public CustomWing18(final ArmorMaterial armorMaterial, final int renderIndex, final EntityEquipmentSlot entityEquipmentSlot, final String name) {
        super(armorMaterial, renderIndex, entityEquipmentSlot);
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }
    
    public String getName() {
        return this.getRegistryName().toString();
    }
    
    private static void initConstants() {
        (CustomWing18.constants = new int[4])[0] = (0xB0 ^ 0x92 ^ (0x15 ^ 0x60)) & (186 + 124 - 206 + 102 ^ 118 + 48 - 108 + 95 ^ -" ".length());
        CustomWing18.constants[1] = " ".length();
        CustomWing18.constants[2] = (55 + 62 - 42 + 53 ^ 131 + 35 - 118 + 88);
        CustomWing18.constants[3] = "  ".length();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static boolean isHidden() {
        return (CustomWing18.constants[0] & -" ".length()) != 0x0;
    }
    
    @SideOnly(Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(final EntityLivingBase entityLivingBase, final ItemStack itemStack, final EntityEquipmentSlot entityEquipmentSlot, final ModelBiped defaultModel) {
        ModelBiped model = null;
        // If nothing is registered for this stack, the null from the lookup is returned as is.
        model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
        if (isNotNull(model)) {
            // constants[1] is 1, so this and the next five lines set field_78806_j to true on all
            // six parts.
            model.field_78116_c.field_78806_j = (CustomWing18.constants[1] != 0);
            model.field_78115_e.field_78806_j = (CustomWing18.constants[1] != 0);
            model.field_178724_i.field_78806_j = (CustomWing18.constants[1] != 0);
            model.field_178723_h.field_78806_j = (CustomWing18.constants[1] != 0);
            model.field_178721_j.field_78806_j = (CustomWing18.constants[1] != 0);
            model.field_178722_k.field_78806_j = (CustomWing18.constants[1] != 0);
            model.func_178686_a(defaultModel);
            model.field_78093_q = entityLivingBase.func_184218_aH();
            model.field_78091_s = entityLivingBase.func_70631_g_();
            model.field_187076_m = defaultModel.field_187076_m;
            model.field_187075_l = defaultModel.field_187075_l;
        }
        return model;
    }
    
    static {
        // Order matters: initStrings and decrypt index into constants, so running them first would
        // throw a NullPointerException.
        initConstants();
        initStrings();
    }
}
