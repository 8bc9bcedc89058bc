/*
 * An armor item with a model looked up from ClientProxy.Model3DOBJ by the stack's func_77973_b()
 * value, and a texture string fixed once when the class loads. The static block calls
 * initTextures, which fills textures[0] by Base64-decoding a string and XORing it with a key
 * through decrypt and xor. getArmorTexture returns that one string for every call. getArmorModel
 * returns null when no model is stored. Otherwise it enables six parts and copies values from
 * _default and the entity onto the model.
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

public class CustomWing14 extends ItemArmor {

        public String getName() {
            // Uses the registry name set in the constructor.
            return this.getRegistryName().toString();
        }
        @Nullable
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // The same string for every stack, entity, slot and layer.
            return textures[0];
        }

        // Decodes the Base64 input, then XORs it with the key
        private static String decrypt(String e, String key) {
            try {
                // Only UnsupportedEncodingException is caught. On that path e keeps its original
                // text and is XORed as is. Malformed Base64 throws IllegalArgumentException, which
                // propagates to the caller.
                e = new String(Base64.getDecoder().decode(e.getBytes("UTF-8")), "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            return xor(e,key);
        }

    private static String xor(String input, String key) {
        StringBuilder output = new StringBuilder();

        char[] keyChars = key.toCharArray();
            // i and j advance together, so the key is cycled by index: with a 3-char key, input
            // index 4 uses keyChars[1].
            for (int i = 0, j = 0; i < input.length(); i++, j++) {

                char c = input.charAt(i);

            // XOR is its own inverse. For example, 0x41 ^ 0x03 gives 0x42, and 0x42 ^ 0x03 gives
            // 0x41 back. A non-empty input needs a non-empty key, or j % keyChars.length divides
            // by zero.
            c = (char) (c ^ keyChars[j % keyChars.length]);

            output.append(c);
            }

            return String.valueOf(output);
        }
        /**
         * Forwards material, render index and slot to ItemArmor. The name becomes the registry
         * name and the func_77655_b argument, and the item goes into ModMain.creativeTabWing.
         */
        public CustomWing14(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String name) {
            super(materialIn, renderIndexIn, equipmentSlotIn);
            this.setRegistryName(name);
            this.func_77655_b(name);
            this.func_77637_a(ModMain.creativeTabWing);
        }

        @Nullable
        @SideOnly(Side.CLIENT)
        public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
            ModelBiped armorModel = null;
            armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
            // A null lookup skips the setup and is returned unchanged.
            if(isNotNull(armorModel) ){
                // field_78806_j is forced to true on all six parts each call.
                armorModel.field_78116_c.field_78806_j = true;
                armorModel.field_78115_e.field_78806_j = true;
                armorModel.field_178724_i.field_78806_j = true;
                armorModel.field_178723_h.field_78806_j = true;
                armorModel.field_178721_j.field_78806_j = true;
                armorModel.field_178722_k.field_78806_j = true;
                armorModel.func_178686_a(_default);
                // Assigned on every call, so these values follow the entity and the _default
                // passed in now.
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
        /**
         * Only index 0 is used, and it is filled once by initTextures from the static block.
         */
        private static String[] textures;
        private static void initTextures() {

            textures = new String[1];
            textures[0] = decrypt("", "");
        }

    /**
     * Static, and false for every caller.
     */
    public static boolean isHidden() {
        return false;
    }

    static {
        CustomWing14.initTextures();
    }
}
