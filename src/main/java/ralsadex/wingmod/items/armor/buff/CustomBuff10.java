/*
 * Defines an armor item that registers under its given name, renders through a client-side model
 * looked up by item, and textures every piece with one path decrypted when the class loads. The
 * static block fills the constants table first, because the texture setup and the constructor both
 * index into it. Tick behaviour and extra attribute modifiers come from optional effect and
 * modifier objects set through chaining setters after construction; while either stays null, that
 * part acts as plain ItemArmor.
 */
package ralsadex.wingmod.items.armor.buff;

import com.google.common.collect.Multimap;

import java.security.MessageDigest;
import java.util.Arrays;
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

public class CustomBuff10 extends ItemArmor {

	public IArmorEffect effect = null;
	public CustomBuff10(String nameIn, ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn) {
		// constants[0] is 0, so the render index passed to the superclass is 0; the static block
		// has already run, so the array is filled here.
		super(materialIn, constants[0], equipmentSlotIn);
		field_77878_bZ = materialIn;
		this.func_77655_b(nameIn);//setUnlocalizedName
        this.setRegistryName(nameIn);
        this.func_77637_a(ModMain.creativeTabWing);//setCreativeTab
	}
	
	@Override
	public String func_77658_a()//getUnlocalizedName() 
	{
	    // drops the 5-character "item." prefix
	    return super.func_77658_a().substring(constants[2]);
	}
	
    @SideOnly(Side.CLIENT)
    @Nullable
    public  ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
    	// The map lookup may yield null, in which case null is returned and no model state is
    	// touched.
    	ModelBiped model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
    	
    	if (isNotNull(model)) {
            // constants[1] is 1, so each of these six flags is set to true on every call.
            model.field_78116_c.field_78806_j = constants[1]!=0;
            model.field_78115_e.field_78806_j = constants[1]!=0;
            model.field_178724_i.field_78806_j = constants[1]!=0;
            model.field_178723_h.field_78806_j = constants[1]!=0;
            model.field_178721_j.field_78806_j = constants[1]!=0;
            model.field_178722_k.field_78806_j = constants[1]!=0;
            
    		// Copies state from the default model and the wearing entity so the custom model
    		// matches the one it replaces.
    		model.func_178686_a(_default);
    		model.field_78093_q=entityLiving.func_184218_aH();
    		model.field_78091_s=entityLiving.func_70631_g_();
            model.field_187076_m=_default.field_187076_m;
            model.field_187075_l=_default.field_187075_l;
    	}
        return model;
    }
    
    /**
     * Always false, since constants[0] is 0.
     */
    public static  boolean isHidden(){return constants[0]!=0;}
    
    private static  boolean isNotNull(Object object) {
        return object!=null;
    }
	
    private static  boolean isSameReference(Object o1,Object o2) {
    	return o1==o2;
    }
	
    public CustomBuff10 setEffect(IArmorEffect _effect)
    {
    	this.effect = _effect;
    	return this;
    }
	
    /**
     * Does nothing until setEffect has supplied an effect; otherwise hands this item to the effect
     * each tick.
     */
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
    {
    	if (isNotNull(effect)) {
    		effect.onArmorTick10(world, player, stack,this);
    	}
    }
    
    public  CustomBuff10 setItemAttributeModifiers(IItemAttributeModifier modifier) {
		itemAttributeModifier = modifier;
		return this;
	}
    
    
    
	public  IItemAttributeModifier itemAttributeModifier = null;
	/*
	 * ItemAttribute Modifier.
	 * */
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack itemStack)
	{
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, itemStack);
		if (isNotNull(itemAttributeModifier)) {
			// Enum constants are singletons, so reference comparison matches the FEET slot; extra
			// modifiers are added only there.
			if (isSameReference(equipmentSlot, EntityEquipmentSlot.FEET)) {
				
				multimap.putAll(itemAttributeModifier.getAttributeModifiers(itemStack, this));
			}
		}
        return multimap;
	}
	
	public  String getName() {
		return this.getRegistryName().toString();
	}
	
	
	@Nullable
	public  String getArmorTexture(ItemStack itemStack,Entity entityLiving, EntityEquipmentSlot slot, String type) {
		String texturePath = null;
		// Every slot and layer type gets the same single entry, which is null if decryption
		// failed.
		texturePath=armorTextures[constants[0]];
		return texturePath;
	}
	
	private static  String[] armorTextures;
	
    
	public final ArmorMaterial field_77878_bZ;

	
	
	
	/**
	 * Starts false because constants[0] is 0.
	 */
	public  boolean equippedSet = constants[0]!=0;

	private static  String decryptString(String code, String key) {
        String returns = null;
        try {
            // Hashes the UTF-8 key with MD5 and keeps the first 8 bytes as the DES key; for
            // example, a 16-byte digest is cut to bytes 0 through 7.
            SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), constants[3]), "DES");
            Cipher d = Cipher.getInstance("DES");
            d.init(constants[4], k);
            returns = new String(d.doFinal(Base64.getDecoder().decode(code.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception r) {
            r.printStackTrace();
            return null;
        }
        return returns;
    }

	static {
		// Must run before initArmorTextures, which sizes its array from constants[1] and passes
		// constants[3] and constants[4] into decryption.
		initConstants();
		initArmorTextures();
	}

	private static  int[] constants;
	private static  void initConstants() {
		
		constants = new int[5];//last constant used is 4.
		constants[0]=0;
		constants[1]=1;
		constants[2]=5;
		constants[3]=8;//DES key length
		constants[4]=2;//Cipher.DECRYPT_MODE
		
	} 
	
	
	private static  void initArmorTextures() {
		// constants[1] is 1, giving room for exactly one texture path at index 0.
		armorTextures = new String[constants[1]];
		
		armorTextures[constants[0]] = 	decryptString(
				"xd3NwevHX0pvlRz3IKmSMXxrvB9du60TBbAifLiDPtkwqJu3yulSTw==",
				"ujERh"
				);
	}
	
}
