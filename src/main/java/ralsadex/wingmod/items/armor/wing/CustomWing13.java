/*
 * An armor item whose model comes from ClientProxy.Model3DOBJ, looked up by the stack's
 * func_77973_b() value, and whose texture is one string fixed at class load. The static block runs
 * initTextures, which fills textures[0] through decryptDes. getArmorTexture hands back that value
 * regardless of its arguments. getArmorModel leaves a missing model as null. Otherwise it switches
 * on six parts, applies func_178686_a with the default model, and copies entity and default-model
 * values onto the found model before returning it.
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

public class CustomWing13 extends ItemArmor {

        @Nullable
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // Every stack, entity, slot and layer gets the same string, which is null if
            // decryption threw.
            return textures[0];
        }

        // Decrypts a Base64 DES ciphertext with a key taken from the digest of the given key
        private static String decryptDes(String encrypted, String key) {

            try {
                MessageDigest md = MessageDigest.getInstance("");
                byte[] digestOfPassword = md.digest(key.getBytes("UTF-8"));
                // DES needs an 8-byte key, so only the leading 8 bytes of the digest are used. A
                // shorter digest is zero-padded by Arrays.copyOf.
                byte[] keyBytes = Arrays.copyOf(digestOfPassword, 8);

                SecretKeySpec key3 = new SecretKeySpec(keyBytes, "DES");
                // No mode or padding is given, so the provider's default transformation for DES is
                // used.
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.DECRYPT_MODE, key3);

                // Malformed Base64 throws IllegalArgumentException here, which the catch below
                // turns into a null return.
                byte[] plainTextBytes = Base64.getDecoder().decode(encrypted.getBytes("UTF-8"));

                byte[] buf = cipher.doFinal(plainTextBytes);

                String plainText = new String(buf, "UTF-8");
                return plainText;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }

        public String getName() {
            return this.getRegistryName().toString();
        }
        private static void initTextures() {

            textures = new String[1];
            // Runs once, from the static initializer, so decryption happens once per class rather
            // than per item.
            textures[0] = decryptDes("", "");
        }

        public static boolean isHidden() {
            return false;
        }
        @SideOnly(Side.CLIENT)
        @Nullable
        public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
            ModelBiped armorModel = null;
            // If nothing is stored for this item, the null passes straight through to the return.
            armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
            if(isNotNull(armorModel) ){
                // All six parts get field_78806_j set to true on each call, replacing any earlier
                // value on the shared lookup result.
                armorModel.field_78116_c.field_78806_j = true;
                armorModel.field_78115_e.field_78806_j = true;
                armorModel.field_178724_i.field_78806_j = true;
                armorModel.field_178723_h.field_78806_j = true;
                armorModel.field_178721_j.field_78806_j = true;
                armorModel.field_178722_k.field_78806_j = true;
                armorModel.func_178686_a(_default);
                // These are reassigned on every call, so the returned model reflects the entity
                // passed in and this call's default model.
                armorModel.field_78093_q = entityLiving.func_184218_aH();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_187076_m = _default.field_187076_m;
                armorModel.field_187075_l = _default.field_187075_l;
            }
            return armorModel;
        }
        private static boolean isNotNull(Object o) {
            return o != null;
        }
        private static String[] textures;
        /**
         * The constructor forwards material, render index and slot to ItemArmor. It then uses name
         * both as the registry name and for func_77655_b, and puts the item in
         * ModMain.creativeTabWing.
         */
        public CustomWing13(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String name) {
            super(materialIn, renderIndexIn, equipmentSlotIn);
            this.setRegistryName(name);
            this.func_77655_b(name);
            this.func_77637_a(ModMain.creativeTabWing);
        }

    static {
        CustomWing13.initTextures();
    }
}
