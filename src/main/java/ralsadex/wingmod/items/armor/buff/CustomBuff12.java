/*
 * Defines an armor item that stores an effect hook and an attribute-modifier hook through
 * chainable setters, calling them from onArmorTick and getAttributeModifiers only once they are
 * set. Its texture path comes from decrypting a Base64 string with its own key when the class
 * initializes, and getArmorTexture returns that cached value. On the client, getArmorModel fetches
 * a model keyed by the stack's item from ClientProxy.Model3DOBJ and aligns it with the base model
 * before returning it.
 */
package ralsadex.wingmod.items.armor.buff;

import com.google.common.collect.Multimap;

import java.security.MessageDigest;
import java.util.Base64;

import javax.annotation.Nullable;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralsadex.wingmod.ArmorI.IArmorEffect;
import ralsadex.wingmod.Effect.IItemAttributeModifier;
import ralsadex.wingmod.ModMain;
import ralsadex.wingmod.proxy.ClientProxy;

public class CustomBuff12 extends ItemArmor {

    public final ArmorMaterial field_77878_bZ;

    public IArmorEffect effect = null;
    public IItemAttributeModifier itemAttributeModifier = null;
    public boolean equippedSet = false;

    /**
     * Calls ItemArmor with render index 0 and keeps the material in its own final field; one name
     * string serves as both the func_77655_b argument and the registry name.
     */
    public CustomBuff12(String name, ArmorMaterial material, EntityEquipmentSlot slot) {
        super(material, 0, slot);
        this.field_77878_bZ = material;
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }

    /**
     * Returning this lets the setters be chained directly after construction.
     */
    public CustomBuff12 setEffect(IArmorEffect effect) {
        this.effect = effect;
        return this;
    }

    public CustomBuff12 setItemAttributeModifiers(IItemAttributeModifier modifiers) {
        this.itemAttributeModifier = modifiers;
        return this;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> map = super.getAttributeModifiers(equipmentSlot, stack);
        if(itemAttributeModifier != null && equipmentSlot == EntityEquipmentSlot.FEET) {
            map.putAll(itemAttributeModifier.getAttributeModifiers(stack, this));
        }
        return map;
    }

    /**
     * Routes each tick to onArmorTick12 with this item as the last argument; it is a no-op while
     * effect is null.
     */
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        if(effect!=null) effect.onArmorTick12(world, player, itemStack, this);
    }

    private static final String encryptionKey = "CYwUN";
    /**
     * Computed once at class initialization with this class's own key; a failed decryption leaves
     * it null permanently.
     */
    private static final String armorTexture = decryptString("cc/EmHqNLsSNUmsqjavhytiVx2j+hJqcPMdaQ/DHZqz5P57oK8Irsg==", encryptionKey);

    /**
     * Derives a 16-byte Blowfish key from the MD5 hash of the key's UTF-8 bytes, Base64-decodes
     * the input, decrypts it and decodes the result as UTF-8. Every exception, such as bad Base64
     * or a wrong key, is printed and yields null.
     */
    private static String decryptString(String str, String key) {
        try {
            SecretKeySpec key_spec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, key_spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return null;
        }
    }

    public static boolean isHidden() {
        return false;
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // The same string is returned for any stack, entity, slot or layer type, including null
        // after a failed decryption.
        return armorTexture;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot itemSlot, ModelBiped modelBase) {
        ModelBiped model = null;
        // Null from the lookup means the method returns null and skips the setup below.
        model = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
        if(model != null) {
            // All six parts are made visible first, then state from modelBase is copied in.
            model.field_78116_c.field_78806_j = true;
            model.field_78115_e.field_78806_j = true;
            model.field_178724_i.field_78806_j = true;
            model.field_178723_h.field_78806_j = true;
            model.field_178721_j.field_78806_j = true;
            model.field_178722_k.field_78806_j = true;

            // Base model state is copied before the entity's two flags are set, followed by two
            // fields copied straight from modelBase.
            model.func_178686_a(modelBase);
            model.field_78093_q = entity.func_184218_aH();
            model.field_78091_s = entity.func_70631_g_();

            model.field_187076_m = modelBase.field_187076_m;
            model.field_187075_l = modelBase.field_187075_l;
        }
        return model;
    }

    @Override
    public String func_77658_a() {
        // Cuts the first five characters from the inherited string, so "abcdefg" yields "fg";
        // strings under five characters throw StringIndexOutOfBoundsException.
        return super.func_77658_a().substring(0x5);
    }

    public String getName() {
        // Returns the registry name as "namespace:path", not the trimmed string from func_77658_a.
        return getRegistryName().toString();
    }

}
