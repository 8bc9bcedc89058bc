/*
 * Provides an armor item with the same behavior as its sibling class, but its single texture path
 * is produced by DES decryption run from the static initializer. That decryption needs initKey to
 * have filled Key5 first. The client model comes from ClientProxy by item and takes its pose from
 * the default model. Optional plug-ins supply extra attribute modifiers and tick behavior.
 */
package ralsadex.wingmod.items.armor.buff;

import com.google.common.collect.Multimap;

import java.security.MessageDigest;
import java.util.Arrays;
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

public class CustomBuff5 extends ItemArmor {
    public IItemAttributeModifier itemAttributeModifier = null;
    public final ItemArmor.ArmorMaterial field_77878_bZ;
    private static String[] armorTextures = null;
    /**
     * Index 0 is 0 (slot, render index and false), index 1 is 1 (table size and true), index 2 is
     * 5 (characters trimmed), index 3 is 8 (DES key length in bytes) and index 4 is the cipher
     * mode.
     */
    private static int[] Key5 = null;
    public boolean equippedSet = false;
    public IArmorEffect effect = null;

    public CustomBuff5 setEffect(IArmorEffect effect) {
        this.effect = effect;
        return this;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack itemStack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, itemStack);
        // The plug-in's modifiers are added only when the FEET slot is being queried.
        if (this.itemAttributeModifier != null && equipmentSlot == EntityEquipmentSlot.FEET) {
            multimap.putAll(this.itemAttributeModifier.getAttributeModifiers(itemStack, this));
        }
        return multimap;
    }

    private static String decryptDes(String encryptedText, String key) {
        String normal = null;
        try {
            // The key text is hashed and the digest cut to Key5[3] = 8 bytes, the key size DES
            // takes.
            SecretKeySpec k = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), Key5[3]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Key5[4], k);
            normal = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return normal;
    }

    private static void initArmorTextures() {
        // One slot, which is filled and read at index Key5[0] = 0.
        armorTextures = new String[Key5[1]];
        armorTextures[Key5[0]] = decryptDes("", "");
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entityLivingBase, ItemStack itemStack, EntityEquipmentSlot equipmentSlot, ModelBiped default_) {
        ModelBiped armorModel = null;
        // Returns null without changes when no model is registered for this item.
        armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());

        if (armorModel != null) {
            // Because Key5[1] is 1, every part is shown whichever slot is worn.
            armorModel.field_78116_c.field_78806_j = (Key5[1] != 0);
            armorModel.field_78115_e.field_78806_j = (Key5[1] != 0);
            armorModel.field_178724_i.field_78806_j = (Key5[1] != 0);
            armorModel.field_178723_h.field_78806_j = (Key5[1] != 0);
            armorModel.field_178721_j.field_78806_j = (Key5[1] != 0);
            armorModel.field_178722_k.field_78806_j = (Key5[1] != 0);

            // The arm poses are copied separately after this call, taken from the default model.
            armorModel.func_178686_a(default_);

            armorModel.field_78093_q = entityLivingBase.func_184218_aH();
            armorModel.field_78091_s = entityLivingBase.func_70631_g_();

            armorModel.field_187076_m = default_.field_187076_m;
            armorModel.field_187075_l = default_.field_187075_l;
        }
        return armorModel;
    }

    public CustomBuff5 setItemAttributeModifiers(IItemAttributeModifier modifiers) {
        itemAttributeModifier = modifiers;
        return this;
    }

    @Override
    public String func_77658_a() {
        // The first five characters are removed, turning "item.wing" into "wing".
        return super.func_77658_a().substring(Key5[2]);
    }

    public String getName() {
        return this.getRegistryName().toString();
    }

    @Nullable
    public String getArmorTexture(ItemStack itemStack, Entity entity, EntityEquipmentSlot equipmentSlot, String s) {
        // Gives the same entry, possibly null after a failed decryption, for every piece and
        // entity.
        return armorTextures[Key5[0]];
    }

    public static boolean isHidden() {
        // Key5[0] is 0, so this reports false.
        return Key5[0] != 0;
    }

    public CustomBuff5(String name, ItemArmor.ArmorMaterial material, EntityEquipmentSlot equipmentSlot) {
        // Key5 is filled in the static block before this runs, so the render index is 0.
        super(material, Key5[0], equipmentSlot);
        this.field_77878_bZ = material;
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(ModMain.creativeTabWing);

    }

    public void onArmorTick(World world, EntityPlayer entityPlayer, ItemStack itemStack) {
        if (effect != null) {
            // Calls the effect's fifth-variant tick hook only when an effect was attached through
            // setEffect.
            effect.onArmorTick5(world, entityPlayer, itemStack, this);
        }
    }

    static{
        initKey();
        // Depends on Key5 from initKey for the table size, slot index, key length and cipher mode.
        initArmorTextures();
    }

    private static void initKey() {
        Key5 = new int[5];
        Key5[0] = ("".length() & (" ".length() ^ -1));//0
        Key5[1] = " ".length();//1
        Key5[2] = 5;
        Key5[3] = 8;
        // Cipher.DECRYPT_MODE
        Key5[4] = 2;
    }

}
