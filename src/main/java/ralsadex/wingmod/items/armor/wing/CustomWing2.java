/*
 * Defines a wearable armor item whose texture path is decrypted with Blowfish once at class load,
 * keyed by the MD5 digest of a short key string. The client model comes from
 * ClientProxy.Model3DOBJ and is synced with the default model each time it is asked for. The
 * static block must fill constants before strings, because the cipher mode and array indices are
 * read from constants.
 */
package ralsadex.wingmod.items.armor.wing;

import java.security.MessageDigest;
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

public class CustomWing2 extends ItemArmor
{
    /**
     * Single entry at index constants[0]; null if decryption failed.
     */
    private static String[] strings;
    private static int[] constants;
    
    @Nullable
    public String getArmorTexture(final ItemStack itemStack, final Entity entity, final EntityEquipmentSlot entityEquipmentSlot, final String type) {
        // Ignores all arguments, so every piece and wearer share one texture.
        return CustomWing2.strings[CustomWing2.constants[0]];
    }
    
    private static void initStrings() {
        (CustomWing2.strings = new String[CustomWing2.constants[1]])[CustomWing2.constants[0]] = decrypt("QkbjMHpi7bUPrLtlxNq89K5ifYn/b79Bbv/qTo2YTjRi7AHdzty56g==", "TKNSi");
    }
    
    // Decrypts a Base64 string with Blowfish, keyed by the MD5 digest of the key
    private static String decrypt(final String encoded, final String key) {
        try {
            // Unlike a DES key, all 16 MD5 bytes are used, a length Blowfish accepts.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(CustomWing2.constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            // Failures are printed and a null string comes back.
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initConstants() {
        (CustomWing2.constants = new int[3])[0] = (0x25 ^ 0x1B) & ~(0x8B ^ 0xB5);
        CustomWing2.constants[1] = " ".length();
        CustomWing2.constants[2] = "  ".length();
    }
    
    @SideOnly(Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(final EntityLivingBase entityLivingBase, final ItemStack itemStack, final EntityEquipmentSlot entityEquipmentSlot, final ModelBiped defaultModel) {
        ModelBiped model = null;
        // With no registered model this stays null, skipping all setup, and null is returned.
        model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
        if (isNotNull(model)) {
            // constants[1] is 1, so all six parts get field_78806_j set to true.
            model.field_78116_c.field_78806_j = (CustomWing2.constants[1] != 0);
            model.field_78115_e.field_78806_j = (CustomWing2.constants[1] != 0);
            model.field_178724_i.field_78806_j = (CustomWing2.constants[1] != 0);
            model.field_178723_h.field_78806_j = (CustomWing2.constants[1] != 0);
            model.field_178721_j.field_78806_j = (CustomWing2.constants[1] != 0);
            model.field_178722_k.field_78806_j = (CustomWing2.constants[1] != 0);
            model.func_178686_a(defaultModel);
            model.field_78093_q = entityLivingBase.func_184218_aH();
            model.field_78091_s = entityLivingBase.func_70631_g_();
            model.field_187076_m = defaultModel.field_187076_m;
            model.field_187075_l = defaultModel.field_187075_l;
        }
        return model;
    }
    
    public String getName() {
        return this.getRegistryName().toString();
    }
    
    public CustomWing2(final ArmorMaterial armorMaterial, final int renderIndex, final EntityEquipmentSlot entityEquipmentSlot, final String name) {
        super(armorMaterial, renderIndex, entityEquipmentSlot);
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }
    
    static {
        // Must precede initStrings, which reads constants for its array size, index and cipher
        // mode.
        initConstants();
        initStrings();
    }
    
    public static boolean isHidden() {
        // constants[0] is 0, so this always returns false.
        return (CustomWing2.constants[0] & -" ".length()) != 0x0;
    }
}
