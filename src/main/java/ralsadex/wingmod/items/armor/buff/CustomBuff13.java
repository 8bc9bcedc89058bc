/*
 * Defines an armor item whose per-tick behaviour and feet-slot attribute modifiers come from
 * optional hooks installed through chainable setters, and whose texture path is decrypted once
 * when the class loads. The static initializer fills intValues before decrypting the texture,
 * because the array indices and the cipher parameters are all read from that array. getArmorModel
 * fetches a model from ClientProxy.Model3DOBJ and, on each call, resets its part visibility and
 * copies state from the default model. getArmorTexture returns the same decrypted path for every
 * stack, entity and slot.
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

public class CustomBuff13 extends ItemArmor {

	/**
	 * A Class that implements the IArmorEffect interface can be registered here
	 */
	public IArmorEffect effect = null;
	/**
	 * Returns this so the hook can be set in the same expression that creates the item.
	 */
	public CustomBuff13 setEffect(IArmorEffect effect) {
		this.effect = effect;
		return this;
	}
	
	/**
	 * A Class that implements the IItemAttributeModifier interface can be registered here
	 */
	public IItemAttributeModifier itemAttributeModifier = null;
	public CustomBuff13 setItemAttributeModifiers(IItemAttributeModifier itemAttributeModifier) {
		this.itemAttributeModifier = itemAttributeModifier;
		return this;
	}

	public boolean equippedSet = false;
	public final ArmorMaterial field_77878_bZ;
	public CustomBuff13(
			String name, 
			ArmorMaterial materialIn, 
			EntityEquipmentSlot slot) {

		// The second superclass argument is fixed at 0 for every instance.
		super(materialIn,0,slot);
		this.field_77878_bZ = materialIn;
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(ModMain.creativeTabWing);
	}

	@Override
	public String func_77658_a() {
		// Drops the first five characters of the superclass result, so a result shorter than five
		// characters throws StringIndexOutOfBoundsException.
		return super.func_77658_a().substring(5);
	}
	
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		// The hook's modifiers are added into the map returned by the superclass, and only for the
		// FEET slot; any other slot, or a missing hook, gets the superclass map unchanged.
		Multimap<String, AttributeModifier> map =  super.getAttributeModifiers(slot, stack);
		if(this.itemAttributeModifier != null) {
			if(slot == EntityEquipmentSlot.FEET) {
				map.putAll(this.itemAttributeModifier.getAttributeModifiers(stack, this));
			}
		}
        return map;
    }


	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
		// Calls the hook's onArmorTick13 variant; with no hook set, the tick does nothing.
		if(this.effect != null)this.effect.onArmorTick13(world, player, stack,this);
	}

	private static int[] intValues;
	public static boolean isHidden() {
		// intValues[0] is set to 0 in initIntValues, so this returns false while the array is
		// unchanged.
		return intValues[0] != 0;
	}

	private static void initIntValues() {
		intValues = new int[5];
		intValues[0] = 0;
		intValues[1] = 1;
		intValues[2] = 5;
		intValues[3] = 8;
		intValues[4] = 2;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	static {
		// Must run first, because initArmorTextures reads intValues[0] and intValues[1], and
		// through decryptDes also intValues[3] and intValues[4]; a null array would throw
		// NullPointerException inside the static initializer.
		initIntValues();
		initArmorTextures();
	}

	public String getName() {
		return this.getRegistryName().toString();
	}

	@SideOnly(Side.CLIENT)
	@Nullable
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
		ModelBiped armorModel = null;
		// The map yields null when no model is registered for the stack's item, and that null is
		// then returned unchanged.
		armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (isNotNull(armorModel)) {
			// intValues[1] is 1, so all six listed parts are made visible; the model comes from a
			// shared map, so these flags are set on every call rather than relied on from before.
			armorModel.field_78116_c.field_78806_j = intValues[1] != 0;
			armorModel.field_78115_e.field_78806_j = intValues[1] != 0;
			armorModel.field_178724_i.field_78806_j = intValues[1] != 0;
			armorModel.field_178723_h.field_78806_j = intValues[1] != 0;
			armorModel.field_178721_j.field_78806_j = intValues[1] != 0;
			armorModel.field_178722_k.field_78806_j = intValues[1] != 0;
			armorModel.func_178686_a(_default);

			armorModel.field_78093_q = entityLiving.func_184218_aH();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_187076_m = _default.field_187076_m;
			armorModel.field_187075_l = _default.field_187075_l;
		}
		return armorModel;
	}

	private static String[] armorTextures;

	// Decrypts a Base64 DES message with a key taken from the MD5 digest of the given key
	private static String decryptDes(String message, String key) {
		try {
			// MD5 gives 16 bytes, and copyOf with intValues[3] (8) keeps the first 8, the key
			// length DES takes.
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), intValues[3]), "DES");

			Cipher cipher = Cipher.getInstance("DES");
			// intValues[4] is 2, the value of Cipher.DECRYPT_MODE.
			int opmode = intValues[4];
			cipher.init(opmode, secretKey);

			return new String(cipher.doFinal(Base64.getDecoder().decode(message.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initArmorTextures() {
		// This is a one-element array: intValues[1] is 1, and the single slot is index
		// intValues[0], which is 0.
		armorTextures = new String[intValues[1]];
		armorTextures[intValues[0]] = decryptDes("/opP4wYPaFjwzoyBkL4TMxjJweO1oesh+nXMNFknEuTEwX0WwzsGlw==", "YHslB");
	}

	@Nullable
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// Returns the same value for every stack, entity, slot and type, or null if decryption
		// failed.
		return armorTextures[intValues[0]];
	}
}
