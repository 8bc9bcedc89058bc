/*
 * Builds lookup tables once in the class initializer, and the three interface methods then read
 * from them. An integer table is filled first, and every later step indexes through it. A string
 * pool is then filled by Base64-decoding entries and either XOR-ing or AES/DES-decrypting them.
 * The integer-constant table takes two of its values from string lengths in that pool, the
 * type-name array is decrypted from pool entries, and the suffix array copies one type name. The
 * getters return these shared static values, and loadInstance creates a new WavefrontObject_mqo
 * for each resource.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.util.ResourceLocation;

public class MqoModelLoader implements IModelCustomLoader {
	/**
	 * Only this table is final; the other static arrays are assigned by the init methods during
	 * class initialization.
	 */
	private static final String[] suffixes;
	private static String[] typeNames;
	private static int[] intConstants;
	private static int[] magicInts; // 魔数表，全整数化处理
	private static String[] stringPool; // 字符串池，解密后的字符串

	static {
		// The order is required: stringPool indexes magicInts, intConstants reads lengths of pool
		// strings, and typeNames is sized from intConstants and decrypted with pool entries.
		initMagicInts();
		initStringPool();
		initIntConstants();
		initTypeNames();
		// Only one slot of the suffix array is assigned here, so any other slots stay null.
		String[] names = new String[intConstants[magicInts[2]]];
		names[intConstants[magicInts[1]]] = typeNames[intConstants[magicInts[2]]];
		suffixes = names;
	}

	/**
	 * Hashes the key with MessageDigest and uses the whole digest as key bytes, Base64-decodes the
	 * input, runs the cipher in mode magicInts[0] and builds a string from the result. It reads
	 * only magicInts, so it can be used while stringPool is still being filled. Any exception,
	 * including IllegalArgumentException from bad Base64, is caught and printed, and null is
	 * returned.
	 */
	private static String decryptAes(String base64Data, String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("")),
					"");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(magicInts[0], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(""))), "");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 解密字符串，使用 DES 算法，key 是密钥 首先使用 base64 解码，然后使用 DES 解密
	 *
	 * @return 返回解密后的字符串，失败时返回 null
	 */
	private static String decryptDes(String base64Data, String key) {
		try {
			// The DES key is the digest cut by Arrays.copyOf to magicInts[15] bytes, or
			// zero-padded if the digest is shorter.
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays
					.copyOf(MessageDigest.getInstance("").digest(key.getBytes("")),
							magicInts[15]),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(magicInts[0], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(""))),
					"");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Follows the same steps as decryptAes, but the algorithm names, charsets and cipher mode come
	 * from stringPool and intConstants. It must therefore run only after initStringPool and
	 * initIntConstants, and initTypeNames is its only caller.
	 */
	private static String decryptAesSafe(String base64Data, String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance(stringPool[magicInts[20]])
					.digest(key.getBytes(stringPool[magicInts[21]])), stringPool[magicInts[22]]);
			Cipher cipher = Cipher.getInstance(stringPool[magicInts[23]]);
			cipher.init(intConstants[magicInts[0]], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(stringPool[magicInts[24]]))),
					stringPool[magicInts[25]]);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 异或解码函数，将 Base64 编码的字符串解码后，与 key 进行异或操作
	 */
	private static String xorDecode(String base64Data, String key) {
		try {
			// If the charset lookup throws, the catch keeps the original text and the loop XORs
			// the undecoded input. Invalid Base64 throws IllegalArgumentException, which is not
			// caught here.
			base64Data = new String(Base64.getDecoder().decode(base64Data.getBytes("")), "");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder decoded = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		for (char c : base64Data.toCharArray()) {
			// The key repeats cyclically: with a key of length 3, the fifth character (keyIndex 4)
			// is XORed with keyChars[1]. Each result is cast back to a 16-bit char.
			decoded.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
		}
		return String.valueOf(decoded);
	}

	/**
	 * Works like xorDecode, except that the charsets come from the pool and the starting key index
	 * comes from intConstants. A nonzero start shifts which key character pairs with the first
	 * input character.
	 */
	private static String xorDecodeCharset(String base64Data, String key) {
		try {
			base64Data = new String(Base64.getDecoder().decode(base64Data.getBytes(stringPool[magicInts[37]])), stringPool[magicInts[38]]);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder decoded = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = intConstants[magicInts[1]];
		for (char c : base64Data.toCharArray()) {
			decoded.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
		}
		return String.valueOf(decoded);
	}

	/**
	 * 初始化魔数表
	 */

	private static void initMagicInts() {
		// Each entry is a standalone constant expression that reads no other entry, so their order
		// inside this method does not matter. The length of 62 covers the highest index, 61, whose
		// value sizes the string pool.
		magicInts = new int[62];
		magicInts[0] = "  ".length();
		magicInts[1] = (0x5c ^ 0x50) & ~(0x82 ^ 0x8e);
		magicInts[2] = " ".length();
		magicInts[3] = "   ".length();
		magicInts[4] = 0xc0 ^ 0xc4;
		magicInts[5] = 0x9c ^ 0x8e;
		magicInts[6] = 0x16 ^ 0x50 ^ (0xe3 ^ 0xb3);
		magicInts[7] = 0x72 ^ 0x77;
		magicInts[8] = 0xee ^ 0xb7 ^ (0xd7 ^ 0xb0);
		magicInts[9] = 0xaf ^ 0xc2;
		magicInts[10] = 119 + 61 - 80 + 132;
		magicInts[11] = (0x21 ^ 0x7a) + (107 + 151 - 165 + 60) - (0xa6 ^ 0xc1) + (0x50 ^ 0x7e);
		magicInts[12] = -" ".length();
		magicInts[13] = 0x4a ^ 0x4c;
		magicInts[14] = 0x9a ^ 0x9d;
		magicInts[15] = 92 + 86 - 125 + 127 ^ 138 + 95 - 71 + 26;
		magicInts[16] = 49 + 218 - 119 + 98 + (0x46 ^ 4) - (~0x6e14 & 0x6f3d) + (219 + 228 - 274 + 59);
		magicInts[17] = 72 + 23 - -29 + 51;
		magicInts[18] = 0x9e ^ 0x8f ^ (0x44 ^ 0x2e);
		magicInts[19] = 0x82 ^ 0xa4;
		magicInts[20] = 0x77 ^ 0x7e;
		magicInts[21] = 0x33 ^ 0x39;
		magicInts[22] = 0x3a ^ 0x60 ^ (6 ^ 0x57);
		magicInts[23] = 0x46 ^ 0x4a;
		magicInts[24] = 151 + 59 - 105 + 66 ^ 101 + 97 - 112 + 80;
		magicInts[25] = 0x55 ^ 0x5b;
		magicInts[26] = 0xe0 ^ 0x93 ^ (0x75 ^ 9);
		magicInts[27] = (0xad ^ 0x9c) + (140 + 12 - 31 + 27) - (9 ^ 0x5e) + (0x2f ^ 0x12);
		magicInts[28] = (0x65 ^ 0x2e) + (0x63 ^ 8) - (0x26 ^ 0x43) + (0x33 ^ 0x6e);
		magicInts[29] = 0x91 ^ 0x81;
		magicInts[30] = 0x22 ^ 0x33;
		magicInts[31] = (0x28 ^ 0x49) + (45 + 88 - 70 + 83) - (0x79 ^ 0x1b) + (6 ^ 0x23);
		magicInts[32] = (0x7a ^ 3) + (48 + 8 - 17 + 123) - (204 + 124 - 228 + 133) + (52 + 34 - 70 + 112);
		magicInts[33] = 0x1d ^ 0x78;
		magicInts[34] = 0xd7 ^ 0xb6;
		magicInts[35] = 78 + 86 - 27 + 0;
		magicInts[36] = (0x12 ^ 0x42) + (0xd0 ^ 0x8f) - (0x35 ^ 0x1f) + (0x55 ^ 0x5d);
		magicInts[37] = 0x93 ^ 0xa6 ^ (0xb4 ^ 0x92);
		magicInts[38] = 0xad ^ 0x97 ^ (0x7f ^ 0x51);
		magicInts[39] = 8 ^ 0x1d;
		magicInts[40] = 0x6b ^ 0x3b;
		magicInts[41] = 0x8a ^ 0xbf;
		magicInts[42] = 140 + 38 - 167 + 224;
		magicInts[43] = (0x42 ^ 0x21) + (0xfb ^ 0xad) - (0x21 ^ 0x59) + (0x67 ^ 0x2e);
		magicInts[44] = 4 + 18 - -65 + 94 ^ 110 + 44 - 60 + 68;
		magicInts[45] = 0x11 ^ 9;
		magicInts[46] = 0x51 ^ 0x17;
		magicInts[47] = 2 ^ 0x28;
		magicInts[48] = 0xe4 ^ 0x90;
		magicInts[49] = 196 + 16 - 208 + 203 ^ 141 + 45 - 65 + 54;
		magicInts[50] = 193 + 74 - 174 + 143;
		magicInts[51] = 57 + 6 - -87 + 6 + (24 + 95 - 46 + 60) - (116 + 19 - 71 + 163) + (0xe4 ^ 0x86);
		magicInts[52] = 0x51 ^ 0x65 ^ (0x61 ^ 0x4c);
		magicInts[53] = 0x6b ^ 0x71;
		magicInts[54] = 0xc9 ^ 0xc5 ^ (0x4b ^ 0x5c);
		magicInts[55] = 0x19 ^ 0x6d ^ (0x77 ^ 0x1f);
		magicInts[56] = 29 + 74 - 3 + 36 + (90 + 77 - 61 + 58) - (4 + 82 - -29 + 59) + (3 ^ 0x2d);
		magicInts[57] = (0x6f ^ 0x2d) + (0x50 ^ 0x63) - (0x1a ^ 0x50) + (0xe8 ^ 0xb0);
		magicInts[58] = 0x13 ^ 0xe;
		magicInts[59] = 0xb0 ^ 0xae;
		magicInts[60] = 0xa3 ^ 0xbc;
		magicInts[61] = 0xbb ^ 0x9b;
	}

	/**
	 * 初始化字符串池
	 */
	private static void initStringPool() {
		// Only some indexes are assigned, so the others stay null, and a failed decryption also
		// stores null. Only the decoders that depend on magicInts alone are used here.
		stringPool = new String[magicInts[61]];
		stringPool[magicInts[1]] = decryptAes("", "");
		stringPool[magicInts[2]] = xorDecode("", "");
		stringPool[magicInts[0]] = decryptAes("", "");
		stringPool[magicInts[3]] = xorDecode("", "");
		stringPool[magicInts[4]] = decryptAes("", "");
		stringPool[magicInts[7]] = decryptDes("", "");
		stringPool[magicInts[13]] = decryptDes("", "");
		stringPool[magicInts[14]] = xorDecode("", "");
		stringPool[magicInts[15]] = decryptDes("", "");
		stringPool[magicInts[20]] = decryptDes("", "");
		stringPool[magicInts[21]] = decryptAes("", "");
		stringPool[magicInts[22]] = decryptDes("", "");
		stringPool[magicInts[23]] = decryptDes("", "");
		stringPool[magicInts[24]] = decryptDes("", "");
		stringPool[magicInts[25]] = decryptDes("", "");
		stringPool[magicInts[26]] = xorDecode("", "");
		stringPool[magicInts[29]] = xorDecode("", "");
		stringPool[magicInts[30]] = decryptAes("", "");
		stringPool[magicInts[5]] = decryptDes("", "");
		stringPool[magicInts[37]] = decryptAes("", "");
		stringPool[magicInts[38]] = decryptDes("", "");
		stringPool[magicInts[39]] = decryptAes("", "");
		stringPool[magicInts[6]] = decryptDes("", "");
		stringPool[magicInts[44]] = xorDecode("", "");
		stringPool[magicInts[45]] = decryptAes("", "");
		stringPool[magicInts[52]] = decryptAes("", "");
		stringPool[magicInts[53]] = decryptAes("", "");
		stringPool[magicInts[54]] = decryptAes("", "");
		stringPool[magicInts[55]] = decryptDes("", "");
		stringPool[magicInts[58]] = decryptDes("", "");
		stringPool[magicInts[59]] = decryptAes("", "");
		stringPool[magicInts[60]] = decryptDes("", "");
	}

	/**
	 * 初始化整数常量表
	 */
	private static void initIntConstants() {
		// Two entries are lengths of pool strings, so a null pool entry at those indexes throws
		// NullPointerException. Class initialization then fails with ExceptionInInitializerError.
		intConstants = new int[magicInts[3]];
		intConstants[magicInts[1]] = (magicInts[8] ^ magicInts[9]) & (magicInts[10] ^ magicInts[11] ^ magicInts[12]);
		intConstants[magicInts[2]] = stringPool[magicInts[13]].length();
		intConstants[magicInts[0]] = stringPool[magicInts[14]].length();
	}

	/**
	 * 初始化类型名称数组
	 */
	private static void initTypeNames() {
		// The array length comes from a pool-string length, and both written indexes must fall
		// inside it.
		typeNames = new String[intConstants[magicInts[0]]];
		typeNames[intConstants[magicInts[1]]] = xorDecodeCharset(stringPool[magicInts[1]], stringPool[magicInts[2]]);
		typeNames[intConstants[magicInts[2]]] = decryptAesSafe(stringPool[magicInts[0]], stringPool[magicInts[3]]);
	}

	@Override
	public String[] getSuffixes() {
		// Returns the shared static array itself, so a caller's writes to it are seen by every
		// later caller.
		return suffixes;
	}

	@Override
	public IModelCustom loadInstance(ResourceLocation resource) throws ModelFormatException {
		// Nothing is cached: each call constructs a new model object. A ModelFormatException from
		// its constructor passes through to the caller.
		return new WavefrontObject_mqo(resource);
	}

	@Override
	public String getType() {
		// Reads the typeNames slot filled by xorDecodeCharset, which is a different slot from the
		// one copied into suffixes. It is null if that decoding produced null.
		return typeNames[intConstants[magicInts[1]]];
	}
}
