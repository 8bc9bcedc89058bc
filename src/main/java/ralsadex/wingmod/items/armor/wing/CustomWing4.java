/*
 * Defines a wearable armor item whose texture path is built once, when the class loads, by
 * DES-decrypting a Base64 string into a one-entry static table. On the client, its look comes from
 * a 3D model stored in ClientProxy.Model3DOBJ under the item. The static block fills intConstants
 * before armorTextures, because the decryption reads its cipher settings from that array.
 * getArmorTexture returns the single stored entry, and getArmorModel sets up the looked-up model
 * against the default one before returning it.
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

public class CustomWing4 extends ItemArmor {
	/**
	 * Always false, because intConstants[0] is set to 0 and nothing in this class changes it.
	 */
	public static boolean isHidden() {
		return intConstants[0] != 0;
	}
	private static String decryptDes(String encryptedString, String key) {
		try {
			// The key is the digest of the key text, cut or zero-padded by Arrays.copyOf to
			// intConstants[2] = 8 bytes, which is the key length DES takes.
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), intConstants[2]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			// intConstants[3] is 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(intConstants[3], secretKey);
			// The Base64 text is decoded to bytes and decrypted, and the plain bytes are read back
			// as UTF-8.
			String decryptedString = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes("UTF-8"))), "UTF-8");
			return decryptedString;
		} catch (Exception e) {
			// Any failure in the digest, cipher, padding or Base64 step is printed and falls
			// through to the null return, so callers must accept null.
			e.printStackTrace();
		}
		return null;
	}
	private static String[] armorTextures;
	/**
	 * Index 0 holds 0 and index 1 holds 1, and these serve as an array index, an array length and
	 * the true flag; the last two are DES settings.
	 */
	private static int[] intConstants;

	static {
		// This must run first, because initArmorTextures calls decryptDes, which reads
		// intConstants.
		initIntConstants();
		initArmorTextures();
	}

	private static void initIntConstants() {
		(intConstants = new int[4])[0] = 0;
		intConstants[1] = 1;
		intConstants[2] = 8;
		intConstants[3] = 2;
	}
	private static void initArmorTextures() {
		(armorTextures = new String[intConstants[1]])[intConstants[0]] = decryptDes("", "");
	}
	private static boolean isNotNull(final Object reference) {
		return reference != null;
	}

	public CustomWing4(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String name) {
		super(materialIn, renderIndexIn, equipmentSlotIn);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(ModMain.creativeTabWing);
	}

	public String getName() {
		return this.getRegistryName().toString();
	}

	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// Every stack, entity, slot and layer type gets the one entry decrypted at class load, and
		// that entry is null if decryption failed.
		return armorTextures[intConstants[0]];
	}

	@SideOnly(Side.CLIENT)
	@Nullable
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
			EntityEquipmentSlot armorSlot, ModelBiped _default) {
		// The model comes from a map keyed by the item, so one instance is shared by every entity
		// wearing it and is reset on each call.
		ModelBiped model = null;
		model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		// 3d obj model
		if (isNotNull(model)) {
			// intConstants[1] is 1, so each of these six parts is set to true on every call.
			model.field_78116_c.field_78806_j = (intConstants[1] != 0);
			model.field_78115_e.field_78806_j = (intConstants[1] != 0);
			model.field_178724_i.field_78806_j = (intConstants[1] != 0);
			model.field_178723_h.field_78806_j = (intConstants[1] != 0);
			model.field_178721_j.field_78806_j = (intConstants[1] != 0);
			model.field_178722_k.field_78806_j = (intConstants[1] != 0);
			model.func_178686_a(_default);
			// These two flags come from the wearing entity, so the shared model reflects whoever
			// is being rendered now.
			model.field_78093_q = entityLiving.func_184218_aH();
			model.field_78091_s = entityLiving.func_70631_g_();
			model.field_187076_m = _default.field_187076_m;
			model.field_187075_l = _default.field_187075_l;
		}
		// This is null when no model is stored for the item.
		return model;
	}

}
