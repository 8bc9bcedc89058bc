/*
 * Builds attribute modifiers for the attribute named by SharedMonsterAttributes.field_111263_d,
 * choosing between a base amount and twice that amount. At class load the static block fills a
 * small constants table and then decrypts two UUID strings, which the constructor turns into the
 * identities of two prebuilt AttributeModifier instances. Each getAttributeModifiers overload asks
 * its matching isDouble overload whether doubling is both enabled and earned by the buff's
 * equipped set, then returns a fresh one-entry multimap holding the chosen shared modifier.
 * initConstants must run before initEncryptedStrings because the latter sizes and indexes its
 * array through the constants.
 */
package ralsadex.wingmod.Effect;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.entity.SharedMonsterAttributes;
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

/**
 * Implements IItemAttributeModifier with 18 parallel overloads, one per buff class (CustomBuff and
 * CustomBuff2 through CustomBuff18), each paired with an isDouble overload of the same parameter
 * type; the overload is picked by the static type of buff at the call site.
 */
public class SpeedModifier implements IItemAttributeModifier{
	/**
	 * Identity of the base modifier, parsed from encryptedStrings[0]; a distinct UUID from the
	 * doubled one lets the two modifiers be told apart.
	 */
	private UUID elementalBootsUUID;
	private AttributeModifier elementalBootsModifier;
	/**
	 * Identity of the doubled modifier, parsed from encryptedStrings[1].
	 */
	private UUID elementalBootsUUID2x;
	private AttributeModifier elementalBootsModifier2x;
	/**
	 * Final value comes from the constructor argument; every isDouble overload reads it first, so
	 * when false the base modifier is always returned.
	 */
	private boolean doubleWhenSetEquipped;
	/**
	 * Length constants[2] = 2; slot 0 holds the DES result and slot 1 the Blowfish result, and
	 * either slot is null if its decryption failed.
	 */
	private static String[] encryptedStrings;
	/**
	 * Small integers reused as array indices, the AttributeModifier operation code, the Cipher
	 * mode and the DES key length.
	 */
	private static int[] constants;
	
	static {
		// Order matters: swapping these calls would make initEncryptedStrings read a still-null
		// constants array and throw NullPointerException during class initialization.
		initConstants();
		initEncryptedStrings();
	}
	
	public SpeedModifier(float amount, boolean doubleWhenSet) {
		
		// constants[0] is 0, so this parses the DES-decrypted string; a null left by a failed
		// decryption reaches UUID.fromString here.
		elementalBootsUUID = UUID.fromString(encryptedStrings[constants[0]]);
		elementalBootsModifier=null;
		
		elementalBootsUUID2x = UUID.fromString(encryptedStrings[constants[1]]);
		elementalBootsModifier2x=null;
		
		// Evaluates 0 != 0, i.e. false, and is only a placeholder until the last line of the
		// constructor overwrites it.
		doubleWhenSetEquipped = constants[0] !=0;
		
		// Both modifiers use operation code constants[1] = 1 and the same attribute name, so they
		// differ only in UUID and amount.
		elementalBootsModifier = new AttributeModifier(elementalBootsUUID, SharedMonsterAttributes.field_111263_d.func_111108_a(),
				amount, constants[1]);
		// The float is doubled before widening to double, e.g. amount 0.15f gives 0.3f here
		// against 0.15f in the base modifier.
		elementalBootsModifier2x = new AttributeModifier(elementalBootsUUID2x, SharedMonsterAttributes.field_111263_d.func_111108_a(),
				amount*2, constants[1]);
		
		// This assignment replaces the placeholder from above and is the value isDouble actually
		// sees.
		this.doubleWhenSetEquipped = doubleWhenSet;
	}
	
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff buff) {
		
		// A new multimap is built per call, so a caller adding or removing entries cannot affect
		// later calls, although the modifier objects inside are shared across calls.
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		// Example: constructed with doubleWhenSet true and a buff whose equippedSet is true, this
		// picks the 2x modifier; if either is false, it picks the base one.
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	/**
	 * Same steps as the CustomBuff overload, routed to isDouble(stack, CustomBuff2) so the
	 * equippedSet field of this buff type is read.
	 */
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff2 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff3 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff4 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff5 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff6 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	/**
	 * Identical selection for CustomBuff7; only the buff type whose equippedSet is read differs.
	 */
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff7 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff8 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff9 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff10 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff11 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff12 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	/**
	 * Identical selection for CustomBuff13, returning one entry keyed by the attribute name.
	 */
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff13 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;		
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff14 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff15 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff16 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff17 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	/**
	 * Last of the 18 overloads, handling CustomBuff18 with the same base-or-doubled choice.
	 */
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack, CustomBuff18 buff) {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		AttributeModifier modifierToUse = isDouble(stack, buff) ? elementalBootsModifier2x : elementalBootsModifier;
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), modifierToUse);
		
		return toReturn;
	}

	/**
	 * Each boolean is mapped to 1 or 0 and back through toBoolean, which leaves it unchanged, so
	 * the result is doubleWhenSetEquipped AND buff.equippedSet; because && short-circuits, a null
	 * buff throws NullPointerException only when doubling is enabled.
	 */
	public boolean isDouble(ItemStack stack, CustomBuff buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff2 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff3 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff4 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff5 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff6 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff7 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	/**
	 * Same test for CustomBuff8; stack plays no part in the result in any overload.
	 */
	public boolean isDouble(ItemStack stack, CustomBuff8 buff) { 
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff9 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff10 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff11 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff12 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff13 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff14 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff15 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff16 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	public boolean isDouble(ItemStack stack, CustomBuff17 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	/**
	 * Same test for CustomBuff18, completing the set of overloads that mirror the
	 * getAttributeModifiers ones.
	 */
	public boolean isDouble(ItemStack stack, CustomBuff18 buff) {
		return toBoolean(doubleWhenSetEquipped ? 1 : 0) && toBoolean(buff.equippedSet ? 1 : 0);
	}
	
	/**
	 * Returns the doubled modifier unconditionally, bypassing both the constructor flag and any
	 * buff's equippedSet.
	 */
	public Multimap<String, AttributeModifier> getDoubleAttribute() {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), elementalBootsModifier2x);
		
		return toReturn;
	}
	
	/**
	 * Returns the base modifier unconditionally, again without consulting isDouble.
	 */
	public Multimap<String, AttributeModifier> getNormalAttribute() {
		Multimap<String, AttributeModifier> toReturn = HashMultimap.<String, AttributeModifier>create();
		
		toReturn.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), elementalBootsModifier);
		
		return toReturn;
	}
/**
 * Each slot gets its own cipher and passphrase; a failed decryption stores null rather than
 * throwing, so the error only surfaces when the constructor parses that slot.
 */
private static void initEncryptedStrings() {
		
		
		encryptedStrings = new String[constants[2]];
		encryptedStrings[constants[0]] = decryptDes("pK/l/tJ93wQCKxmwwyFAvETheQeydDWuaZnAVHD12mwTe5RGtGR0pw==", "LdHoC");
		encryptedStrings[constants[1]] = decryptBlowfish("qUL6EBzGREJQ1dGJmurCwE1ydi1fWe/q2cQnEWTOjF4Qepl/9E5Rlw==", "eyxXj");
	}
	
	/**
	 * Values used elsewhere: 0 and 1 as string slots and operation code, 2 as array length and
	 * Cipher.DECRYPT_MODE, 8 as the DES key length in bytes.
	 */
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 8;
	}
	
	/**
	 * Any nonzero value counts as true, e.g. 1 and -5 give true and only 0 gives false.
	 */
	private static boolean toBoolean(int inty) {
		return inty != 0;
	}
	
	/**
	 * Derives the key by hashing the UTF-8 passphrase with MD5 (16 bytes) and keeping the first 8
	 * bytes, the size a DES key takes; the input is Base64-decoded before decryption and the
	 * plaintext bytes are read as UTF-8.
	 */
	private static String decryptDes(String cypher, String key) {
		
		try {
			
			SecretKeySpec myKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), constants[3]), "DES");
		    	Cipher sCipher = Cipher.getInstance("DES");
		    	// constants[2] is 2, which equals Cipher.DECRYPT_MODE; "DES" without a mode or
		    	// padding uses the provider's defaults for both.
		    	sCipher.init(constants[2], myKey);
		    	
		    	return new String(sCipher.doFinal(java.util.Base64.getDecoder().decode(cypher.getBytes("UTF-8"))), "UTF-8");
		}
		
		catch (Exception e) {
			// Any failure, such as bad Base64, wrong padding or a missing algorithm, is printed
			// and turned into a null result instead of being rethrown.
			e.printStackTrace();
			return null;
		}
}
	
	/**
	 * Same pipeline as decryptDes, but the whole 16-byte MD5 digest becomes the key, a length
	 * Blowfish accepts since it takes variable-length keys.
	 */
	private static String decryptBlowfish(String cypher, String key) {
		
		try {
			
			SecretKeySpec myKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "Blowfish");
		    	Cipher sCipher = Cipher.getInstance("Blowfish");
		    	sCipher.init(constants[2], myKey);
		    	
		    	return new String(sCipher.doFinal(java.util.Base64.getDecoder().decode(cypher.getBytes("UTF-8"))), "UTF-8");
		}
		
		catch (Exception e) {
			// As with DES, errors are swallowed here and reported to the caller only as a null
			// return.
			e.printStackTrace();
			return null;
		}
}
	
}
