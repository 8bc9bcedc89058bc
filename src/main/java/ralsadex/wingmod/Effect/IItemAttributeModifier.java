/*
 * Declares a contract for building the attribute modifier map of an item stack, with one
 * getAttributeModifiers overload for each buff class from CustomBuff through CustomBuff18. Each
 * overload returns a Guava Multimap, so one String key can carry several AttributeModifier values.
 * Which overload runs is fixed at compile time by the declared type of the second argument, not by
 * its run-time class. An implementing class must supply all eighteen, since none has a default
 * body.
 */
package ralsadex.wingmod.Effect;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.ItemStack;

import ralsadex.wingmod.items.armor.buff.CustomBuff;
import ralsadex.wingmod.items.armor.buff.CustomBuff10;
import ralsadex.wingmod.items.armor.buff.CustomBuff11;
import ralsadex.wingmod.items.armor.buff.CustomBuff12;
import ralsadex.wingmod.items.armor.buff.CustomBuff13;
import ralsadex.wingmod.items.armor.buff.CustomBuff14;
import ralsadex.wingmod.items.armor.buff.CustomBuff15;
import ralsadex.wingmod.items.armor.buff.CustomBuff16;
import ralsadex.wingmod.items.armor.buff.CustomBuff17;
import ralsadex.wingmod.items.armor.buff.CustomBuff18;
import ralsadex.wingmod.items.armor.buff.CustomBuff2;
import ralsadex.wingmod.items.armor.buff.CustomBuff3;
import ralsadex.wingmod.items.armor.buff.CustomBuff4;
import ralsadex.wingmod.items.armor.buff.CustomBuff5;
import ralsadex.wingmod.items.armor.buff.CustomBuff6;
import ralsadex.wingmod.items.armor.buff.CustomBuff7;
import ralsadex.wingmod.items.armor.buff.CustomBuff8;
import ralsadex.wingmod.items.armor.buff.CustomBuff9;

public interface IItemAttributeModifier
{
	/**
	 * A caller that holds a buff in a variable declared as CustomBuff reaches this overload,
	 * whatever the buff's run-time class is.
	 */
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff c);

	/**
	 * This overload and each later one differ only in the buff parameter type. Adding a new buff
	 * class means adding an overload here and in every implementing class.
	 */
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff2 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff3 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff4 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff5 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff6 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff7 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff8 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff9 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff10 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff11 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff12 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff13 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff14 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff15 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff16 c);

	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff17 c);

	/**
	 * This is the last overload. A null literal passed as c may match several of these overloads,
	 * and then it needs a cast to compile.
	 */
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff18 c);

}
