/*
 * Defines a wearable armor item whose texture path is decoded at class load with Base64 and then
 * XOR against a short repeating key. The client model is looked up in ClientProxy.Model3DOBJ and
 * brought in line with the default model on each call. The static block sets constants before
 * strings, since both the decoder and the strings table index into constants.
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

public class CustomWing19 extends ItemArmor
{
    /**
     * One slot, at index constants[0], filled by initStrings.
     */
    private static String[] strings;
    private static int[] constants;
    
    @Nullable
    public String getArmorTexture(final ItemStack itemStack, final Entity entity, final EntityEquipmentSlot entityEquipmentSlot, final String type) {
        // Every stack, entity, slot and type gets this same path.
        return CustomWing19.strings[CustomWing19.constants[0]];
    }
    
    // Base64-decodes the string, then XORs it with the repeating key
    private static String decrypt(String encoded, final String key) {
        try {
            // If this throws, encoded keeps its Base64 text and the XOR loop still runs on it.
            encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // constants[0] is 0, so the first character pairs with the first key character.
        int keyIndex = CustomWing19.constants[0];
        int i = 0;
        final char[] chars = encoded.toCharArray();
        final int length = chars.length;
        while (isLessThan(i, length)) {
            // The key wraps by modulo: with the five-character key "Ndbby", character 5 pairs with
            // key[0] again and character 7 with key[2].
            sb.append((char)(chars[i] ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(sb);
    }
    
    private static void initStrings() {
        (CustomWing19.strings = new String[CustomWing19.constants[1]])[CustomWing19.constants[0]] = decrypt("OQ0MBRQhAFgWHDYQFxAcPUsDEBQhFk0VECADUlNXPgoF", "Ndbby");
    }
    
    public CustomWing19(final ArmorMaterial armorMaterial, final int renderIndex, final EntityEquipmentSlot entityEquipmentSlot, final String name) {
        super(armorMaterial, renderIndex, entityEquipmentSlot);
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }
    
    public static boolean isHidden() {
        // constants[0] is 0, so the AND gives 0 and this is false.
        return (CustomWing19.constants[0] & -" ".length()) != 0x0;
    }
    
    public String getName() {
        return this.getRegistryName().toString();
    }
    
    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(final EntityLivingBase entityLivingBase, final ItemStack itemStack, final EntityEquipmentSlot entityEquipmentSlot, final ModelBiped defaultModel) {
        ModelBiped model = null;
        // A null lookup skips all setup and null is returned.
        model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
        if (isNotNull(model)) {
            // constants[1] is 1, so this and the next five lines make all six parts have
            // field_78806_j set to true.
            model.field_78116_c.field_78806_j = (CustomWing19.constants[1] != 0);
            model.field_78115_e.field_78806_j = (CustomWing19.constants[1] != 0);
            model.field_178724_i.field_78806_j = (CustomWing19.constants[1] != 0);
            model.field_178723_h.field_78806_j = (CustomWing19.constants[1] != 0);
            model.field_178721_j.field_78806_j = (CustomWing19.constants[1] != 0);
            model.field_178722_k.field_78806_j = (CustomWing19.constants[1] != 0);
            model.func_178686_a(defaultModel);
            model.field_78093_q = entityLivingBase.func_184218_aH();
            model.field_78091_s = entityLivingBase.func_70631_g_();
            model.field_187076_m = defaultModel.field_187076_m;
            model.field_187075_l = defaultModel.field_187075_l;
        }
        return model;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initConstants() {
        (CustomWing19.constants = new int[2])[0] = (0x47 ^ 0x68) & ~(0xBA ^ 0x95);
        CustomWing19.constants[1] = " ".length();
    }
    
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    static {
        // initStrings reads constants, so this order must hold.
        initConstants();
        initStrings();
    }
}
