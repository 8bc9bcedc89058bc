/*
 * Builds and registers the mod's 21 head-slot wing items and 18 feet-slot buff items, all sharing
 * one armor material. Loading the class runs a static block that fills an integer table in which
 * each slot holds its own index. The block then decodes a 64-entry string table with three
 * decoders and builds the shared armor material from both tables. The decoders are Base64 with a
 * repeating XOR key, a keyed Cipher over a hashed key, and DES over the first 8 bytes of a hashed
 * key. init() must run before register() and registerRenders(), because it assigns the item fields
 * those two methods read. register() adds every item to Forge's item registry, and the client-only
 * registerRenders() binds each item to a model location whose variant comes from the string table.
 */
package ralsadex.wingmod.init;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralsadex.wingmod.Effect.FirestoneEffect;
import ralsadex.wingmod.Effect.SpeedModifier;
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
import ralsadex.wingmod.items.armor.wing.CustomWing1;
import ralsadex.wingmod.items.armor.wing.CustomWing10;
import ralsadex.wingmod.items.armor.wing.CustomWing11;
import ralsadex.wingmod.items.armor.wing.CustomWing12;
import ralsadex.wingmod.items.armor.wing.CustomWing13;
import ralsadex.wingmod.items.armor.wing.CustomWing14;
import ralsadex.wingmod.items.armor.wing.CustomWing15;
import ralsadex.wingmod.items.armor.wing.CustomWing16;
import ralsadex.wingmod.items.armor.wing.CustomWing17;
import ralsadex.wingmod.items.armor.wing.CustomWing18;
import ralsadex.wingmod.items.armor.wing.CustomWing19;
import ralsadex.wingmod.items.armor.wing.CustomWing2;
import ralsadex.wingmod.items.armor.wing.CustomWing20;
import ralsadex.wingmod.items.armor.wing.CustomWing21;
import ralsadex.wingmod.items.armor.wing.CustomWing3;
import ralsadex.wingmod.items.armor.wing.CustomWing4;
import ralsadex.wingmod.items.armor.wing.CustomWing5;
import ralsadex.wingmod.items.armor.wing.CustomWing6;
import ralsadex.wingmod.items.armor.wing.CustomWing7;
import ralsadex.wingmod.items.armor.wing.CustomWing8;
import ralsadex.wingmod.items.armor.wing.CustomWing9;

/**
 * Holds every item as a static field so other code can reach them by name; the class keeps no
 * per-instance state.
 */
public class ModItems {
    /**
     * Each item field stays null until init() assigns it, and both register() and
     * registerRenders() read these fields, so init() must come first.
     */
    public static Item buff1;
	public static Item wing1;
    public static Item buff2;
    public static Item buff3;
    public static Item buff4;
    public static Item wing2;
    public static Item buff5;
    public static Item buff6;
    public static Item buff7;
    public static Item buff8;
    public static Item wing3;
    public static Item wing4;
    public static Item buff9;
    public static Item buff10;
    public static Item buff11;
    public static Item wing5;
    public static Item buff12;
    public static Item buff13;
    public static Item wing6;
    public static Item buff14;
    public static Item buff15;
    public static Item buff16;
    public static Item wing7;
    public static Item buff17;
    public static Item buff18;
    public static Item wing8;
    public static Item wing9;
    public static Item wing10;
    public static Item wing11;
    public static Item wing12;
    public static Item wing13;
    public static Item wing14;
    public static Item wing15;
    public static Item wing16;
    public static Item wing17;
    public static Item wing18;
    public static Item wing19;
    public static Item wing20;
    public static Item wing21;

    /**
     * Shared by all 39 items; it is final yet assigned inside the static block, which Java permits
     * exactly once in a static initializer.
     */
    public static final ItemArmor.ArmorMaterial MYTHRIL_ARMOUR;

    static {
        // initConstants must run first: initStrings sizes and indexes its array through constants,
        // and the material below reads both tables, so swapping these calls would throw a
        // NullPointerException.
        initConstants();
        initStrings();
        // Arguments in order: name strings[62], texture name strings[63], durability factor 33,
        // per-slot protection {2, 6, 8, 3}, enchantability 20, an equip sound from SoundEvents,
        // and toughness 1.0. Because constants[i] is i, constants[33] reads as 33 and
        // constants[20] as 20.
        MYTHRIL_ARMOUR = EnumHelper.addArmorMaterial(ModItems.strings[ModItems.constants[62]], ModItems.strings[ModItems.constants[63]], ModItems.constants[33], new int[]{
                ModItems.constants[2], ModItems.constants[6], ModItems.constants[8], ModItems.constants[3]}, ModItems.constants[20], SoundEvents.field_187725_r, 1.0F);
    }

    /**
     * Lookup table filled by initConstants and indexed throughout the class in place of integer
     * literals. It is declared after the static block without an initializer, which is why the
     * values assigned there survive; adding "= null" here would run after the block and clear the
     * table.
     */
    private static int[] constants;
    /**
     * Sixty-four decoded strings. Slots 0–41 give the wings a constructor string and a
     * func_77655_b string in pairs, and 42–59 go to the buffs in order. 60 and 61 are model
     * variants for the two render helpers, and 62 and 63 name the armor material and its texture.
     * A slot holds null wherever its decryptor failed.
     */
    private static String[] strings;

    /**
     * Sets constants[i] = i for every i from 0 to 64; nothing else in the class writes this array.
     */
    private static void initConstants() {
        // Sized 65 so that index 64 exists, since initStrings uses constants[64] as the string
        // table length.
        ModItems.constants = new int[65];
        ModItems.constants[0] = 0;
        ModItems.constants[1] = 1;
        ModItems.constants[2] = 2;
        ModItems.constants[3] = 3;
        ModItems.constants[4] = 4;
        ModItems.constants[5] = 5;
        ModItems.constants[6] = 6;
        ModItems.constants[7] = 7;
        ModItems.constants[8] = 8;
        ModItems.constants[9] = 9;
        ModItems.constants[10] = 10;
        ModItems.constants[11] = 11;
        ModItems.constants[12] = 12;
        ModItems.constants[13] = 13;
        ModItems.constants[14] = 14;
        ModItems.constants[15] = 15;
        ModItems.constants[16] = 16;
        ModItems.constants[17] = 17;
        ModItems.constants[18] = 18;
        ModItems.constants[19] = 19;
        ModItems.constants[20] = 20;
        ModItems.constants[21] = 21;
        ModItems.constants[22] = 22;
        ModItems.constants[23] = 23;
        ModItems.constants[24] = 24;
        ModItems.constants[25] = 25;
        ModItems.constants[26] = 26;
        ModItems.constants[27] = 27;
        ModItems.constants[28] = 28;
        ModItems.constants[29] = 29;
        ModItems.constants[30] = 30;
        ModItems.constants[31] = 31;
        ModItems.constants[32] = 32;
        ModItems.constants[33] = 33;
        ModItems.constants[34] = 34;
        ModItems.constants[35] = 35;
        ModItems.constants[36] = 36;
        ModItems.constants[37] = 37;
        ModItems.constants[38] = 38;
        ModItems.constants[39] = 39;
        ModItems.constants[40] = 40;
        ModItems.constants[41] = 41;
        ModItems.constants[42] = 42;
        ModItems.constants[43] = 43;
        ModItems.constants[44] = 44;
        ModItems.constants[45] = 45;
        ModItems.constants[46] = 46;
        ModItems.constants[47] = 47;
        ModItems.constants[48] = 48;
        ModItems.constants[49] = 49;
        ModItems.constants[50] = 50;
        ModItems.constants[51] = 51;
        ModItems.constants[52] = 52;
        ModItems.constants[53] = 53;
        ModItems.constants[54] = 54;
        ModItems.constants[55] = 55;
        ModItems.constants[56] = 56;
        ModItems.constants[57] = 57;
        ModItems.constants[58] = 58;
        ModItems.constants[59] = 59;
        ModItems.constants[60] = 60;
        ModItems.constants[61] = 61;
        ModItems.constants[62] = 62;
        ModItems.constants[63] = 63;
        ModItems.constants[64] = 64;
    }

    /**
     * Reverses a Base64-plus-XOR encoding. The text is first Base64-decoded, then each character
     * is XORed with the key character at the same position modulo the key length. With a
     * 3-character key, character 4 uses key[1] and character 5 uses key[2]. The key needs at least
     * one character, because its length is the modulus.
     */
    private static String decodeXor(String value, String key) {
        try {
            // If the charset name is rejected, the exception is printed and value keeps its Base64
            // form, which the loop below then XORs as is.
            value = new String(Base64.getDecoder().decode(value.getBytes("")), "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        // Despite its name, valueChars holds the key's characters, not the input's.
        char[] valueChars = key.toCharArray();
        // x counts processed characters and advances with i, so x % valueChars.length wraps around
        // the key when the input is longer than it.
        int x = constants[0];
        char[] chars = value.toCharArray();
        int length = chars.length;

        // lessThan(i, length) is plain i < length, so the loop visits each decoded character
        // exactly once.
        for (int i = constants[0]; lessThan(i, length); ++i) {
            char c = chars[i];
            // XOR is its own inverse, so applying the same key character restores the original;
            // the cast keeps the 16-bit result as a char.
            sb.append((char) (c ^ valueChars[x % valueChars.length]));
            ++x;
        }

        return String.valueOf(sb);
    }

    /**
     * Decrypts Base64 ciphertext with a cipher keyed by a message digest of the key string. On any
     * failure (bad Base64, unknown algorithm or charset, wrong key or bad padding) it prints the
     * stack trace and returns null, and that null is stored in the string slot.
     */
    private static String decryptCipher(String value, String key) {
        try {
            // The digest of the key's bytes serves directly as key material, so the key length
            // equals the digest length and the same key string always yields the same key.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("")), "");
            Cipher cipher = Cipher.getInstance("");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher is set up to
            // decrypt rather than encrypt.
            cipher.init(ModItems.constants[2], secretKey);
            // The ciphertext is decoded from Base64 to bytes and decrypted, then the plaintext
            // bytes become a String in the named charset.
            return new String(cipher.doFinal(Base64.getDecoder().decode(value.getBytes(""))), "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decryptCipher but fixed to DES, with the same null-on-failure behavior.
     */
    private static String decryptDes(String value, String key) {
        try {
            // Only the first constants[8] = 8 digest bytes form the key, matching DES's 8-byte key
            // size; Arrays.copyOf would zero-pad if the digest were ever shorter.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("")), constants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ModItems.constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(value.getBytes(""))), "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plain a < b. decodeXor uses it as its loop test, and init() calls it with equal arguments to
     * produce false for SpeedModifier.
     */
    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    /**
     * Fills each string slot once with one of the three decoders, and which decoder a slot uses
     * varies from slot to slot. A replacement value must therefore be encoded for the decoder
     * already named on its line. Other code reads slots only by index, so moving an entry changes
     * which item or model receives it.
     */
    private static void initStrings() {
        // constants[64] is 64, so the valid slots are 0 through 63, and each of them is assigned
        // below.
        ModItems.strings = new String[ModItems.constants[64]];
        ModItems.strings[ModItems.constants[0]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[1]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[2]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[3]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[4]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[5]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[6]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[7]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[8]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[9]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[10]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[11]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[12]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[13]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[14]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[15]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[16]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[17]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[18]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[19]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[20]] = decryptDes(
                "",
                "");
        ModItems.strings[ModItems.constants[21]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[22]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[23]] = decryptDes(
                "",
                "");
        ModItems.strings[ModItems.constants[24]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[25]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[26]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[27]] = decryptDes(
                "",
                "");
        ModItems.strings[ModItems.constants[28]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[29]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[30]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[31]] = decodeXor(
                "",
                "");
        ModItems.strings[ModItems.constants[32]] = decodeXor(
                "",
                "");
        ModItems.strings[ModItems.constants[33]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[34]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[35]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[36]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[37]] = decodeXor(
                "",
                "");
        ModItems.strings[ModItems.constants[38]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[39]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[40]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[41]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[42]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[43]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[44]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[45]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[46]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[47]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[48]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[49]] = decodeXor(
                "",
                "");
        ModItems.strings[ModItems.constants[50]] = decodeXor(
                "",
                "");
        ModItems.strings[ModItems.constants[51]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[52]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[53]] = decodeXor(
                "",
                "");
        ModItems.strings[ModItems.constants[54]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[55]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[56]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[57]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[58]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[59]] = decryptCipher("", "");
        ModItems.strings[ModItems.constants[60]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[61]] = decryptDes("", "");
        ModItems.strings[ModItems.constants[62]] = decodeXor("", "");
        ModItems.strings[ModItems.constants[63]] = decodeXor(
                "",
                "");
    }

    /**
     * Adds all 39 items to Forge's item registry, wings first and then buffs. init() must already
     * have run, because before that every field is null.
     */
    public static void register() {
        ForgeRegistries.ITEMS.register(wing1);
        ForgeRegistries.ITEMS.register(wing2);
        ForgeRegistries.ITEMS.register(wing3);
        ForgeRegistries.ITEMS.register(wing4);
        ForgeRegistries.ITEMS.register(wing5);
        ForgeRegistries.ITEMS.register(wing6);
        ForgeRegistries.ITEMS.register(wing7);
        ForgeRegistries.ITEMS.register(wing8);
        ForgeRegistries.ITEMS.register(wing9);
        ForgeRegistries.ITEMS.register(wing10);
        ForgeRegistries.ITEMS.register(wing11);
        ForgeRegistries.ITEMS.register(wing12);
        ForgeRegistries.ITEMS.register(wing13);
        ForgeRegistries.ITEMS.register(wing14);
        ForgeRegistries.ITEMS.register(wing15);
        ForgeRegistries.ITEMS.register(wing16);
        ForgeRegistries.ITEMS.register(wing17);
        ForgeRegistries.ITEMS.register(wing18);
        ForgeRegistries.ITEMS.register(wing19);
        ForgeRegistries.ITEMS.register(wing20);
        ForgeRegistries.ITEMS.register(wing21);
        ForgeRegistries.ITEMS.register(buff1);
        ForgeRegistries.ITEMS.register(buff2);
        ForgeRegistries.ITEMS.register(buff3);
        ForgeRegistries.ITEMS.register(buff4);
        ForgeRegistries.ITEMS.register(buff5);
        ForgeRegistries.ITEMS.register(buff6);
        ForgeRegistries.ITEMS.register(buff7);
        ForgeRegistries.ITEMS.register(buff8);
        ForgeRegistries.ITEMS.register(buff9);
        ForgeRegistries.ITEMS.register(buff10);
        ForgeRegistries.ITEMS.register(buff11);
        ForgeRegistries.ITEMS.register(buff12);
        ForgeRegistries.ITEMS.register(buff13);
        ForgeRegistries.ITEMS.register(buff14);
        ForgeRegistries.ITEMS.register(buff15);
        ForgeRegistries.ITEMS.register(buff16);
        ForgeRegistries.ITEMS.register(buff17);
        ForgeRegistries.ITEMS.register(buff18);

    }

    /**
     * Builds every item from the decoded strings and the shared MYTHRIL_ARMOUR, storing each in
     * its field. The static block has finished before any static method runs, so both the strings
     * and MYTHRIL_ARMOUR are ready here. Call it once, before register() and registerRenders(); a
     * second call replaces every field with new objects.
     */
    public static void init() {
        // Wing N receives the material, constants[0] (0), the HEAD slot and strings[2N-2], then
        // func_77655_b gets strings[2N-1] and its returned Item is stored. For wing1 that means
        // strings[0] and strings[1]; for wing21, strings[40] and strings[41].
        ModItems.wing1 = (new CustomWing1(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[0]])).func_77655_b(ModItems.strings[ModItems.constants[1]]);
        ModItems.wing2 = (new CustomWing2(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[2]])).func_77655_b(ModItems.strings[ModItems.constants[3]]);
        ModItems.wing3 = (new CustomWing3(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[4]])).func_77655_b(ModItems.strings[ModItems.constants[5]]);
        ModItems.wing4 = (new CustomWing4(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[6]])).func_77655_b(ModItems.strings[ModItems.constants[7]]);
        ModItems.wing5 = (new CustomWing5(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[8]])).func_77655_b(ModItems.strings[ModItems.constants[9]]);
        ModItems.wing6 = (new CustomWing6(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[10]])).func_77655_b(ModItems.strings[ModItems.constants[11]]);
        ModItems.wing7 = (new CustomWing7(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[12]])).func_77655_b(ModItems.strings[ModItems.constants[13]]);
        ModItems.wing8 = (new CustomWing8(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[14]])).func_77655_b(ModItems.strings[ModItems.constants[15]]);
        ModItems.wing9 = (new CustomWing9(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[16]])).func_77655_b(ModItems.strings[ModItems.constants[17]]);
        ModItems.wing10 = (new CustomWing10(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[18]])).func_77655_b(ModItems.strings[ModItems.constants[19]]);
        ModItems.wing11 = (new CustomWing11(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[20]])).func_77655_b(ModItems.strings[ModItems.constants[21]]);
        ModItems.wing12 = (new CustomWing12(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[22]])).func_77655_b(ModItems.strings[ModItems.constants[23]]);
        ModItems.wing13 = (new CustomWing13(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[24]])).func_77655_b(ModItems.strings[ModItems.constants[25]]);
        ModItems.wing14 = (new CustomWing14(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[26]])).func_77655_b(ModItems.strings[ModItems.constants[27]]);
        ModItems.wing15 = (new CustomWing15(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[28]])).func_77655_b(ModItems.strings[ModItems.constants[29]]);
        ModItems.wing16 = (new CustomWing16(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[30]])).func_77655_b(ModItems.strings[ModItems.constants[31]]);
        ModItems.wing17 = (new CustomWing17(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[32]])).func_77655_b(ModItems.strings[ModItems.constants[33]]);
        ModItems.wing18 = (new CustomWing18(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[34]])).func_77655_b(ModItems.strings[ModItems.constants[35]]);
        ModItems.wing19 = (new CustomWing19(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[36]])).func_77655_b(ModItems.strings[ModItems.constants[37]]);
        ModItems.wing20 = (new CustomWing20(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[38]])).func_77655_b(ModItems.strings[ModItems.constants[39]]);
        ModItems.wing21 = (new CustomWing21(ModItems.MYTHRIL_ARMOUR, ModItems.constants[0], EntityEquipmentSlot.HEAD, ModItems.strings[ModItems.constants[40]])).func_77655_b(ModItems.strings[ModItems.constants[41]]);
        // Buff N receives strings[41 + N], the material and the FEET slot, then a new
        // FirestoneEffect and a new SpeedModifier. lessThan(0, 0) is false, so every buff passes
        // false as SpeedModifier's second argument. buff1 reads strings[42] and buff18 reads
        // strings[59].
        ModItems.buff1 = (new CustomBuff(ModItems.strings[ModItems.constants[42]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff2 = (new CustomBuff2(ModItems.strings[ModItems.constants[43]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff3 = (new CustomBuff3(ModItems.strings[ModItems.constants[44]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff4 = (new CustomBuff4(ModItems.strings[ModItems.constants[45]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff5 = (new CustomBuff5(ModItems.strings[ModItems.constants[46]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff6 = (new CustomBuff6(ModItems.strings[ModItems.constants[47]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff7 = (new CustomBuff7(ModItems.strings[ModItems.constants[48]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff8 = (new CustomBuff8(ModItems.strings[ModItems.constants[49]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff9 = (new CustomBuff9(ModItems.strings[ModItems.constants[50]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff10 = (new CustomBuff10(ModItems.strings[ModItems.constants[51]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff11 = (new CustomBuff11(ModItems.strings[ModItems.constants[52]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff12 = (new CustomBuff12(ModItems.strings[ModItems.constants[53]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff13 = (new CustomBuff13(ModItems.strings[ModItems.constants[54]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff14 = (new CustomBuff14(ModItems.strings[ModItems.constants[55]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.5F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        // buff15 is the only buff given 1.0F; buff1 through buff14 use 0.5F, and buff16 through
        // buff18 use 0.75F.
        ModItems.buff15 = (new CustomBuff15(ModItems.strings[ModItems.constants[56]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(1.0F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff16 = (new CustomBuff16(ModItems.strings[ModItems.constants[57]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.75F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff17 = (new CustomBuff17(ModItems.strings[ModItems.constants[58]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.75F, lessThan(ModItems.constants[0], ModItems.constants[0])));
        ModItems.buff18 = (new CustomBuff18(ModItems.strings[ModItems.constants[59]], ModItems.MYTHRIL_ARMOUR, EntityEquipmentSlot.FEET)).setEffect(new FirestoneEffect()).setItemAttributeModifiers(new SpeedModifier(0.75F, lessThan(ModItems.constants[0], ModItems.constants[0])));
    }

    /**
     * Every member is static, so an instance has nothing to set up.
     */
    public ModItems() {
    }

    @SideOnly(Side.CLIENT)
    public static void registerRenders() {
        registerRender(ModItems.wing1);
        registerRender(ModItems.wing2);
        registerRender(ModItems.wing3);
        registerRender(ModItems.wing4);
        registerRender(ModItems.wing5);
        registerRender(ModItems.wing6);
        registerRender(ModItems.wing7);
        registerRender(ModItems.wing8);
        registerRender(ModItems.wing9);
        registerRender(ModItems.wing10);
        registerRender(ModItems.wing11);
        registerRender(ModItems.wing12);
        registerRender(ModItems.wing13);
        registerRender(ModItems.wing14);
        registerRender(ModItems.wing15);
        registerRender(ModItems.wing16);
        registerRender(ModItems.wing17);
        registerRender(ModItems.wing18);
        registerRender(ModItems.wing19);
        registerRender(ModItems.wing20);
        registerRender(ModItems.wing21);
        registerRender(ModItems.buff1);
        registerRender(ModItems.buff2);
        registerRender(ModItems.buff3);
        registerRender(ModItems.buff4);
        registerRender(ModItems.buff5);
        registerRender(ModItems.buff6);
        registerRender(ModItems.buff7);
        registerRender(ModItems.buff8);
        registerRender(ModItems.buff9);
        registerRender(ModItems.buff10);
        registerRender(ModItems.buff11);
        registerRender(ModItems.buff12);
        registerRender(ModItems.buff13);
        registerRender(ModItems.buff14);
        registerRender(ModItems.buff15);
        registerRender(ModItems.buff16);
        registerRender(ModItems.buff17);
        registerRender(ModItems.buff18);

    }

    /**
     * Prints the registry name to standard output without a newline, so successive names run
     * together on one line. It then passes the item, constants[0] (0), and a ModelResourceLocation
     * built from the registry name and variant strings[60] to func_178086_a, which is reached from
     * the Minecraft instance.
     */
    private static void registerRender(Item item) {
        System.out.print(item.getRegistryName());
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, ModItems.constants[0], new ModelResourceLocation(item.getRegistryName(), ModItems.strings[ModItems.constants[60]]));
    }

    /**
     * Same binding as registerRender but for an ItemBlock, using variant strings[61] instead and
     * skipping the print step.
     */
    private static void registerRenderItemBlock(ItemBlock block) {
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, ModItems.constants[0], new ModelResourceLocation(block.getRegistryName(), ModItems.strings[ModItems.constants[61]]));
    }
}
