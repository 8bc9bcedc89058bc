/*
 * Grants an armor set bonus on the server: when the wearer has the full set that matches the buff,
 * every twentieth value of the player's field_70173_aa counter it adds an enchantment to the worn
 * stack (when the stack's func_77948_v check is false) and reapplies a potion effect. The numeric
 * tuning lives in a static constants array, which a static initializer fills before any tick runs.
 * Each server call writes the full-set result to buff.equippedSet, shared state on the passed
 * CustomBuff. Only the CustomBuff overload does any work, and the other seventeen overloads are
 * empty.
 */
package ralsadex.wingmod.Effect;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import ralsadex.wingmod.ArmorI.IArmorEffect;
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

public class FirestoneEffect implements IArmorEffect 
{
	
	@Override
public void onArmorTick(World world, EntityPlayer player, ItemStack stack, CustomBuff buff)
	{
	    // Server side only: with the full set worn, periodically enchant the piece and grant the potion effect
	    if (!world.field_72995_K) {
	        // The flag is recomputed on every server call, so equippedSet follows the current
	        // check instead of staying true once set.
	        buff.equippedSet = IArmorEffect.isWearingFullSet(player, buff.field_77878_bZ);
	        // With constants 20 and 1, this passes when the counter leaves remainder 1 (for
	        // example 1, 21 or 41), so once per 20 counts. A negative counter never gives
	        // remainder 1 under Java's %, so it never passes.
	        if (buff.equippedSet && player.field_70173_aa % constants[0] == constants[1]) {
	           
	            // Without this guard the add would repeat on every 20-count pass. Field_77329_d is
	            // added at level constants[2], which is 2.
	            if (!stack.func_77948_v()) {
	                stack.func_77966_a(Enchantments.field_77329_d, constants[2]);
	            }
	            
	            // The PotionEffect arguments are duration 40, amplifier 2, and ambient and
	            // particle flags that are both true because 1 != 0. A duration of 40 reapplied
	            // every 20 counts keeps the effect from lapsing while the set stays on.
	            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, constants[3], constants[2], constants[1] != 0, constants[1] != 0));
	            
	           
	        }
	       
	        
	        
	    }
	    
	}

	/**
	 * Fills the four tuning values: [0] is the period 20, and [1] is the remainder 1, which also
	 * drives both boolean flags. [2] is 2, used as both enchantment level and amplifier, and [3]
	 * is the effect duration 40.
	 */
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 20;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 40;
	}
    
static {
	initConstants();
}


/**
 * This line must stay without an initializer. Static initializers run in textual order, so an
 * initializer here would run after the block above and replace the filled array.
 */
private static int[] constants;
	@Override
	public void onArmorTick2(World world, EntityPlayer player, ItemStack stack, CustomBuff2 buff)
	{

	}

	@Override
	public void onArmorTick3(World world, EntityPlayer player, ItemStack stack, CustomBuff3 buff)
	{

	}

	@Override
	public void onArmorTick4(World world, EntityPlayer player, ItemStack stack, CustomBuff4 buff)
	{

	}

	@Override
	public void onArmorTick5(World world, EntityPlayer player, ItemStack stack, CustomBuff5 buff)
	{

	}

	@Override
	public void onArmorTick6(World world, EntityPlayer player, ItemStack stack, CustomBuff6 buff)
	{

	}

	@Override
	public void onArmorTick7(World world, EntityPlayer player, ItemStack stack, CustomBuff7 buff)
	{

	}

	@Override
	public void onArmorTick8(World world, EntityPlayer player, ItemStack stack, CustomBuff8 buff)
	{

	}

	@Override
	public void onArmorTick9(World world, EntityPlayer player, ItemStack stack, CustomBuff9 buff)
	{

	}

	@Override
	public void onArmorTick10(World world, EntityPlayer player, ItemStack stack, CustomBuff10 buff)
	{

	}

	@Override
	public void onArmorTick11(World world, EntityPlayer player, ItemStack stack, CustomBuff11 buff)
	{

	}

	@Override
	public void onArmorTick12(World world, EntityPlayer player, ItemStack stack, CustomBuff12 buff)
	{

	}

	@Override
	public void onArmorTick13(World world, EntityPlayer player, ItemStack stack, CustomBuff13 buff)
	{

	}

	@Override
	public void onArmorTick14(World world, EntityPlayer player, ItemStack stack, CustomBuff14 buff)
	{

	}

	@Override
	public void onArmorTick15(World world, EntityPlayer player, ItemStack stack, CustomBuff15 buff)
	{

	}

	@Override
	public void onArmorTick16(World world, EntityPlayer player, ItemStack stack, CustomBuff16 buff)
	{

	}

	@Override
	public void onArmorTick17(World world, EntityPlayer player, ItemStack stack, CustomBuff17 buff)
	{

	}

	/**
	 * This is the last empty overload; giving a buff type behaviour here means filling in its
	 * matching method.
	 */
	@Override
	public void onArmorTick18(World world, EntityPlayer player, ItemStack stack, CustomBuff18 buff)
	{

	}


}
