/*
 * Defines an armor item that works like its DES-based sibling, but its texture path is recovered
 * at class load by Base64-decoding a string and XORing it with a short repeating key. Per-tick
 * behaviour and feet-slot attribute modifiers come from optional hooks installed through chainable
 * setters. The static initializer must fill intValues before building the texture array, because
 * every index comes from that array. getArmorModel reuses a shared model from
 * ClientProxy.Model3DOBJ, and getArmorTexture returns one fixed path.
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

public class CustomBuff14 extends ItemArmor {

	/**
	 * A Class that implements the IArmorEffect interface can be registered here
	 */
	public IArmorEffect effect = null;
	/**
	 * Returns this so the hook can be attached in the same expression that creates the item.
	 */
	public CustomBuff14 setEffect(IArmorEffect effect) {
		this.effect = effect;
		return this;
	}
	
	/**
	 * A Class that implements the IItemAttributeModifier interface can be registered here
	 */
	public IItemAttributeModifier itemAttributeModifier = null;
	public CustomBuff14 setItemAttributeModifiers(IItemAttributeModifier itemAttributeModifier) {
		this.itemAttributeModifier = itemAttributeModifier;
		return this;
	}

	public boolean equippedSet = false;
	public final ArmorMaterial field_77878_bZ;
	public CustomBuff14(
			String name, 
			ArmorMaterial materialIn, 
			EntityEquipmentSlot slot) {

		super(materialIn,0,slot);
		this.field_77878_bZ = materialIn;
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(ModMain.creativeTabWing);
	}

	@Override
	public String func_77658_a() {
		// Strips the first five characters of the superclass result; a shorter result throws
		// StringIndexOutOfBoundsException.
		return super.func_77658_a().substring(5);
	}
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		// The hook's modifiers are merged into the superclass map only for the FEET slot.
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
		// Calls the hook's onArmorTick14 variant; without a hook, the tick does nothing.
		if(this.effect != null)this.effect.onArmorTick14(world, player, stack,this);
	}



	private static int[] intValues;
	public static boolean isHidden() {
		return intValues[0] != 0;
	}

	private static void initIntValues() {
		intValues = new int[3];
		intValues[0] = 0;
		intValues[1] = 1;
		intValues[2] = 5;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isLess(int i, int i2) {
		return i < i2;
	}

	static {
		// Order matters here: initArmorTextures and decodeXor index intValues, which is null until
		// initIntValues runs.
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
		Exception ex = null;
		ModelBiped armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (isNotNull(armorModel)) {
			// intValues[1] is 1, so the six parts are forced visible on the shared model on each
			// call.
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

	// Base64-decodes the first argument and XORs its characters with those of the second
	private static String decodeXor(String key, String plain) {
		try {
			// If UTF-8 is unsupported, the exception is printed and the XOR runs over the
			// still-encoded text.
			key = new String(Base64.getDecoder().decode(key.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException unsupportedEncodingException) {
			unsupportedEncodingException.printStackTrace();
		}
		StringBuilder result = new StringBuilder();
		char[] plainChars = plain.toCharArray();
		// keyPlace and i both start at 0 and advance together; the modulo cycles through the
		// second argument, so with a 5-character second argument, position 7 uses its character at
		// index 2.
		int keyPlace = intValues[0];
		char[] array = key.toCharArray();
		int n = array.length;
		int i = intValues[0];
		while (isLess(i, n)) {
			char c = array[i];
			// Each output char is the XOR of two chars, for example 'A' (65) with 'Y' (89) gives
			// 24, and the output is as long as the decoded first argument; an empty second
			// argument makes the modulo divide by zero and throw ArithmeticException.
			result.append((char)(c ^ plainChars[keyPlace % plainChars.length]));
			++keyPlace;
			++i;
		}
		String string = String.valueOf(result);
		return string;
	}

	private static String[] armorTextures;

	private static void initArmorTextures() {
		armorTextures = new String[intValues[1]];
		// Invalid Base64 in the first argument throws IllegalArgumentException out of the static
		// initializer, because decodeXor catches only UnsupportedEncodingException.
		armorTextures[intValues[0]] = decodeXor("LiENCwQ2LFkYDCE8Fh4MKmcCHgQ2OkwOHD8uUlhHKSYE", "YHcli");
	}

	@Nullable
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// Returns the same stored path whatever the stack, entity, slot or type.
		return armorTextures[intValues[0]];
	}
}
