/*
 * Implements the custom model loader contract: it reports a suffix list and a type name, and turns
 * a resource location into a new WavefrontObject model. Every name the loader reports comes from
 * static tables filled once by the static initializer. Those tables depend on each other, so the
 * initializer fills them in a fixed order: integer constants, then encoded strings, then string
 * indices, then decoded type names. The private decoders Base64-decode their input and then either
 * XOR it with a cycling key or run it through a Cipher keyed from a message digest. On a checked
 * failure they print the stack trace and return null.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.util.ResourceLocation;

/**
 * Loads models as WavefrontObject instances.
 */
public class ObjModelLoader implements IModelCustomLoader {

	/**
	 * Decoded names, filled by initDecodedStrings at the slots stringIndices[0] and
	 * stringIndices[1]; getType and the types array both read from here.
	 */
	private static String[] decodedTypes;
	/**
	 * Strings produced by the four decoders, stored at slots chosen through intConstants; slots
	 * that no statement assigns stay null.
	 */
	private static String[] encodedStrings;
	/**
	 * Four derived integers used as array sizes, slot numbers, a key length and a cipher mode; two
	 * of them are the lengths of decoded strings.
	 */
	private static int[] stringIndices;
	/**
	 * Suffix list built once and handed out by getSuffixes; its length is stringIndices[1] and
	 * only the slot at stringIndices[0] is filled.
	 */
	private static final String[] types;
	/**
	 * Integer table that nearly every other table and method indexes through, so it has to be
	 * filled before anything else.
	 */
	private static int[] intConstants;

	/**
	 * Decodes the string and index tables and builds the suffix list.
	 */
	static {
		// The order matters: later tables index through intConstants, stringIndices reads lengths
		// from encodedStrings, and decodedTypes needs both. Swapping any two of these calls would
		// read a null array.
		initIntConstants();
		initEncodedStrings();
		initStringIndices();
		initDecodedStrings();

		// The array length is stringIndices[1], and one slot is copied from decodedTypes, so this
		// line must run after initDecodedStrings.
		String[] typesArray = new String[stringIndices[intConstants[1]]];
		typesArray[stringIndices[intConstants[0]]] = decodedTypes[stringIndices[intConstants[1]]];
		types = typesArray;
		encodedStrings[intConstants[32]].length();
		if (isNotPositive(intConstants[2] ^ intConstants[33] ^ (intConstants[34] ^ intConstants[6]))) {
			throw null;
		}
		"".length();
		if (-" ".length() == "  ".length()) {
			throw null;
		}
	}

	/**
	 * Initializes stringIndices from encoded strings.
	 */
	private static void initStringIndices() {
		// Holds four entries, written at intConstants[0] through [3], which are 0, 1, 2 and 3.
		stringIndices = new int[intConstants[4]];
		stringIndices[intConstants[0]] = (intConstants[8] ^ intConstants[9]) & (intConstants[10] ^ intConstants[11] ^ intConstants[12]);
		// These two entries are the lengths of decoded strings, so they throw NullPointerException
		// if those encodedStrings slots were left null or a decoder returned null.
		stringIndices[intConstants[1]] = encodedStrings[intConstants[13]].length();
		stringIndices[intConstants[2]] = encodedStrings[intConstants[14]].length();
		stringIndices[intConstants[3]] = intConstants[15] ^ intConstants[16];
		encodedStrings[intConstants[17]].length();
		if (isLessThanOrEqual(encodedStrings[intConstants[18]].length(),
				-encodedStrings[intConstants[19]].length())) {
			throw null;
		}
		"".length();
		if (-(0x76 ^ 0x72) > 0) {
			throw null;
		}
	}

	/**
	 * Initializes intConstants with predefined values.
	 */
	private static void initIntConstants() {
		// The table holds 57 entries, and all later uses index below that size.
		intConstants = new int[57];
		// With "   ".length() equal to 3, the value is 3 & ~3, so slot 0 is 0. Slots 1 to 3 are 1,
		// 2 and 3 from the string lengths below, and the other tables use them as small indices.
		intConstants[0] = "   ".length() & ~"   ".length();
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
		intConstants[3] = "   ".length();
		intConstants[4] = 0xA2 ^ 0xA6;
		intConstants[5] = 0x6A ^ 0x6F;
		intConstants[6] = 0xEA ^ 0xBB ^ (0x2D ^ 0x7A);
		intConstants[7] = 0x34 ^ 0x33;
		intConstants[8] = 0x54 ^ 0x44;
		intConstants[9] = 0xC9 ^ 0xAE ^ (0xB1 ^ 0x86);
		intConstants[10] = 0x50 ^ 0x60 ^ (0x21 ^ 0x7A);
		intConstants[11] = 0x3D ^ 0xB ^ (0x30 ^ 0x2D);
		intConstants[12] = -" ".length();
		intConstants[13] = 0xAA ^ 0x87 ^ (0x11 ^ 0x34);
		intConstants[14] = 0x1B ^ 0x12;
		intConstants[15] = "  ".length() ^ (0xBA ^ 0xA9);
		intConstants[16] = 0x80 ^ 0x99;
		intConstants[17] = 0x7F ^ 0x75;
		intConstants[18] = 0xA3 ^ 0xA4 ^ (0x89 ^ 0x85);
		intConstants[19] = 71 + 86 - -47 + 1 ^ 13 + 164 - 155 + 171;
		intConstants[20] = 0x16 ^ 0x1B;
		intConstants[21] = (0xD6 ^ 0x9C) + (0x2F ^ 0x56)
				- (39 + 46 - 68 + 150) + (55 + 59 - 108 + 153);
		intConstants[22] = 44 + 2 - -55 + 90;
		intConstants[23] = 0x18 ^ 0x7F ^ (0x15 ^ 0x7C);
		intConstants[24] = 0x59 ^ 0x18 ^ (0xD1 ^ 0x9F);
		intConstants[25] = 0x56 ^ 0x6E ^ (0xA0 ^ 0x8A);
		intConstants[26] = 0x8D ^ 0x9E;
		intConstants[27] = 0x27 ^ 0x43 ^ (0xDB ^ 0xAB);
		intConstants[28] = 0x67 ^ 0x4B ^ (0x49 ^ 0x70);
		intConstants[29] = (0x9C ^ 0x95) + (0x53 ^ 0x3B) - (0xA9 ^ 0xA7) + (0x67 ^ 0x33);
		intConstants[30] = 100 + 177 - 262 + 164;
		intConstants[31] = 0xE ^ 0x4D ^ (0x42 ^ 0x17);
		intConstants[32] = 0x2F ^ 0x38 ^ (0x10 ^ 0x5D) & ~(0xDE ^ 0x93);
		intConstants[33] = 194 + 194 - 251 + 116 ^ 145 + 167 - 179 + 50;
		intConstants[34] = 0x8D ^ 0xC6;
		intConstants[35] = 0x99 ^ 0x81;
		intConstants[36] = 0x84 ^ 0x9E;
		intConstants[37] = 72 + 31 - 22 + 83 ^ 185 + 25 - 179 + 160;
		intConstants[38] = 0x77 ^ 0x6B;
		intConstants[39] = 0xBB ^ 0xA6;
		intConstants[40] = 0x5F ^ 0x41;
		intConstants[41] = 0xC6 ^ 0x95 ^ (0xDA ^ 0x96);
		intConstants[42] = 0x72 ^ 0x52;
		intConstants[43] = 0x30 ^ 0x11;
		intConstants[44] = 0x26 ^ 0x39 ^ (0xF ^ 0x7A);
		intConstants[45] = 0x6C ^ 8 ^ "   ".length();
		intConstants[46] = 0x3F ^ 0x2A ^ (0x58 ^ 0x1F);
		intConstants[47] = 140 + 130 - 222 + 99;
		intConstants[48] = 62 + 49 - 6 + 58;
		intConstants[49] = 147 + 18 - 51 + 43;
		intConstants[50] = 191 + 71 - 126 + 100 ^ 14 + 68 - -53 + 25;
		intConstants[51] = -(219 + 193 - 381 + 217 ^ 79 + 64 - -36 + 9);
		intConstants[52] = 0xE4 ^ 0x81 ^ (0x55 ^ 0x12);
		intConstants[53] = 66 + 8 - -24 + 55 ^ 101 + 168 - 84 + 1;
		intConstants[54] = 41 + 12 - 20 + 198 ^ 55 + 83 - 134 + 191;
		intConstants[55] = 0x6D ^ 0x50 ^ (0x77 ^ 0x6F);
		intConstants[56] = 0xEA ^ 0xB2 ^ (0xCA ^ 0xB4);
		"".length();
		if (((0xFF ^ 0xB9) & ~(0x4F ^ 9)) < 0) {
			throw null;
		}
	}

	/**
	 * Fills encodedStrings by decoding the embedded values.
	 */
	private static void initEncodedStrings() {
		// The table length comes from intConstants[56], so every index used below must be smaller
		// than that value. The statements are not in index order, and any index they skip stays
		// null.
		encodedStrings = new String[intConstants[56]];
		// Each call decodes its pair immediately. A decoder that fails returns null, so this slot
		// holds null and any later .length() on it throws.
		encodedStrings[intConstants[0]] = decodeXorString("", "");
		encodedStrings[intConstants[1]] = decryptCipherString("", "");
		encodedStrings[intConstants[2]] = decryptCipherString("", "");
		encodedStrings[intConstants[3]] = decryptCipherString("", "");
		encodedStrings[intConstants[4]] = decryptCipherString("", "");
		encodedStrings[intConstants[5]] = decodeXorString("", "");
		encodedStrings[intConstants[6]] = decryptCipherString("", "");
		encodedStrings[intConstants[7]] = decryptDesString("", "");
		encodedStrings[intConstants[13]] = decodeXorString("", "");
		encodedStrings[intConstants[14]] = decryptCipherString("", "");
		encodedStrings[intConstants[17]] = decryptDesString("", "");
		encodedStrings[intConstants[18]] = decryptDesString("", "");
		encodedStrings[intConstants[19]] = decodeXorString("", "");
		encodedStrings[intConstants[20]] = decryptCipherString("", "");
		encodedStrings[intConstants[23]] = decryptDesString("", "");
		encodedStrings[intConstants[24]] = decryptCipherString("", "");
		encodedStrings[intConstants[8]] = decodeXorString("", "");
		encodedStrings[intConstants[15]] = decodeXorString("", "");
		encodedStrings[intConstants[25]] = decryptCipherString("", "");
		encodedStrings[intConstants[26]] = decryptDesString("", "");
		encodedStrings[intConstants[27]] = decryptDesString("", "");
		encodedStrings[intConstants[28]] = decryptDesString("", "");
		encodedStrings[intConstants[31]] = decodeXorString("", "");
		encodedStrings[intConstants[32]] = decryptDesString("", "");
		encodedStrings[intConstants[35]] = decryptCipherString("", "");
		encodedStrings[intConstants[16]] = decryptDesString("", "");
		encodedStrings[intConstants[36]] = decryptCipherString("", "");
		encodedStrings[intConstants[37]] = decryptCipherString("", "");
		encodedStrings[intConstants[38]] = decryptDesString("", "");
		encodedStrings[intConstants[39]] = decryptCipherString("", "");
		encodedStrings[intConstants[40]] = decodeXorString("", "");
		encodedStrings[intConstants[41]] = decryptDesString("", "");
		encodedStrings[intConstants[42]] = decryptCipherString("", "");
		encodedStrings[intConstants[43]] = decodeXorString("", "");
		encodedStrings[intConstants[52]] = decryptCipherString("", "");
		encodedStrings[intConstants[53]] = decodeXorString("", "");
		encodedStrings[intConstants[54]] = decryptCipherString("", "");
		encodedStrings[intConstants[55]] = decodeXorString("", "");
		"".length();
		if ((0x78 ^ 0x34 ^ (0x12 ^ 0x5B)) == 0) {
			throw null;
		}
	}

	/**
	 * Initializes decodedTypes with decrypted values.
	 */
	private static void initDecodedStrings() {
		// Sized by stringIndices[2], which must exceed both stringIndices[0] and stringIndices[1]
		// or the stores below throw ArrayIndexOutOfBoundsException.
		decodedTypes = new String[stringIndices[intConstants[2]]];
		// Slot stringIndices[0] takes the full-digest decryption, which getType returns later.
		// Slot stringIndices[1] takes the truncated-digest decryption. Either may be null if its
		// decryption failed.
		decodedTypes[stringIndices[intConstants[0]]] = decryptAesString(encodedStrings[intConstants[15]],
				encodedStrings[intConstants[25]]);
		decodedTypes[stringIndices[intConstants[1]]] = decryptAesPaddedString(encodedStrings[intConstants[26]],
				encodedStrings[intConstants[27]]);
		encodedStrings[intConstants[28]].length();
		if (isLessThan(intConstants[29] ^ intConstants[30],
				encodedStrings[intConstants[31]].length())) {
			throw null;
		}
		"".length();
		if (-"   ".length() >= 0) {
			throw null;
		}
	}

	@Override
	public String[] getSuffixes() {
		// Returns the shared static array rather than a copy, so any caller that writes into it
		// changes what later calls return.
		String[] types = ObjModelLoader.types;
		encodedStrings[intConstants[20]].length();
		if (isLessThan(intConstants[21] ^ intConstants[22],
				encodedStrings[intConstants[23]].length())) {
			throw null;
		}
		"".length();
		if (((0x64 ^ 1 ^ (0xE0 ^ 0xA3)) & (0x98 ^ 0xC3 ^ (0x28 ^ 0x55) ^ -" ".length())) == " ".length()) {
			throw null;
		}

		return types;
	}

	@Override
	public IModelCustom loadInstance(ResourceLocation location) throws ModelFormatException {
		// Nothing is cached: each call builds a new model straight from the given location and
		// returns it unchanged.
		WavefrontObject model = new WavefrontObject(location);
		encodedStrings[intConstants[24]].length();
		if (isNotNegative(-encodedStrings[intConstants[8]].length())) {
			throw null;
		}
		"".length();
		if ("   ".length() == (0xE ^ 0xA)) {
			throw null;
		}

		return model;
	}

	@Override
	public String getType() {
		// Reads the name stored at stringIndices[0] by initDecodedStrings; it is null if that
		// decryption failed during class initialization.
		String s = decodedTypes[stringIndices[intConstants[0]]];
		encodedStrings[intConstants[53]].length();
		if (isNotNegative(-encodedStrings[intConstants[54]].length())) {
			throw null;
		}
		"".length();
		if ("  ".length() != "  ".length()) {
			throw null;
		}

		return s;
	}

	/**
	 * Decodes Base64-encoded and XOR-obfuscated string.
	 */
	private static String decodeXorString(String encoded, String key) {
		try {
			// The Base64 bytes are decoded and turned into a String before XORing. If the charset
			// name is rejected, the exception is printed and the loop below works on the
			// still-encoded input.
			encoded = new String(Base64.getDecoder().decode(encoded.getBytes("")), "");
			"".length();
			if (((0x26 ^ 0x2B) & ~(0xAA ^ 0xA7)) == " ".length()) {
				throw null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		StringBuilder sb = new StringBuilder();
		// The key is reused cyclically through keyIndex % keyChars.length. For a 3-char key, input
		// positions 0, 1, 2, 3 use key chars 0, 1, 2, 0. An empty key with non-empty input throws
		// ArithmeticException from the modulo.
		char[] keyChars = key.toCharArray();
		int keyIndex = intConstants[0];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int i = intConstants[0];

		while (isLessThan(i, length)) {
			char c = chars[i];
			// XOR undoes itself, so applying the same key to the encoded chars restores the
			// original chars one for one.
			sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			i++;
			"".length();
			if (((0x7B ^ 0x4B) & ~(0x81 ^ 0xB1)) >= " ".length()) {
				throw null;
			}
		}

		String s = String.valueOf(sb);
		"".length();
		if (null != null) {
			throw null;
		}
		return s;
	}

	/**
	 * Decrypts a Base64 string with a key made from a truncated digest of the given key.
	 */
	private static String decryptAesPaddedString(String encrypted, String key) {
		String result;
		try {
			// The digest of the key bytes is cut or zero-padded by Arrays.copyOf to
			// stringIndices[3] bytes, so the key length follows that entry and not the digest's
			// natural size.
			SecretKeySpec secretKey = new SecretKeySpec(
				Arrays.copyOf(MessageDigest.getInstance(encodedStrings[intConstants[35]]).digest(key.getBytes(encodedStrings[intConstants[16]])),
					stringIndices[intConstants[3]]), encodedStrings[intConstants[36]]);

			Cipher cipher = Cipher.getInstance(encodedStrings[intConstants[37]]);
			// The opmode is the integer stringIndices[2]; Cipher.init rejects values that are not
			// a valid mode.
			cipher.init(stringIndices[intConstants[2]], secretKey);

			result = new String(cipher.doFinal(Base64.getDecoder().decode(
					encrypted.getBytes(encodedStrings[intConstants[38]]))),
					encodedStrings[intConstants[39]]);
		} catch (Exception e) {
			// Any failure, including an unknown algorithm, a bad padding or malformed Base64, ends
			// in a printed trace and a null result. Callers then store that null in a table.
			e.printStackTrace();
			encodedStrings[intConstants[42]].length();
			if (isLessThanOrEqual(encodedStrings[intConstants[43]].length(),
					(intConstants[44] ^ intConstants[5] ^ (intConstants[25] ^ intConstants[45])) & (intConstants[46] + intConstants[47] - intConstants[48] + intConstants[49] ^ intConstants[40] + intConstants[50] - intConstants[51] + intConstants[32] ^ -encodedStrings[intConstants[52]].length()))) {
				throw null;
			}
			return null;
		}

		encodedStrings[intConstants[40]].length();
		if (isNotPositive(encodedStrings[intConstants[41]].length())) {
			throw null;
		}
		"".length();
		if ("  ".length() <= 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Decrypts a Base64 string with a key made from a digest of the given key.
	 */
	private static String decryptAesString(String encrypted, String key) {
		String result;
		try {
			// Unlike the padded variant, the whole digest becomes the key, so the key length is
			// the digest's output length.
			SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance(encodedStrings[intConstants[0]])
					.digest(key.getBytes(encodedStrings[intConstants[1]])), encodedStrings[intConstants[2]]);

			Cipher cipher = Cipher.getInstance(encodedStrings[intConstants[3]]);
			// Uses the same stringIndices[2] opmode as the padded variant.
			cipher.init(stringIndices[intConstants[2]], secretKey);

			result = new String(cipher.doFinal(Base64.getDecoder().decode(
					encrypted.getBytes(encodedStrings[intConstants[4]]))),
					encodedStrings[intConstants[5]]);
		} catch (Exception e) {
			e.printStackTrace();
			encodedStrings[intConstants[7]].length();
			if (isNotNull(null)) {
				throw null;
			}
			return null;
		}

		encodedStrings[intConstants[6]].length();
		if (isNotNull(null)) {
			throw null;
		}
		"".length();
		if (((0x5C ^ 0x53) & ~(0xCB ^ 0xC4)) != 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Decrypts DES-encrypted string.
	 */
	private static String decryptDesString(String encrypted, String key) {
		String result;
		try {
			// The digest is trimmed or padded to intConstants[13] bytes before being wrapped as a
			// DES key spec.
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(
				key.getBytes("")), intConstants[13]), "DES");

			Cipher cipher = Cipher.getInstance("DES");
			// intConstants[2] is 2, which equals Cipher.DECRYPT_MODE, so this cipher decrypts.
			cipher.init(intConstants[2], secretKey);

			result = new String(cipher.doFinal(Base64.getDecoder()
					.decode(encrypted.getBytes(""))), "");
		} catch (Exception e) {
			// Returns null instead of throwing, so a failed string shows up later as a
			// NullPointerException where encodedStrings is read.
			e.printStackTrace();
			"".length();
			if (-"  ".length() > 0) {
				throw null;
			}
			return null;
		}

		"".length();
		if ("   ".length() != "   ".length()) {
			throw null;
		}
		return result;
	}

	/**
	 * Decrypts Cipher-encrypted string.
	 */
	private static String decryptCipherString(String encrypted, String key) {
		String result;
		try {
			// Same steps as decryptAesString, except that the digest, charset and algorithm names
			// are fixed literals here rather than looked up in encodedStrings.
			SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(
				key.getBytes("")), "");

			Cipher cipher = Cipher.getInstance("");
			// Opmode 2, Cipher.DECRYPT_MODE, the same as in decryptDesString.
			cipher.init(intConstants[2], secretKey);

			result = new String(cipher.doFinal(Base64.getDecoder().decode(
					encrypted.getBytes(""))), "");
		} catch (Exception e) {
			// The failure path prints and returns null, matching the other decoders.
			e.printStackTrace();
			"".length();
			if ("  ".length() <= 0) {
				throw null;
			}
			return null;
		}

		"".length();
		if (" ".length() <= -" ".length()) {
			throw null;
		}
		return result;
	}

	/**
	 * Utility method: returns true if i <= 0.
	 */
	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	/**
	 * Utility method: returns true if i >= 0.
	 */
	private static boolean isNotNegative(int i) {
		return i >= 0;
	}

	/**
	 * Utility method: returns true if i1 < i2.
	 */
	private static boolean isLessThan(int i1, int i2) {
		return i1 < i2;
	}

	/**
	 * Utility method: returns true if i1 <= i2.
	 */
	private static boolean isLessThanOrEqual(int i1, int i2) {
		return i1 <= i2;
	}

	/**
	 * Utility method: returns true if o != null.
	 */
	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Holds no instance state. Every instance shares the static tables, which class initialization
	 * has already filled before this constructor runs.
	 */
	public ObjModelLoader() {
		encodedStrings[intConstants[55]].length();
		if (isNotNull(null)) {
			throw null;
		}
		"".length();
		if ("  ".length() <= -" ".length()) {
			throw null;
		}
	}
}
