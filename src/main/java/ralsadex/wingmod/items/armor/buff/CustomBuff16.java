/*
 * Defines an armor item with the same hooks as the other buff armor. It runs an optional effect
 * each armor tick and merges extra attribute modifiers for the feet slot, both attached by
 * chainable setters. Its client model comes from the proxy's model map, with pose and flags copied
 * from the default biped model. The single shared texture path is produced in a static initializer
 * by Base64-decoding a string and XOR-ing it with a repeating key.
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

public class CustomBuff16 extends ItemArmor {
	public boolean equippedSet;

	/**
	 * Holds one entry, set once by the static initializer. getArmorTexture returns it for every
	 * stack, entity and slot.
	 */
	private static String[] armorTextures;

	static {
		initTextures();
	}

	public IArmorEffect effect = null;
	public final ItemArmor.ArmorMaterial field_77878_bZ;
	public IItemAttributeModifier itemAttributeModifier = null;

	public CustomBuff16 setEffect(IArmorEffect effect) {
		this.effect = effect;
		return this;
	}

	public CustomBuff16(String modelPrefix, ItemArmor.ArmorMaterial material, EntityEquipmentSlot equipmentSlot) {
		super(material, 0, equipmentSlot);
		this.equippedSet = false;
		this.field_77878_bZ = material;
		this.func_77655_b(modelPrefix);
		this.setRegistryName(modelPrefix);
		this.func_77637_a(ModMain.creativeTabWing);
	}

	@Nullable
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
		EntityEquipmentSlot armorSlot, ModelBiped _default) {
		ModelBiped model = null;
		// A missing map entry yields null, so Forge falls back to its default armor model.
		model = ClientProxy.Model3DOBJ.get(itemStack.func_77973_b());
		if (isNotNull(model)) {
			// Makes every biped part visible before state is copied from the default model.
			model.field_78116_c.field_78806_j = true;
			model.field_78115_e.field_78806_j = true;
			model.field_178724_i.field_78806_j = true;
			model.field_178723_h.field_78806_j = true;
			model.field_178721_j.field_78806_j = true;
			model.field_178722_k.field_78806_j = true;
			model.func_178686_a(_default);
			model.field_78093_q = entityLiving.func_184218_aH();
			model.field_78091_s = entityLiving.func_70631_g_();
			model.field_187076_m = _default.field_187076_m;
			model.field_187075_l = _default.field_187075_l;
		}

		return model;
	}

	public static boolean isHidden() {
		return false;
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		if (isNotNull(this.effect)) {
			// Calls only onArmorTick16 on the effect and passes this item along.
			this.effect.onArmorTick16(world, player, stack, this);
		}

	}

	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return armorTextures[0];
	}

	public String getName() {
		return this.getRegistryName().toString();
	}

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack itemStack) {
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, itemStack);
		// The merge happens only for the feet slot and only once a modifier source has been set;
		// otherwise the parent's map is returned unchanged.
		if (isNotNull(this.itemAttributeModifier) && isSame(slot, EntityEquipmentSlot.FEET)) {
			multimap.putAll(this.itemAttributeModifier.getAttributeModifiers(itemStack, this));
		}

		return multimap;
	}

	public CustomBuff16 setItemAttributeModifiers(IItemAttributeModifier itemAttributeModifier) {
		this.itemAttributeModifier = itemAttributeModifier;
		return this;
	}

	@Override
	public String func_77658_a() {
		// Strips the first five characters of the parent's key, so that key must have at least
		// five characters.
		return super.func_77658_a().substring(5);
	}

	private static void initTextures() {
		armorTextures = new String[1];
		armorTextures[0] = decode("", "");
	}

	// Decodes Base64, then XORs each character with the repeating key
	private static String decode(String encoded, String key) {
		try {
			// If the decoding throws, the trace is printed and the undecoded text is XOR-ed as it
			// is.
			encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		// keyIndex grows in step with i, so it always equals the current character position.
		int keyIndex = 0;
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int i = 0;

		while (isLess(i, length)) {
			char c = chars[i];
			// The modulo makes the key repeat. For example, a 3-character key over 5 characters
			// uses key positions 0, 1, 2, 0, 1.
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
			++i;
		}

		return String.valueOf(builder);
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
