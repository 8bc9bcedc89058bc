/*
 * Defines an armor item that matches its sibling class in structure but uses a different
 * decryption scheme and a different effect hook. Its texture path is decrypted once at class load,
 * extra attribute modifiers and tick behaviour are plugged in through chainable setters, and the
 * client model is fetched from a per-item map. While the item is worn, each tick forwards the
 * world, player, stack and item to onArmorTick18. The bonus modifiers are merged only into FEET
 * slot queries.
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

public class CustomBuff18 extends ItemArmor {
   /**
    * Runs during static initialization; a decryption failure leaves this null instead of stopping
    * class loading, and getArmorTexture passes that null on.
    */
   private static final String armorTexture = decryptString("Kfr9BOLc7FRtFYfpv51LoAZQzHHs9KYXCOmCrkvxa9Ga+GeUb8eINA==", "wlwFo");
   public final ItemArmor.ArmorMaterial field_77878_bZ;
   public IItemAttributeModifier itemAttributeModifier;
   public IArmorEffect effect = null;
   public boolean equippedSet;

   public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
      if(this.effect != null) {
         // The item is passed along, so a single effect instance can be shared by several items.
         this.effect.onArmorTick18(world, player, stack, this);
      }
   }

   public static boolean isHidden() {
      return false;
   }

   @Override
   public String func_77658_a() {
      // drops the leading "item." prefix
      return super.func_77658_a().substring(5);
   }

   public String getName() {
      // Yields the registry name assigned in the constructor, formatted as namespace:path.
      return this.getRegistryName().toString();
   }

   public CustomBuff18 setItemAttributeModifiers(IItemAttributeModifier itemAttributeModifier) {
      this.itemAttributeModifier = itemAttributeModifier;
      return this;
   }

   @Nullable
   public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
      // Stack, entity, slot and layer type are ignored, so all pieces of this class render with
      // one texture.
      return armorTexture;
   }

   public CustomBuff18(String name, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
      super(material, 0, slot);
      this.itemAttributeModifier = null;
      this.equippedSet = false;
      this.field_77878_bZ = material;
      this.func_77655_b(name);
      this.setRegistryName(name);
      this.func_77637_a(ModMain.creativeTabWing);
   }

   // Base64 + Blowfish with the MD5 of the given password as key
   private static String decryptString(String encoded, String password) {
      try {
         // The whole 16-byte MD5 digest is used as a 128-bit key, which lies within Blowfish's
         // variable key range, so no truncation is needed.
         SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8")), "Blowfish");
         // Without an explicit transformation, the standard JDK provider applies ECB mode with
         // PKCS5 padding.
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(Cipher.DECRYPT_MODE, key);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
      } catch (Exception e) {
         // Errors, including bad padding from a wrong key, are logged and mapped to null instead
         // of propagating.
         e.printStackTrace();
         return null;
      }
   }

   public CustomBuff18 setEffect(IArmorEffect effect) {
      this.effect = effect;
      return this;
   }

   @Override
   public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
      Multimap<String, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
      // The check is on the queried slot only: boots receive the bonus, but a helmet built from
      // this class also receives it when FEET is queried.
      if(this.itemAttributeModifier != null && slot == EntityEquipmentSlot.FEET) {
         modifiers.putAll(this.itemAttributeModifier.getAttributeModifiers(stack, this));
      }

      return modifiers;
   }

   @Nullable
   @SideOnly(Side.CLIENT)
   public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
      ModelBiped model = null;
      // Fetches the model stored for this stack's item; if there is none, null is returned and the
      // block below is skipped.
      model = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
      if(model != null) {
         // Because the stored instance is reused on every call, the part flags are set back to
         // true each time, and func_178686_a plus the copied fields sync it with defaultModel and
         // the entity before rendering.
         model.field_78116_c.field_78806_j = true;
         model.field_78115_e.field_78806_j = true;
         model.field_178724_i.field_78806_j = true;
         model.field_178723_h.field_78806_j = true;
         model.field_178721_j.field_78806_j = true;
         model.field_178722_k.field_78806_j = true;
         model.func_178686_a(defaultModel);
         model.field_78093_q = entity.func_184218_aH();
         model.field_78091_s = entity.func_70631_g_();
         model.field_187076_m = defaultModel.field_187076_m;
         model.field_187075_l = defaultModel.field_187075_l;
      }
      return model;
   }
}
