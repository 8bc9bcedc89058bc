/*
 * Provides an armor item that reports a decrypted texture path and an optional per-item model.
 * Loading the class runs initIntConstants and then initTextureNames; the second depends on the
 * first, because the array size, the array index, the DES key length and the cipher mode all come
 * from intConstants. The decrypted path is computed once and shared by every instance, and
 * getArmorTexture returns it regardless of its arguments. getArmorModel looks up a model in
 * ClientProxy.Model3DOBJ by the stack's item and, when found, sets six parts visible and copies
 * several values from the default model and entity.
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

public class CustomWing21 extends ItemArmor
{
    /**
     * Filled with 0, 1, 8 and 2 by initIntConstants and read by every other method of the class.
     */
    private static int[] intConstants;
    /**
     * Sized 1, its only entry is the result of decryptString and may be null.
     */
    private static String[] textureNames;
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    // Decrypts a Base64 DES string; the DES key is the first 8 bytes of the MD5 digest of the key string.
    private static String decryptString(final String encryptedString, final String encryptionKey) {
        String s = null;
        try {
            // The 16-byte MD5 digest is cut to intConstants[2] = 8 bytes, the key size DES
            // accepts.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(encryptionKey.getBytes("UTF-8")), CustomWing21.intConstants[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(CustomWing21.intConstants[3], key);
            s = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e) {
            // Failures are printed and yield null rather than an exception, so class loading
            // continues with a null texture path.
            e.printStackTrace();
            return null;
        }
        return s;
    }
    
    public String getName() {
        // Uses the registry name assigned in the constructor.
        return this.getRegistryName().toString();
    }
    
    public CustomWing21(final ArmorMaterial material, final int renderIndex, final EntityEquipmentSlot equipmentSlotIn, final String name) {
        super(material, renderIndex, equipmentSlotIn);
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }
    
    @Nullable
    public String getArmorTexture(final ItemStack stack, final Entity entity, final EntityEquipmentSlot slot, final String type) {
        // Reads index 0 of the one-slot array, so all stacks and slots share one path.
        return CustomWing21.textureNames[CustomWing21.intConstants[0]];
    }
    
    public static boolean isHidden() {
        // Compares intConstants[0], which is 0, so the answer is always false.
        return CustomWing21.intConstants[0] != 0;
    }
    
    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(final EntityLivingBase entityLiving, final ItemStack stack, final EntityEquipmentSlot slot, final ModelBiped _default) {
        ModelBiped objModel = null;
        // With no registered model this is null and the method returns null without further work.
        objModel = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
        if (isNotNull(objModel)) {
            // intConstants[1] equals 1, so each of these six parts gets field_78806_j = true.
            objModel.field_78116_c.field_78806_j = (CustomWing21.intConstants[1] != 0);
            objModel.field_78115_e.field_78806_j = (CustomWing21.intConstants[1] != 0);
            objModel.field_178724_i.field_78806_j = (CustomWing21.intConstants[1] != 0);
            objModel.field_178723_h.field_78806_j = (CustomWing21.intConstants[1] != 0);
            objModel.field_178721_j.field_78806_j = (CustomWing21.intConstants[1] != 0);
            objModel.field_178722_k.field_78806_j = (CustomWing21.intConstants[1] != 0);
            objModel.func_178686_a(_default);
            objModel.field_78093_q = entityLiving.func_184218_aH();
            objModel.field_78091_s = entityLiving.func_70631_g_();
            objModel.field_187076_m = _default.field_187076_m;
            objModel.field_187075_l = _default.field_187075_l;
        }
        return objModel;
    }
    
    private static void initIntConstants() {
        CustomWing21.intConstants = new int[4];
        CustomWing21.intConstants[0] = 0;
        // Lengths of one and two spaces give 1 and 2, so the array ends as 0, 1, 8, 2.
        CustomWing21.intConstants[1] = " ".length();
        CustomWing21.intConstants[2] = 8;
        CustomWing21.intConstants[3] = "  ".length();
    }
    
    private static void initTextureNames() {
        // Length intConstants[1] = 1, and the following line fills index intConstants[0] = 0.
        CustomWing21.textureNames = new String[CustomWing21.intConstants[1]];
        CustomWing21.textureNames[CustomWing21.intConstants[0]] = decryptString("BsqVgeWTcqmcPnLSlZa3KadgqZ5w/qx05V9yTbMb/xyjW6Xiax5ArA==", "DUlQG");
    }
    
    static {
        // Order matters: initTextureNames and decryptString both read intConstants.
        initIntConstants();
        initTextureNames();
    }
}
