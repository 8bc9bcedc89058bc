/*
 * Defines a wing armor item whose single texture path is decrypted from a Base64 DES string when
 * the class loads, and whose client model is taken from ClientProxy and set up for each render.
 * The static block fills intConstants, then initArmorTextures uses them for the array size and
 * index and for the key length and mode in decryptDes. getArmorTexture returns that stored path
 * for any stack or slot, and getArmorModel enables the model parts and syncs them with the entity
 * and the default biped model.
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

public class CustomWing9 extends ItemArmor {
    private static String[] armorTextures;
    /**
     * Holds 0, 1, 8 and 2. They serve as the index and isHidden value, the array size and
     * visibility flag, the DES key byte count, and the cipher mode.
     */
    private static int[] intConstants;

    public CustomWing9(ArmorMaterial aMaterial, int aRenderIndex, EntityEquipmentSlot aSlot,
            String aName) {
        super(aMaterial, aRenderIndex, aSlot);
        this.setRegistryName(aName);
        this.func_77655_b(aName);
        this.func_77637_a(ModMain.creativeTabWing);
    }

    private static void initIntConstants() {
        intConstants = new int[4];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 8;
        intConstants[3] = 2;
    }

    public String getName() {
        return this.getRegistryName().toString();
    }

    private static boolean isNotNull(Object aObject) {
        return aObject != null;
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack aStack, Entity aEntity,
            EntityEquipmentSlot aSlot, String aType) {
        // Slot 0 is the only entry, so the result never depends on the arguments. It is null if
        // decryptDes failed.
        return armorTextures[intConstants[0]];
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
            EntityEquipmentSlot armorSlot, ModelBiped _default) {
        ModelBiped armorModel = null;

        // A null lookup result skips the block below and is returned as is.
        armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
        if (isNotNull(armorModel)) {
            // All six parts get field_78806_j set to true, because intConstants[1] is 1.
            armorModel.field_78116_c.field_78806_j = intConstants[1] != 0;
            armorModel.field_78115_e.field_78806_j = intConstants[1] != 0;
            armorModel.field_178724_i.field_78806_j = intConstants[1] != 0;
            armorModel.field_178723_h.field_78806_j = intConstants[1] != 0;
            armorModel.field_178721_j.field_78806_j = intConstants[1] != 0;
            armorModel.field_178722_k.field_78806_j = intConstants[1] != 0;
            armorModel.func_178686_a(_default);
            // These are set on every call from the current entity and _default, so values from an
            // earlier render are replaced.
            armorModel.field_78093_q = entityLiving.func_184218_aH();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_187076_m = _default.field_187076_m;
            armorModel.field_187075_l = _default.field_187075_l;
        }

        return armorModel;
    }

    public static boolean isHidden() {
        // Returns false, because intConstants[0] is 0.
        return intConstants[0] != 0;
    }

    private static void initArmorTextures() {
        // Runs after initIntConstants, whose values size this one-entry array and index it.
        armorTextures = new String[intConstants[1]];
        armorTextures[intConstants[0]] = decryptDes("", "");
    }

    // Decrypts a Base64 DES ciphertext; the key is the first bytes of the hashed second argument.
    private static String decryptDes(String aVal1, String aVal2) {
        try {
            // The key is the digest's first intConstants[2] = 8 bytes, the length DES requires.
            // Any longer hash is truncated to those 8 bytes.
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(aVal2.getBytes("UTF-8")),
                            intConstants[2]),
                    "DES");

            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(intConstants[3], key);

            return new String(cipher.doFinal(Base64.getDecoder().decode(aVal1.getBytes("UTF-8"))),
                    "UTF-8");
        } catch (Exception e) {
            // Every exception is caught here and turned into a null result, so class loading still
            // finishes.
            e.printStackTrace();
            return null;
        }
    }

    static {
        // initIntConstants must come first, since the texture setup reads intConstants.
        initIntConstants();
        initArmorTextures();
    }
}
