/*
 * Defines an armor item whose worn texture is a fixed path decrypted once when the class loads,
 * whose extra attribute modifiers and per-tick behaviour come from pluggable objects, and whose
 * client model comes from a per-item lookup. The constructor sets the name, registry name and
 * creative tab. The two setters return the item, so they can be chained after construction, and
 * both hooks do nothing while null. Each tick while worn passes the world, player, stack and this
 * item to the effect's onArmorTick17, and the bonus modifiers are merged only when the FEET slot
 * is queried.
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

public class CustomBuff17 extends ItemArmor {
   /**
    * Computed in the static initializer; if decryption throws, decryptString returns null, so
    * loading the class still succeeds and getArmorTexture then returns null.
    */
   private static final String armorTexture = decryptString("ukZyPDj2o5oPLkPjVHu8pIgQsvSvCrgdlcQ8Amrr4rmrfHBUvGG4pw==", "sxlzA");
   public IItemAttributeModifier itemAttributeModifier;
   public IArmorEffect effect = null;
   public boolean equippedSet;
   public final ItemArmor.ArmorMaterial field_77878_bZ;

   public CustomBuff17 setItemAttributeModifiers(IItemAttributeModifier itemAttributeModifier) {
      this.itemAttributeModifier = itemAttributeModifier;
      return this;
   }

   public CustomBuff17(String name, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
      super(material, 0, slot);
      this.itemAttributeModifier = null;
      this.equippedSet = false;
      // The same material passed to the superclass is also kept in this public final field for
      // outside readers.
      this.field_77878_bZ = material;
      this.func_77655_b(name);
      this.setRegistryName(name);
      this.func_77637_a(ModMain.creativeTabWing);
   }

   public static boolean isHidden() {
      return false;
   }

   @Nullable
   public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
      // The same string is returned for every stack, entity, slot and layer type, so every piece
      // built from this class shares one texture.
      return armorTexture;
   }

   public CustomBuff17 setEffect(IArmorEffect effect) {
      this.effect = effect;
      return this;
   }

   public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
      if(this.effect != null) {
         // The effect receives this item itself, so one effect object can be attached to several
         // items.
         this.effect.onArmorTick17(world, player, stack, this);
      }
   }

   @Nullable
   @SideOnly(Side.CLIENT)
   public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
      ModelBiped model = null;
      // Looked up by the stack's item in ClientProxy.Model3DOBJ; when no model is stored for the
      // item, the method returns null.
      model = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
      if(model != null) {
         // The map hands back the same stored model on every call, so the six part flags are set
         // to true again each time before reuse, and func_178686_a plus the copied fields carry
         // over the current state of defaultModel and the entity.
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

   @Override
   public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
      Multimap<String, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
      // Bonus modifiers depend only on the queried slot, not on the slot this piece was built for:
      // a chest piece gets them only when asked about FEET, and a boots piece gets none for other
      // slots.
      if(this.itemAttributeModifier != null && slot == EntityEquipmentSlot.FEET) {
         modifiers.putAll(this.itemAttributeModifier.getAttributeModifiers(stack, this));
      }

      return modifiers;
   }

   @Override
   public String func_77658_a() {
      // drops the leading "item." prefix
      return super.func_77658_a().substring(5);
   }

   // Base64 + DES with a key taken from the first 8 bytes of the MD5 of the given password
   private static String decryptString(String encoded, String password) {
      try {
         // MD5 yields 16 bytes, and copyOf keeps the first 8, which is the key length DES accepts.
         SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8")), 8), "DES");
         // The bare name "DES" takes the provider's default mode and padding, which for the
         // standard JDK provider is ECB with PKCS5 padding.
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(Cipher.DECRYPT_MODE, key);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
      } catch (Exception e) {
         // Any failure, such as a wrong password or corrupt input, is printed and turned into null
         // rather than thrown.
         e.printStackTrace();
         return null;
      }
   }

   public String getName() {
      // Returns the registry name set in the constructor, in namespace:path form.
      return this.getRegistryName().toString();
   }
}
