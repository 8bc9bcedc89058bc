/*
 * Supplies an armor item whose texture path is decrypted once when the class loads and whose model
 * is looked up per item. The static block runs initIntConstants before initTextureNames because
 * the texture array's size and index and the cipher's key length and mode are all read from
 * intConstants. getArmorTexture returns that single shared path for any arguments, and isHidden
 * reports whether intConstants[0] is nonzero. getArmorModel fetches a model from
 * ClientProxy.Model3DOBJ by the stack's item and, when one exists, marks six parts visible and
 * copies values from the default model and the entity.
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

public class CustomWing3 extends ItemArmor
{
    /**
     * One-slot array holding the decrypted texture path, which is null if decryption threw.
     */
    private static String[] textureNames;

    /**
     * Holds 0, 1, 8 and 2: texture index, array size and visibility flag, DES key length, cipher
     * mode.
     */
    private static int[] intConstants;

    @Nullable
    public String getArmorTexture(final ItemStack stack, final Entity entity, final EntityEquipmentSlot slot, final String type) {
        // Index intConstants[0] = 0 is the only slot, so the same path is returned every time.
        return CustomWing3.textureNames[CustomWing3.intConstants[0]];
    }

    public static boolean isHidden() {
        // intConstants[0] is set to 0, so this is always false.
        return CustomWing3.intConstants[0] != 0;
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(final EntityLivingBase entityLiving, final ItemStack stack, final EntityEquipmentSlot slot, final ModelBiped _default) {
        ModelBiped objModel = null;
        // The lookup result is null for items with no registered model, and null is then returned
        // as is.
        objModel = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
        if (isNotNull(objModel)) {
            // Since intConstants[1] is 1, each of the six parts gets field_78806_j set to true.
            objModel.field_78116_c.field_78806_j = (CustomWing3.intConstants[1] != 0);
            objModel.field_78115_e.field_78806_j = (CustomWing3.intConstants[1] != 0);
            objModel.field_178724_i.field_78806_j = (CustomWing3.intConstants[1] != 0);
            objModel.field_178723_h.field_78806_j = (CustomWing3.intConstants[1] != 0);
            objModel.field_178721_j.field_78806_j = (CustomWing3.intConstants[1] != 0);
            objModel.field_178722_k.field_78806_j = (CustomWing3.intConstants[1] != 0);
            objModel.func_178686_a(_default);
            objModel.field_78093_q = entityLiving.func_184218_aH();
            objModel.field_78091_s = entityLiving.func_70631_g_();
            objModel.field_187076_m = _default.field_187076_m;
            objModel.field_187075_l = _default.field_187075_l;
        }
        return objModel;
    }

    public String getName() {
        // Depends on the registry name set in the constructor.
        return this.getRegistryName().toString();
    }

    static {
        // initIntConstants must come first, since initTextureNames and decryptString read the
        // array it builds.
        initIntConstants();
        initTextureNames();
    }
    
    private static void initTextureNames() {
        // intConstants[1] = 1 gives a single slot, written at index intConstants[0] = 0.
        CustomWing3.textureNames = new String[CustomWing3.intConstants[1]];
        CustomWing3.textureNames[CustomWing3.intConstants[0]] = decryptString("2yFjPBPE6jAz9iUeausKSjM4q8qMV8vxZl4nPUbAAUuIe2Yqd/ENVg==", "jibBh");
    }
    
    /**
     * Creates the four-slot array and sets slot 0 to 0 in one expression, then sets slots 1 to 3
     * to 1, 8 and 2 using string lengths for the 1 and 2.
     */
    private static void initIntConstants() {
        (CustomWing3.intConstants = new int[4])[0] = 0;
        CustomWing3.intConstants[1] = " ".length();
        CustomWing3.intConstants[2] = 8;
        CustomWing3.intConstants[3] = "  ".length();
    }
    
    // Decrypts a Base64 DES string; the DES key is the first 8 bytes of the MD5 digest of the key string.
    private static String decryptString(final String encrypted, final String key) {
        String decrypted = null;
        try {
            // Truncates the 16-byte MD5 digest to intConstants[2] = 8 bytes for the DES key.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), CustomWing3.intConstants[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // intConstants[3] is 2, which is Cipher.DECRYPT_MODE.
            cipher.init(CustomWing3.intConstants[3], secretKeySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            // Any exception is printed and turned into null, so the static block does not fail.
            ex.printStackTrace();
            return null;
        }
        return decrypted;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public CustomWing3(final ArmorMaterial material, final int renderIndex, final EntityEquipmentSlot slot, final String registryName) {
        super(material, renderIndex, slot);
        this.setRegistryName(registryName);
        this.func_77655_b(registryName);
        this.func_77637_a(ModMain.creativeTabWing);
    }
}
