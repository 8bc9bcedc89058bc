/*
 * Defines an armor item whose extra attribute modifiers and per-tick behaviour come from two
 * optional objects attached through chaining setters. getAttributeModifiers merges the attached
 * modifiers into the ItemArmor ones for the feet slot. onArmorTick forwards every tick, with the
 * item itself, to the attached effect. On the client, getArmorModel swaps in a model looked up by
 * item in ClientProxy.Model3DOBJ.
 */
package ralsadex.wingmod.items.armor.buff;

import com.google.common.collect.Multimap;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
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

/**
 * The base boots item. Extra attribute modifiers and tick behaviour come from optional objects
 * attached after construction; it has no armor texture of its own.
 */
public class CustomBuff extends ItemArmor
{
	public final ArmorMaterial field_77878_bZ;
	public IArmorEffect effect = null;
	public IItemAttributeModifier itemAttributeModifier = null;
	/**
	 * Held on the item object rather than on a stack, so every stack and wearer of this item
	 * shares one value.
	 */
	public boolean equippedSet = false;
	
	public CustomBuff(String name, ArmorMaterial material, EntityEquipmentSlot equipmentSlot)
	{
		// Passes render index 0 to ItemArmor, and the same name serves as both the unlocalized and
		// the registry name.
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
		if (itemAttributeModifier != null)
			if (slot == EntityEquipmentSlot.FEET) multimap.putAll(itemAttributeModifier.getAttributeModifiers(stack, this));
		return multimap;
	}
	
	@Override
	public String func_77658_a()
	{
		// Drops the first five characters, the item. prefix, so plain_boots comes back rather than
		// item.plain_boots.
		return super.func_77658_a().substring(5);
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
	{
		if (effect != null) effect.onArmorTick(world, player, itemStack, this);
	}
	
	public String getName()
	{
		return this.getRegistryName().toString();
	}
	
	public CustomBuff setItemAttributeModifiers(IItemAttributeModifier itemAttributeModifier)
	{
		this.itemAttributeModifier = itemAttributeModifier;
		return this;
	}
	
	public CustomBuff setEffect(IArmorEffect effect)
	{
		this.effect = effect;
		return this;
	}
	
	@Nullable
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
	{
		// Returns null when no model is stored for this item. A stored model is one shared
		// instance, so each call resets it: all six parts are made visible, and the pose, the two
		// entity flags and the two arm pose fields are copied in.
		ModelBiped armorModel = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (armorModel != null)
		{
			armorModel.field_78116_c.field_78806_j = true;
			armorModel.field_78115_e.field_78806_j = true;
			armorModel.field_178724_i.field_78806_j = true;
			armorModel.field_178723_h.field_78806_j = true;
			armorModel.field_178721_j.field_78806_j = true;
			armorModel.field_178722_k.field_78806_j = true;
			armorModel.func_178686_a(_default);
			armorModel.field_78093_q = entityLiving.func_184218_aH();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_187076_m = _default.field_187076_m;
			armorModel.field_187075_l = _default.field_187075_l;
		}
		return armorModel;
	}
}
