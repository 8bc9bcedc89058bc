/*
 * Defines a wearable armor item whose texture path is produced once, at class load, by
 * Base64-decoding a stored string and XORing it with a repeating key. The static hidden_int sets
 * both where decoding starts in the text and where it starts in the key. initInts must therefore
 * run before initStrings. On the client, getArmorModel fetches a per-item model from a table held
 * by ClientProxy and applies the shared showParts flag to six parts. It then fills in state from
 * the default model and the wearer, or returns null when there is no entry.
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

public class CustomWing10 extends ItemArmor {

	public CustomWing10(ItemArmor.ArmorMaterial Material, int PositionID, EntityEquipmentSlot EntityEquipmentSlot, String name) {
		super(Material, PositionID, EntityEquipmentSlot);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(ModMain.creativeTabWing);
	}
	
	public String getName() {
		return this.getRegistryName().toString();
	}
	
	private static String textureName;

	
	private static boolean hidden;
	private static boolean showParts;
	/**
	 * Start index into the decoded text and starting offset into the key; initInts sets it to 0,
	 * so decoding begins at the first character with the first key character.
	 */
	private static int hidden_int;
	
	// Base64-decodes the string, then XORs each character with the key's characters in turn.
	private static String decodeXor(String str, String key) {
		try {
			// If UTF-8 is unsupported, the trace is printed and str keeps its undecoded value,
			// which the loop below then XORs as is.
			str = new String(Base64.getDecoder().decode(str.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		StringBuilder sb = new StringBuilder();
		char[] keyArray = key.toCharArray();
		int hidden_int_tmp = hidden_int;
		
		char[] charArray = str.toCharArray();
		// Starting at hidden_int drops every character before that index from the output.
		for(int i = hidden_int, c = charArray.length ; isLessThan(i, c) ; i++) {
			// The modulo reuses the key cyclically: with a 3-character key, text positions 0 to 4
			// use key positions 0, 1, 2, 0, 1. A zero-length key makes this modulo throw once any
			// character is processed.
			sb.append((char) (charArray[i] ^ keyArray[hidden_int_tmp % keyArray.length]));
			hidden_int_tmp++;
		}
		return String.valueOf(sb);
	}
	
	private static boolean isLessThan(int a, int b) {
		return a < b;
	}
	
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	private static void initInts() {
		hidden = false;
		showParts = true;
		hidden_int = 0;
	}
	private static void initStrings() {
		textureName = decodeXor("", ""); 
	}
	public static boolean isHidden() {
		return hidden;
	}
	
	static {
		// initInts runs first because decodeXor, called from initStrings, reads hidden_int.
		initInts();
		initStrings();
	}
	@Nullable
	public String getArmorTexture(ItemStack s, Entity e, EntityEquipmentSlot slot, String t) 	{ return textureName; }
	
	@SideOnly(Side.CLIENT)
	@Nullable
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
		ModelBiped model = null;
		
		// The table is keyed by the stack's item; a missing entry returns null with no part flags
		// changed.
		model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (this.isNotNull(model)) {
			model.field_78116_c.field_78806_j = showParts;
			model.field_78115_e.field_78806_j = showParts;
			model.field_178724_i.field_78806_j = showParts;
			model.field_178723_h.field_78806_j = showParts;
			model.field_178721_j.field_78806_j = showParts;
			model.field_178722_k.field_78806_j = showParts;
			// The default model is passed to func_178686_a, then two fields come from the wearer
			// and two are copied from _default.
			model.func_178686_a(_default);
			model.field_78093_q = entity.func_184218_aH();
			model.field_78091_s = entity.func_70631_g_();
			model.field_187076_m = _default.field_187076_m;
			model.field_187075_l = _default.field_187075_l;
			
		}
		return model;
	}
}
