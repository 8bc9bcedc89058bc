/*
 * Defines an armor item whose optional effect and attribute handlers are attached after
 * construction through chaining setters; the tick and attribute hooks forward to them only when
 * they are set. Its one armor texture string is produced once in the static block by
 * decryptBlowfish, so that block must fill constants first: both the textures array size and the
 * cipher mode are read from it. On the client, getArmorModel returns a model keyed by item and
 * refreshed from the default biped on each call.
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

public class CustomBuff7 extends ItemArmor {

    /**
     * Written only by initConstants; it holds the indices, the textures array size, the name
     * prefix length and the cipher mode.
     */
    private static int[] constants;

    public IArmorEffect effect = null;
    public IItemAttributeModifier itemAttributeModifier = null;
    public CustomBuff7 setItemAttributeModifiers(IItemAttributeModifier iItemAttributeModifier){
        this.itemAttributeModifier = iItemAttributeModifier;
        return this;
    }

    public CustomBuff7 setEffect(IArmorEffect iArmorEffect){

        this.effect = iArmorEffect;
        return this;
    }

    /**
     * Starts false, since constants[0] is 0 and the static block has run before any instance is
     * built.
     */
    public boolean equippedSet = constants[0] != 0;

    public final ArmorMaterial field_77878_bZ;


    private static String[] textures;

    // Index and flag values used throughout the class; constants[3] is the cipher's decrypt mode.
    static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        // The two operands differ only in the lowest bit, so this is 1; it sizes textures and
        // makes the model part flags true.
        constants[1] = 0x5F8 ^ 0x5F9;
        constants[2] = 5;
        // 0xA8 ^ 0xAA is 2.
        constants[3] = 0xA8 ^ 0xAA;
    }

    static void initTextures() {
        // The array holds a single entry, which is null if decryption fails.
        textures = new String[constants[1]];
        textures[constants[0]] = decryptBlowfish("", "");
    }

    public CustomBuff7(String name, ArmorMaterial material, EntityEquipmentSlot slot) {
        // The render index passed to ItemArmor is constants[0], which is 0.
        super(material, constants[0], slot);
        this.field_77878_bZ = material;
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap multimap = super.getAttributeModifiers(equipmentSlot, stack);
        // Only a FEET query gets the extra modifiers, independent of the slot given to the
        // constructor; the result is the superclass's map with the handler's entries added.
        if (isNotNull(this.itemAttributeModifier) && isSame(equipmentSlot, EntityEquipmentSlot.FEET)) {
            multimap.putAll(this.itemAttributeModifier.getAttributeModifiers(stack, this));
        }
        return multimap;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        if (isNotNull(this.effect)) {
            // Routes to onArmorTick7 with this item, and is skipped when no effect is set.
            this.effect.onArmorTick7(world, player, itemStack, this);
        }
    }

    @SideOnly(value= Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(final EntityLivingBase entity, final ItemStack stack, final EntityEquipmentSlot slot, ModelBiped _default) {
        // Nothing is changed when no model is found for the item, and null goes back to the
        // caller.
        final ModelBiped model = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
        if (isNotNull(model)) {
            // With constants[1] equal to 1, all six parts are shown on every call.
            model.field_78116_c.field_78806_j = (constants[1] != 0);
            model.field_78115_e.field_78806_j = (constants[1] != 0);
            model.field_178724_i.field_78806_j = (constants[1] != 0);
            model.field_178723_h.field_78806_j = (constants[1] != 0);
            model.field_178721_j.field_78806_j = (constants[1] != 0);
            model.field_178722_k.field_78806_j = (constants[1] != 0);
            model.func_178686_a(_default);
            model.field_78093_q = entity.func_184218_aH();
            model.field_78091_s = entity.func_70631_g_();
            model.field_187076_m = _default.field_187076_m;
            model.field_187075_l = _default.field_187075_l;
        }
        return model;
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // Returns the one string decrypted in the static block, or null if that decryption failed.
        return textures[constants[0]];
    }

    @Override
    public String func_77658_a() {
        // Cuts constants[2] = 5 leading characters, so "item.wing" becomes "wing"; a string
        // shorter than five characters would throw StringIndexOutOfBoundsException.
        return super.func_77658_a().substring(constants[2]);
    }

    public static boolean isHidden() {
        // Always false, because constants[0] is 0 and only initConstants sets it.
        return constants[0] != 0;
    }

    public String getName(){
        return getRegistryName().toString();
    }
    static {
        // initTextures calls decryptBlowfish, which reads constants[3], so initConstants has to
        // come first.
        initConstants();
        initTextures();
    }

    // Decrypts Base64 Blowfish data with a key hashed from the given string; returns null on failure.
    private static String decryptBlowfish(String encoded, String keyText) {
        try {
            // The key bytes are a digest of the UTF-8 key text, so the key has the digest's fixed
            // length whatever the length of the text.
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(keyText.getBytes("UTF-8")), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // The bare name "Blowfish" leaves mode and padding to the provider's defaults, and the
            // operation mode is taken from constants[3].
            cipher.init(constants[3], key);
            // Base64 is undone first, then the ciphertext is decrypted in one doFinal call and
            // read as UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e) {
            // Any exception is printed and null is returned instead of being thrown, so the static
            // block finishes and textures[0] holds null.
            e.printStackTrace();
            return null;
        }
    }
}
