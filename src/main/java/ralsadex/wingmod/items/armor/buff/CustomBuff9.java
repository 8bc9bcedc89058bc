/*
 * Defines an armor item that passes each tick to a pluggable effect and adds modifiers from a
 * plugged source only for the feet slot. On the client it returns a model from
 * ClientProxy.Model3DOBJ aligned with the default model. A static table of three integers supplies
 * the indexes, sizes and prefix length the other methods use. The single texture path is decoded
 * at class load by Base64 then a repeating-key XOR.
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

public class CustomBuff9 extends ItemArmor {
	/**
	 * Holds index 0, table size 1 and prefix length 5; it must be filled before any method that
	 * reads it runs.
	 */
	private static int[] constants;
	private static String[] armorTextures;

	public final ArmorMaterial field_77878_bZ;
	public IItemAttributeModifier itemAttributeModifier = null;
	public IArmorEffect effect = null;
	public boolean equippedSet = isHidden();

	static {
		// initConstants must run first because initStringTable and xorDecode index into constants.
		initConstants();
		initStringTable();
	}
	
	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 5;

	}
	
	/**
	 * Used only as the loop bound test in xorDecode.
	 */
	private static boolean isLessThan(int outcome, int val2) {

		if (outcome < val2) {
			return true;
		}
		return false;
	}
	
	private static void initStringTable() {

	
		// Sized by constants[1], which is 1, so the one decoded path sits at index 0.
		armorTextures = new String[constants[1]];
		
		armorTextures[constants[0]] = xorDecode("ERwdCxkJEUkYER4BBh4RFVoSHhkJB1wOAQATQ1VaFhsU", "fuslt");

	}
	
	public static boolean isHidden(){
		// constants[0] is 0, so this is false, giving render index 0 and equippedSet false.
		return constants[0] != 0;
	}

	public CustomBuff9(String name, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
		super(material, isHidden() ? 1 : 0, slot);
		itemAttributeModifier = null;
        equippedSet = isHidden();

		field_77878_bZ = material;
		func_77655_b(name);
		setRegistryName(name);
        func_77637_a(ModMain.creativeTabWing);

	}

	public CustomBuff9 setEffect(IArmorEffect effect){
		this.effect = effect;
		return this;
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack item) {
		if(effect != null)effect.onArmorTick9(world, player, item, this);
    }

	@Override
	public String func_77658_a() {
		// constants[2] is 5, so "item.example" becomes "example"; shorter names throw.
		return super.func_77658_a().substring(constants[2]);
    }


	public String getName(){
		return getRegistryName().toString();
	}

	public CustomBuff9 setItemAttributeModifiers(IItemAttributeModifier obj) {
		itemAttributeModifier = obj;
        return this;
    }

	@SuppressWarnings("deprecation")
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
    	Multimap<String, AttributeModifier> attributeMulti = super.getAttributeModifiers(slot, stack);

        if(itemAttributeModifier != null) {
			// Other slots, or a missing modifier source, get only the superclass modifiers.
			if(slot == EntityEquipmentSlot.FEET) {
				attributeMulti.putAll(itemAttributeModifier.getAttributeModifiers(stack, this));
			}
		}

        return attributeMulti;
    }

	@Nullable
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot slot, ModelBiped _default) {
		ModelBiped model = null;
			// Null when no model is registered for this stack's item, and then null is returned.
			model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (model != null) {
			// Sets the same flag on six part fields, then copies settings from _default and the
			// entity so this model matches the default one.
			model.field_78116_c.field_78806_j = true;
			model.field_78115_e.field_78806_j = true;
			model.field_178724_i.field_78806_j = true;
			model.field_178723_h.field_78806_j = true;
			model.field_178721_j.field_78806_j = true;
			model.field_178722_k.field_78806_j = true;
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
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type){
		// Every slot and type gets the one path decoded at class load.
		return armorTextures[0];
	}

	/**
	 * Base64-decodes the input to a UTF-8 string, then XORs each character with the key character
	 * at the same position modulo the key length.
	 */
	private static String xorDecode(String str, String key) {
		try {
			str = new String(Base64.getDecoder().decode(str.getBytes("UTF-8")), "UTF-8");
		}catch(UnsupportedEncodingException e) {
			// If this fails, str keeps its Base64 text and that text is XORed instead.
			e.printStackTrace();
		}
		StringBuilder result = new StringBuilder();
		char[] keyAr = key.toCharArray();
		int j = constants[0];
		char[] clearChar = str.toCharArray();
		for(int i = constants[0], len = clearChar.length; isLessThan(i, len); i++) {
			// The key index wraps, so with a five-character key, character 7 uses key character 2;
			// an empty key throws ArithmeticException, while empty input returns an empty string.
			result.append(((char)(clearChar[i] ^ keyAr[j % keyAr.length])));
			j++;
		}
		return (String.valueOf(result));
	}

}
