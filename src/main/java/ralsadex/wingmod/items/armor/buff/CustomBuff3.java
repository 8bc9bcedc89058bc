/*
 * Defines a wearable armor item with the same structure as CustomBuff2, except that its shared
 * texture path is decrypted with Blowfish and its per-tick hook calls onArmorTick3 on the
 * plugged-in effect. The texture path is set once in the static initializer and reused by every
 * instance. The attribute modifiers and the effect are attached after construction through
 * chainable setters, and nothing extra happens until they are set. On the client, the model comes
 * from a map keyed by item, and it is synchronised with the default model before it is returned.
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

public class CustomBuff3 extends ItemArmor
{
	
	/**
	 * Public copy of the constructor's material, held next to the superclass's own reference.
	 */
	public final ArmorMaterial field_77878_bZ;
	public IArmorEffect effect = null;
	public IItemAttributeModifier itemAttributeModifier = null;
	
	public CustomBuff3(String name, ArmorMaterial material, EntityEquipmentSlot equipmentSlot)
	{
		// Passing render index 0 leaves texture selection entirely to getArmorTexture.
		super(material, 0, equipmentSlot);
		field_77878_bZ = material;
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(ModMain.creativeTabWing);
	}
	
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
	{
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
		// Nothing is added until setItemAttributeModifiers has supplied a source.
		if (isNotNull(itemAttributeModifier))
			if (isSameObject(slot, EntityEquipmentSlot.FEET)) multimap.putAll(itemAttributeModifier.getAttributeModifiers(stack, this));
		return multimap;
	}
	
	@Override
	public String func_77658_a()
	{
		// Strips a fixed five-character prefix from the superclass name; for example, a
		// twelve-character result keeps its final seven.
		return super.func_77658_a().substring(5);
	}
	
	@Nullable
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
	{
		// The same static path is returned for all arguments, and it is null when the static
		// decryption failed.
		return armorTexture;
	}
	
	// Decodes Base64 text and decrypts it with Blowfish, keyed by the secret's MD5 hash
	private static String decryptBlowfish(String encryptedData, String secret)
	{
		try
		{
			// The whole 16-byte MD5 digest becomes a 128-bit Blowfish key, unlike the DES variant,
			// which truncates it.
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(secret.getBytes("UTF-8")), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Cipher.DECRYPT_MODE, key);
			String decryptedString = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes("UTF-8"))), "UTF-8");
			return decryptedString;
		}
		catch (Exception e)
		{
			// Errors are printed but not rethrown, so class loading still succeeds, with a null
			// texture.
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean equippedSet = false;
	
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
	{
		// Only runs when an effect is set, and it passes this item so the effect can read its
		// state.
		if (isNotNull(effect)) effect.onArmorTick3(world, player, itemStack, this);
	}
	
	public String getName()
	{
		return this.getRegistryName().toString();
	}
	
	/**
	 * Returns this so that it can be chained with setEffect when the item is registered.
	 */
	public CustomBuff3 setItemAttributeModifiers(IItemAttributeModifier itemAttributeModifier)
	{
		this.itemAttributeModifier = itemAttributeModifier;
		return this;
	}
	
	public CustomBuff3 setEffect(IArmorEffect effect)
	{
		this.effect = effect;
		return this;
	}
	
	public static boolean isHidden() { return false; }
	
	private static String armorTexture;
	
	static
	{
		// Evaluated once per class load; every CustomBuff3 instance reads this single value.
		armorTexture = decryptBlowfish("bbUSt5DmAL1i9nVVYd9GTI5FO2QxHlDq6c6nkoEySpzQ/q89oj1FlQ==", "OaxcA");
	}
	
	/**
	 * Compares references, not equals, so it only matches the identical object.
	 */
	private static boolean isSameObject(Object a, Object b) { return a == b; }
	
	private static boolean isNotNull(Object a) { return a != null; }
	
	@Nullable
	@SideOnly(Side.CLIENT) public
	ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
	{
		ModelBiped armorModel = null;
		// The map is keyed by the stack's item, so all stacks of one item share one model instance
		// and its mutated state.
		armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (isNotNull(armorModel))
		{
			armorModel.field_78116_c.field_78806_j = true;
			armorModel.field_78115_e.field_78806_j = true;
			armorModel.field_178724_i.field_78806_j = true;
			armorModel.field_178723_h.field_78806_j = true;
			armorModel.field_178721_j.field_78806_j = true;
			armorModel.field_178722_k.field_78806_j = true;
			// The default model's state is copied before the per-entity flags are set, so those
			// flags are not overwritten afterwards.
			armorModel.func_178686_a(_default);
			armorModel.field_78093_q = entityLiving.func_184218_aH();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_187076_m = _default.field_187076_m;
			armorModel.field_187075_l = _default.field_187075_l;
		}
		// Null when no model is registered for the item.
		return armorModel;
	}
}
