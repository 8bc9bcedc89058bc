/*
 * Defines an armor item whose static initializer fills a small integer table first and then uses
 * it to build a one-slot texture table, so initKey must run before initArmorTextures. Every
 * instance returns that one texture for any slot. On the client it swaps in a model looked up per
 * item from ClientProxy and copies the pose of the default model onto it. Extra attribute
 * modifiers come from an optional plug-in, and the per-tick armor behavior is handed to an
 * optional effect object.
 */
package ralsadex.wingmod.items.armor.buff;

import com.google.common.collect.Multimap;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.annotation.Nullable;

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

public class CustomBuff4 extends ItemArmor {
    /**
     * When left null, the item reports only the modifiers its superclass gives.
     */
    public IItemAttributeModifier itemAttributeModifier = null;
    public final ItemArmor.ArmorMaterial field_77878_bZ;
    private static String[] armorTextures = null;
    /**
     * Shared constants: index 0 is 0 and serves as array slot, render index and false flag, index
     * 1 is 1 and serves as table size and true flag, and index 2 is 5, the number of leading
     * characters trimmed from the name.
     */
    private static int[] Key4 = null;
    public boolean equippedSet = false;
    public IArmorEffect effect = null;

    public CustomBuff4 setEffect(IArmorEffect effect) {
        this.effect = effect;
        return this;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack itemStack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, itemStack);
        // Extra modifiers are merged only when the queried slot is FEET, whatever slot this piece
        // was built for, so a helmet with a plug-in gains nothing in its own slot.
        if (this.itemAttributeModifier != null && equipmentSlot == EntityEquipmentSlot.FEET) {
            multimap.putAll(this.itemAttributeModifier.getAttributeModifiers(itemStack, this));
        }
        return multimap;
    }

    private static String decodeXor(String xor, String s) {
        try {
            // If UTF-8 were unsupported, the stack trace is printed and the still-encoded input is
            // XORed as it is.
            xor = new String(Base64.getDecoder().decode(xor.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder text = new StringBuilder();
        char[] c = s.toCharArray();
        int keyIndex = Key4[0];
        char[] array = xor.toCharArray();
        for (char c2 : array) {
            // The key repeats cyclically from index Key4[0] = 0, so with key "ab" the first three
            // characters are XORed with 'a', 'b', 'a'.
            text.append((char) (c2 ^ c[keyIndex % c.length]));
            ++keyIndex;
        }
        return String.valueOf(text);
    }

    private static void initArmorTextures() {
        // A table of size Key4[1] = 1, written and read only at index Key4[0] = 0.
        armorTextures = new String[Key4[1]];
        armorTextures[Key4[0]] = decodeXor("", "");
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entityLivingBase, ItemStack itemStack, EntityEquipmentSlot equipmentSlot, ModelBiped default_) {
        ModelBiped armorModel = null;
        // One model object is shared per item, so the state set below is overwritten on each call.
        // A null result skips the whole block and is returned, leaving Forge to use the default
        // model.
        armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());

        if (armorModel != null) {
            // Key4[1] is 1, so all six body parts are made visible for every armor slot.
            armorModel.field_78116_c.field_78806_j = (Key4[1] != 0);
            armorModel.field_78115_e.field_78806_j = (Key4[1] != 0);
            armorModel.field_178724_i.field_78806_j = (Key4[1] != 0);
            armorModel.field_178723_h.field_78806_j = (Key4[1] != 0);
            armorModel.field_178721_j.field_78806_j = (Key4[1] != 0);
            armorModel.field_178722_k.field_78806_j = (Key4[1] != 0);

            // The pose is copied from the default model first, and the riding, child and arm-pose
            // values are then set from the entity and the default model.
            armorModel.func_178686_a(default_);

            armorModel.field_78093_q = entityLivingBase.func_184218_aH();
            armorModel.field_78091_s = entityLivingBase.func_70631_g_();

            armorModel.field_187076_m = default_.field_187076_m;
            armorModel.field_187075_l = default_.field_187075_l;
        }
        return armorModel;
    }

    public CustomBuff4 setItemAttributeModifiers(IItemAttributeModifier modifiers) {
        itemAttributeModifier = modifiers;
        return this;
    }

    @Override
    public String func_77658_a() {
        // Drops the first Key4[2] = 5 characters, so "item.wing" becomes "wing". A name shorter
        // than five characters would throw StringIndexOutOfBoundsException.
        return super.func_77658_a().substring(Key4[2]);
    }

    public String getName() {
        return this.getRegistryName().toString();
    }

    @Nullable
    public String getArmorTexture(ItemStack itemStack, Entity entity, EntityEquipmentSlot equipmentSlot, String s) {
        // The stack, entity, slot and type are ignored, so every piece shares the single table
        // entry.
        return armorTextures[Key4[0]];
    }

    public static boolean isHidden() {
        // Always false, because Key4[0] is 0.
        return Key4[0] != 0;
    }

    public CustomBuff4(String name, ItemArmor.ArmorMaterial material, EntityEquipmentSlot equipmentSlot) {
        // The static block has already filled Key4, so the render index passed here is 0.
        super(material, Key4[0], equipmentSlot);
        this.field_77878_bZ = material;
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(ModMain.creativeTabWing);

    }

    public void onArmorTick(World world, EntityPlayer entityPlayer, ItemStack itemStack) {
        if (effect != null) {
            // onArmorTick4 is the hook this item uses, which keeps it apart from the other armor
            // classes sharing the interface.
            effect.onArmorTick4(world, entityPlayer, itemStack, this);
        }
    }

    static{
        // initArmorTextures indexes Key4, so swapping these two calls would cause a
        // NullPointerException during class loading.
        initKey();
        initArmorTextures();
    }

    private static void initKey() {
        Key4 = new int[3];
        Key4[0] = ("".length() & (" ".length() ^ -1));//0
        Key4[1] = " ".length();//1
        Key4[2] = 5;
    }

}
