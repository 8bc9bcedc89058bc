/*
 * Defines a wearable armor item whose texture path is built at class load by Base64-decoding a
 * string and XOR-ing its characters with a repeating key, then stored in a one-entry static table.
 * On the client, getArmorModel fetches the item's 3D model from ClientProxy.Model3DOBJ and aligns
 * it with the default model before returning it. intConstants must be filled before armorTextures,
 * because the table's size and index come from it. getArmorTexture returns that single entry for
 * every call.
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

public class CustomWing6 extends ItemArmor {
	public static boolean isHidden() {
		// Always false, because intConstants[0] is 0.
		return intConstants[0] != 0;
	}
	private static String decryptBase64Xor(String encodedString, String key) {
		try {
			// Only UnsupportedEncodingException is caught, and it leaves the input as it was;
			// malformed Base64 makes the decoder throw IllegalArgumentException, which reaches the
			// caller.
			encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyCharIndex = 0;
		for (char encryptedChar : encodedString.toCharArray()) {
			// The key repeats, so with a 3-character key, index 3 uses keyChars[3 % 3] =
			// keyChars[0].
			int keyCharValue = keyChars[keyCharIndex % keyChars.length];
			// XOR undoes itself, so the same key restores the text; for example 'A' (65) ^ 'k'
			// (107) = 42, and 42 ^ 107 = 65.
			char decryptedChar = (char) (encryptedChar ^ keyCharValue);
			sb.append(decryptedChar);
			keyCharIndex++;
		}
		// The result has exactly one character for each decoded character.
		return String.valueOf(sb);
	}
	private static String[] armorTextures;
	/**
	 * Holds 0 and 1, used as an array index and as the array length and true flag.
	 */
	private static int[] intConstants;

	static {
		// This runs first, because initArmorTextures sizes and indexes the table with
		// intConstants.
		initIntConstants();
		initArmorTextures();
	}

	private static void initIntConstants() {
		(intConstants = new int[2])[0] = 0;
		intConstants[1] = 1;
	}
	private static void initArmorTextures() {
		(armorTextures = new String[intConstants[1]])[intConstants[0]] = decryptBase64Xor("", "");
	}
	private static boolean isNotNull(final Object reference) {
		return reference != null;
	}

	public CustomWing6(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String name) {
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
		// Stack, entity, slot and type are ignored, and the one entry built at class load is
		// returned.
		return armorTextures[intConstants[0]];
	}

	@SideOnly(Side.CLIENT)
	@Nullable
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
			EntityEquipmentSlot armorSlot, ModelBiped _default) {
		ModelBiped model = null;
		// The model is found by item, so every wearer shares one instance, and each call rewrites
		// its settings.
		model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		// 3d obj model
		if (isNotNull(model)) {
			// intConstants[1] is 1, so each of the six parts is switched on before the default's
			// setup is copied in.
			model.field_78116_c.field_78806_j = (intConstants[1] != 0);
			model.field_78115_e.field_78806_j = (intConstants[1] != 0);
			model.field_178724_i.field_78806_j = (intConstants[1] != 0);
			model.field_178723_h.field_78806_j = (intConstants[1] != 0);
			model.field_178721_j.field_78806_j = (intConstants[1] != 0);
			model.field_178722_k.field_78806_j = (intConstants[1] != 0);
			model.func_178686_a(_default);
			// These per-entity values must be refreshed on every call, because the model instance
			// is shared.
			model.field_78093_q = entityLiving.func_184218_aH();
			model.field_78091_s = entityLiving.func_70631_g_();
			model.field_187076_m = _default.field_187076_m;
			model.field_187075_l = _default.field_187075_l;
		}
		// This is null when no 3D model is stored for this item.
		return model;
	}

}
