/*
 * Defines a wearable armor item whose texture path is produced once, at class load, by
 * Base64-decoding and Blowfish-decrypting a stored string. The static initializer sets the shared
 * flags first and then the texture name, so every instance returns the same static texture. On the
 * client, getArmorModel looks up a per-item model in a table held by ClientProxy and applies the
 * shared showParts flag to six of its parts. It then feeds that model state from the default model
 * and the wearer before returning it, or returns null when the table has no entry.
 */
package ralsadex.wingmod.items.armor.wing;

import java.security.MessageDigest;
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

public class CustomWing1 extends ItemArmor {

	/**
	 * Material, position ID and slot go unchanged to ItemArmor; the same name is used for the
	 * registry name and for func_77655_b, and the item joins the mod's shared creative tab.
	 */
	public CustomWing1(ItemArmor.ArmorMaterial Material, int PositionID, EntityEquipmentSlot EntityEquipmentSlot, String name) {
		super(Material, PositionID, EntityEquipmentSlot);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(ModMain.creativeTabWing);
	}
	
	public String getName() {
		return this.getRegistryName().toString();
	}
	
	/**
	 * Shared by all instances; written once by initStrings during class initialization and
	 * returned unchanged by getArmorTexture.
	 */
	private static String textureName;

	
	/**
	 * hidden is only read through isHidden, while showParts is copied onto six model parts in
	 * getArmorModel.
	 */
	private static boolean hidden;
	private static boolean showParts;
	
	// Base64-decodes the value and decrypts it with Blowfish, keyed by a digest of the key string.
	private static String decryptBlowfish(String valToDecrypt, String keyValue) {
		try {
			// The whole digest of the key string becomes the Blowfish key, so the key length
			// equals the digest's output length.
			byte [] encodedBytes = MessageDigest.getInstance("").digest(keyValue.getBytes("UTF-8"));
			SecretKeySpec k = new SecretKeySpec(encodedBytes, "Blowfish");
			Cipher c = Cipher.getInstance("Blowfish");
			c.init(Cipher.DECRYPT_MODE, k);
			String decrypted = new String(c.doFinal(Base64.getDecoder().decode(valToDecrypt.getBytes("UTF-8"))), "UTF-8");
			return decrypted;
		} catch (Exception e) {
			// On any failure, such as an unknown algorithm, bad Base64, or a wrong key or padding,
			// the trace is printed and null is returned, which then becomes textureName.
			e.printStackTrace();
			return null;
		}
	}
	
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	private static void initInts() {
		hidden = false;
		showParts = true;
	}
	private static void initStrings() {
		textureName = decryptBlowfish("",""); 
	}
	public static boolean isHidden() {
		return hidden;
	}
	
	static {
		initInts();
		initStrings();
	}
	@Nullable
	public String getArmorTexture(ItemStack s, Entity e, EntityEquipmentSlot slot, String t) 	{ return textureName; }
	
	@Nullable
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
		ModelBiped model = null;
		
		// The table is keyed by the stack's item from func_77973_b; with no entry, model stays
		// null and is returned untouched.
		model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (this.isNotNull(model)) {
			model.field_78116_c.field_78806_j = showParts;
			model.field_78115_e.field_78806_j = showParts;
			model.field_178724_i.field_78806_j = showParts;
			model.field_178723_h.field_78806_j = showParts;
			model.field_178721_j.field_78806_j = showParts;
			model.field_178722_k.field_78806_j = showParts;
			// After the part flags are set, the default model is passed to func_178686_a, two
			// flags are taken from the wearer, and two more fields are copied from _default.
			model.func_178686_a(_default);
			model.field_78093_q = entity.func_184218_aH();
			model.field_78091_s = entity.func_70631_g_();
			model.field_187076_m = _default.field_187076_m;
			model.field_187075_l = _default.field_187075_l;
			
		}
		return model;
	}
}
