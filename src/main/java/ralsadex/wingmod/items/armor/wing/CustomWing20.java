/*
 * Defines a wearable armor item whose texture path comes from decrypting a stored string and whose
 * model comes from a per-item lookup. The static block fills intConstants first and then uses it
 * to decrypt the single entry of textureNames, so that order must hold: decryptString reads
 * intConstants[2] and [3], and initTextureNames sizes and indexes its array with intConstants[1]
 * and [0]. getArmorTexture returns the same decrypted path for every stack, entity and slot, while
 * getArmorModel fetches a model from ClientProxy.Model3DOBJ and adjusts it before returning it.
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

public class CustomWing20 extends ItemArmor
{
    /**
     * After initIntConstants this holds 0, 1, 8 and 2: index 0 picks the only texture, index 1
     * sizes textureNames and sets part visibility, index 2 is the DES key length and index 3 is
     * the cipher mode.
     */
    private static int[] intConstants;

    /**
     * One-element array whose only entry is the decrypted texture path, or null if decryption
     * failed.
     */
    private static String[] textureNames;

    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    // Decrypts a Base64 DES string; the DES key is the first 8 bytes of the MD5 digest of the key string.
    private static String decryptString(final String encrypted, final String key) {
        String s = null;
        try {
            // MD5 yields 16 bytes, and copying intConstants[2] = 8 of them gives the 8-byte key
            // that DES requires.
            final SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), CustomWing20.intConstants[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // intConstants[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(CustomWing20.intConstants[3], key2);
            s = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e) {
            // Bad Base64, a wrong key or a padding error is printed and turned into a null result
            // instead of being thrown, so the static initializer still finishes.
            e.printStackTrace();
            return null;
        }
        return s;
    }

    public String getName() {
        // Relies on the registry name set in the constructor.
        return this.getRegistryName().toString();
    }
    
    public CustomWing20(final ArmorMaterial material, final int renderIndex, final EntityEquipmentSlot slot, final String registryName) {
        super(material, renderIndex, slot);
        this.setRegistryName(registryName);
        this.func_77655_b(registryName);
        this.func_77637_a(ModMain.creativeTabWing);
    }

    @Nullable
    public String getArmorTexture(final ItemStack stack, final Entity entity, final EntityEquipmentSlot slot, final String type) {
        // Always index 0 of the one-element array, so the result is the same for all arguments and
        // is null if decryption failed.
        return CustomWing20.textureNames[CustomWing20.intConstants[0]];
    }

    public static boolean isHidden() {
        // intConstants[0] is 0, so this always returns false.
        return CustomWing20.intConstants[0] != 0;
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(final EntityLivingBase entityLiving, final ItemStack stack, final EntityEquipmentSlot slot, final ModelBiped _default) {
        ModelBiped objModel = null;
        // Stays null when no model is registered for the stack's item, and that null is returned
        // unchanged.
        objModel = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
        if (isNotNull(objModel)) {
            // intConstants[1] is 1, so field_78806_j becomes true on all six parts.
            objModel.field_78116_c.field_78806_j = (CustomWing20.intConstants[1] != 0);
            objModel.field_78115_e.field_78806_j = (CustomWing20.intConstants[1] != 0);
            objModel.field_178724_i.field_78806_j = (CustomWing20.intConstants[1] != 0);
            objModel.field_178723_h.field_78806_j = (CustomWing20.intConstants[1] != 0);
            objModel.field_178721_j.field_78806_j = (CustomWing20.intConstants[1] != 0);
            objModel.field_178722_k.field_78806_j = (CustomWing20.intConstants[1] != 0);
            objModel.func_178686_a(_default);
            objModel.field_78093_q = entityLiving.func_184218_aH();
            objModel.field_78091_s = entityLiving.func_70631_g_();
            objModel.field_187076_m = _default.field_187076_m;
            objModel.field_187075_l = _default.field_187075_l;
        }
        return objModel;
    }
 
    private static void initIntConstants() {
        CustomWing20.intConstants = new int[4];
        CustomWing20.intConstants[0] = 0;
        // " ".length() is 1 and "  ".length() is 2, giving the array 0, 1, 8, 2.
        CustomWing20.intConstants[1] = " ".length();
        CustomWing20.intConstants[2] = 8;
        CustomWing20.intConstants[3] = "  ".length();
    }

    private static void initTextureNames() {
        // intConstants[1] is 1, so the array has exactly one slot, at index intConstants[0] = 0.
        CustomWing20.textureNames = new String[CustomWing20.intConstants[1]];
        CustomWing20.textureNames[CustomWing20.intConstants[0]] = decryptString("z2osodKWBrOx1PfSxnpfn3RUdJJMtxYxHvpZAKcOtufWE10UDcKU1A==", "lXxaU");
    }

    static {
        // Must run before initTextureNames, which indexes intConstants and calls decryptString.
        initIntConstants();
        initTextureNames();
    }
}
