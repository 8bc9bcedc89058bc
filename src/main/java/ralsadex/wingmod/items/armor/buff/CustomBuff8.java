/*
 * Defines an armor item whose per-tick behaviour and extra attribute modifiers come from objects
 * plugged in after construction through setEffect and setItemAttributeModifiers. Each tick is
 * passed to the effect, and modifiers from the plugged source are added only for the feet slot. On
 * the client it supplies a model from ClientProxy.Model3DOBJ, adjusted to match the default model.
 * Its texture path is one string decrypted once when the class loads and returned for every slot.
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

public class CustomBuff8 extends ItemArmor {
	public final ArmorMaterial field_77878_bZ;
	public IItemAttributeModifier itemAttributeModifier = null;
	public IArmorEffect effect = null;
	/**
	 * Starts false because hidden is a false constant, and the constructor assigns the same value
	 * again.
	 */
	public boolean equippedSet = hidden;

	private final static boolean hidden = false;

	public CustomBuff8(String name, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
		// With hidden false, the render index passed to the superclass is always 0.
		super(material, hidden ? 1 : 0, slot);

		equippedSet = hidden;
		field_77878_bZ = material;
		func_77655_b(name);
		setRegistryName(name);
        func_77637_a(ModMain.creativeTabWing);

	}

	public CustomBuff8 setEffect(IArmorEffect effect){
		this.effect = effect;
		return this;
	}

	/**
	 * Does nothing until setEffect has supplied an effect, and passes this item so the effect can
	 * read its fields.
	 */
	public void onArmorTick(World world, EntityPlayer player, ItemStack item) {
		if(effect != null)effect.onArmorTick8(world, player, item, this);
    }

	@Override
	public String func_77658_a() {
		// Drops the first five characters of the superclass name, so "item.example" becomes
		// "example"; a name shorter than five characters throws.
		return super.func_77658_a().substring(5);
    }


	public String getName(){
		return getRegistryName().toString();
	}

	public CustomBuff8 setItemAttributeModifiers(IItemAttributeModifier obj) {
		itemAttributeModifier = obj;
        return this;
    }

	public static boolean isHidden() { return hidden; }
	@SuppressWarnings("deprecation")
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
    	// Other slots, or a missing modifier source, get only the superclass modifiers.
    	Multimap<String, AttributeModifier> attributeMulti = super.getAttributeModifiers(slot, stack);

        if(itemAttributeModifier != null)
			if(slot == EntityEquipmentSlot.FEET)
				attributeMulti.putAll(itemAttributeModifier.getAttributeModifiers(stack, this));

        return attributeMulti;
    }

	@Nullable
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot slot, ModelBiped _default) {
		ModelBiped model = null;
			// Null when no model is registered for this stack's item, and then null is returned
			// unchanged.
			model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (model != null) {
			// Sets the same flag to true on six part fields, then copies settings from _default
			// and from the entity so the custom model matches the default one's current state.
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
		// Ignores every argument and returns the single decrypted path, which is null if
		// decryption failed.
		return armorTextures[0];
	}

	/**
	 * Filled once when the class loads; a failed decryption leaves its only element null.
	 */
	private static String[] armorTextures = {decryptString("c5Zkej4WHNRdXW7uTcUfGLIP0HHjfmdsv9f3BpkELy+cZJxll5JEiw==", "FQXjO")};

    /**
     * Hashes the key's UTF-8 bytes with MD5 and keeps the first 8 of its 16 bytes as the DES key.
     * It then Base64-decodes the message, decrypts it, and reads the result as UTF-8; any
     * exception is printed and null is returned.
     */
    private static String decryptString(String message, String key)  {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestOfPassword = md.digest(key.getBytes("UTF-8"));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, 8);
            SecretKeySpec key2 = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key2);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(message.getBytes("UTF-8")));
            return new String(plainTextBytes, "UTF-8");
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
