/*
 * Defines an unchecked exception whose four constructors pass an optional message and cause to
 * RuntimeException, then read an entry of a shared string table and test guards that throw a
 * NullPointerException when they hold. A static initializer fills two shared tables once per class
 * load. The integer table is filled first because the string table's size, its slots, the cipher
 * mode and the DES key length are all read from it. Strings come from three decoders: Blowfish,
 * DES, and Base64 followed by XOR.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ModelFormatException extends RuntimeException {

	/**
	 * A fixed serial identifier stops the JVM from computing one from the class shape.
	 */
	private static final long serialVersionUID = 2023547503969671835L;
	 /**
	  * This table is shared by every constructor and filled once in the static initializer. Each
	  * slot is addressed through an intTable index.
	  */
	 private static String[] stringTable;
	 /**
	  * This table holds slot indexes, the cipher mode and a size. Every other static member reads
	  * it, so it must be filled first.
	  */
	 private static int[] intTable;

	  static {
		// The order matters because initStringTable and the decoders index intTable. Swapping
		// these two calls would read a null array.
		initIntTable();
		initStringTable();
		ModelFormatException.stringTable[ModelFormatException.intTable[0]].length();
		// Each throw null raises a NullPointerException, so a true guard here fails class
		// initialization and leaves the class unusable.
		if (isZero(ModelFormatException.intTable[1] ^ ModelFormatException.intTable[2])) {
			throw null;
		}
		"".length();
		if (((0x88 ^ 0xb7) & ~(0 ^ 0x3f)) > 0) {
			throw null;
		}
	  }

	  /**
	   * This form sets neither message nor cause. Like the other constructors, it then reads
	   * stringTable, so it relies on the static initializer having run.
	   */
	  public ModelFormatException() {
		  stringTable[intTable[13]].length();
		  if (isNotNull(null)) {
			  throw null;
		  }
		  "".length();
		  if ("   ".length() == 0) {
			  throw null;
		  }
	}

	  /**
	   * Java requires the superclass call to come first, so the table read and guards run on an
	   * already built exception.
	   */
	  public ModelFormatException(String message, Throwable cause) {
		super(message, cause);
		  stringTable[intTable[14]].length();
		  if (isAtMost(stringTable[intTable[6]].length(), -stringTable[intTable[15]].length())) {
			  throw null;
		  }
		  "".length();
		  if (("   ".length() & ~"   ".length()) >= "   ".length()) {
			  throw null;
		  }
	}

	  public ModelFormatException(String message) {
		super(message);
		  stringTable[intTable[16]].length();
		  if (isNonNegative(-(intTable[17] + intTable[18] - intTable[19] + intTable[20]
				  ^ intTable[21] + intTable[22] - intTable[23] + intTable[24]))) {
			  throw null;
		  }
		  "".length();
		  if ((0x15 ^ 0x11) <= ((0x25 ^ 0xf) & ~(0xbb ^ 0x91))) {
			  throw null;
		  }
	  }

	  /**
	   * The array length and every slot come from intTable values. Slots not assigned here stay
	   * null.
	   */
	  private static void initStringTable() {
		stringTable = new String[intTable[25]];
		stringTable[intTable[0]] = decryptBlowfish("", "");
		stringTable[intTable[3]] = decryptBlowfish("", "");
		stringTable[intTable[4]] = decodeXor("", "");
		stringTable[intTable[13]] = decodeXor("", "");
		stringTable[intTable[14]] = decryptBlowfish("", "");
		stringTable[intTable[6]] = decryptDes("", "");
		stringTable[intTable[15]] = decryptBlowfish("", "");
		stringTable[intTable[16]] = decryptBlowfish("", "");
		"".length();
		if (null != null) {
			throw null;
		}
	  }
	  
	  public ModelFormatException(Throwable cause) {
		super(cause);
		  stringTable[intTable[3]].length();
		  if (isEqual(stringTable[intTable[4]].length(),
				  intTable[5] + intTable[6] - intTable[7] + intTable[8]
				  ^ intTable[9] + intTable[10] - intTable[11] + intTable[12])) {
			  throw null;
		  }
		  "".length();
		  if (" ".length() <= 0) {
			  throw null;
		  }
	  }

	  /**
	   * Returns whether left is below right. decodeXor uses it as its loop condition.
	   */
	  private static boolean isLess(int left, int right) {
		return left < right;
	  }

	  private static boolean isZero(int value) {
		return value == 0;
	  }

	  private static boolean isNonNegative(int value) {
		return value >= 0;
	  }

	  private static boolean isAtMost(int left, int right) {
		return left <= right;
	  }

	  private static boolean isNotNull(Object value) {
		return value != null;
	  }

	  private static boolean isEqual(int left, int right) {
		return left == right;
	  }

	  /**
	   * Hashes the key with MessageDigest and uses the full digest as a Blowfish key. It then
	   * Base64-decodes the input and decrypts it to UTF-8 text. Any exception prints its stack
	   * trace and yields null.
	   */
	  private static String decryptBlowfish(String encoded, String key) {
		String decrypted;
		String result;
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes("UTF-8")), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			// intTable[4] is "  ".length(), which is 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(intTable[4], keySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))),
					"UTF-8");
		} catch (Exception exception) {
			exception.printStackTrace();
			result = null;
			"".length();
			if ("  ".length() == (65 + 160 - 53 + 2 ^ 153 + 137 - 122 + 2)) {
				throw null;
			}
			return result;
		}
		result = decrypted;
		"".length();
		if (-(66 + 50 - 46 + 103 ^ 38 + 153 - 110 + 87) >= 0) {
			throw null;
		}
		return result;
	  }

	  /**
	   * Works like decryptBlowfish but with DES. Arrays.copyOf cuts the digest, or zero-pads it,
	   * to intTable[25] bytes, because DES needs a fixed key length.
	   */
	  private static String decryptDes(String encoded, String key) {
		String decrypted;
		String result;
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes("UTF-8")), intTable[25]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intTable[4], keySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))),
					"UTF-8");
		} catch (Exception exception) {
			exception.printStackTrace();
			result = null;
			"".length();
			if (-"  ".length() >= 0) {
				throw null;
			}
			return result;
		}
		result = decrypted;
		"".length();
		if (null != null) {
			throw null;
		}
		return result;
	  }

	  // Base64-decodes the input and XORs it with the key characters.
	  private static String decodeXor(String encoded, String key) {
		// If UTF-8 decoding throws, break decode leaves encoded as the original Base64 text, and
		// the XOR loop runs on that text.
		decode: {
			try {
				encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
			} catch (UnsupportedEncodingException exception) {
				exception.printStackTrace();
				break decode;
			}
			"".length();
			if (((0x68 ^ 0x3a ^ (0x14 ^ 0x6d)) & (0x6e ^ 0x2e ^ (4 ^ 0x6f) ^ -" ".length())) != 0) {
				throw null;
			}
		}
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = intTable[0];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int i = intTable[0];
		while (isLess(i, length)) {
			char c = chars[i];
			// The modulo wraps the key index, so a short key repeats: key "ab" over three
			// characters uses a, b, a.
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			i++;
			"".length();
			if (" ".length() != " ".length()) {
				throw null;
			}
		}
		String decoded = String.valueOf(builder);
		"".length();
		if (null != null) {
			throw null;
		}
		return decoded;
	  }

	  /**
	   * Allocates 26 slots. Slots 3, 4 and 13 are string lengths (1, 2, 3); the others come from
	   * constant arithmetic.
	   */
	  private static void initIntTable() {
		intTable = new int[26];
		intTable[0] = (190 + 18 - 59 + 42 ^ 1 + 166 - 54 + 71) & (0x48 ^ 0x38 ^ (0x36 ^ 0x41) ^ -" ".length());
		intTable[1] = 0x52 ^ 0x2c ^ (0x48 ^ 0x22);
		intTable[2] = 0x8f ^ 0x9e;
		intTable[3] = " ".length();
		intTable[4] = "  ".length();
		intTable[5] = (0x60 ^ 0x47) + (0x12 ^ 0x7e) - (0x72 ^ 6) + (0x74 ^ 0xf);
		intTable[6] = 101 + 48 - 60 + 85 ^ 150 + 3 - 83 + 101;
		intTable[7] = 0x16 ^ 0x12 ^ (0x5f ^ 0x2a);
		intTable[8] = 0x28 ^ 0x6b ^ (9 ^ 0x3e);
		intTable[9] = 0x57 ^ 0x4e ^ (0xba ^ 0x82);
		intTable[10] = 0xe ^ 0x59;
		intTable[11] = 8 ^ 0x34 ^ (0x38 ^ 0xf);
		intTable[12] = 0x6e ^ 0x57;
		intTable[13] = "   ".length();
		intTable[14] = 0xb8 ^ 0xbc;
		intTable[15] = 0xb5 ^ 0x88 ^ (0x54 ^ 0x6f);
		intTable[16] = 0x17 ^ 0x7f ^ (0x76 ^ 0x19);
		intTable[17] = 0x55 ^ 0x28 ^ (0x3d ^ 0x7f);
		intTable[18] = 97 + 77 - 146 + 124 ^ 45 + 105 - 109 + 123;
		intTable[19] = 0x1a ^ 0x73;
		intTable[20] = 98 + 64 - 128 + 106;
		intTable[21] = 0x57 ^ 0x71;
		intTable[22] = 0x29 ^ 0x4e ^ (0xd1 ^ 0xa3);
		intTable[23] = -(0x55 ^ 0x4c);
		intTable[24] = 7 ^ 0x41;
		intTable[25] = 0x63 ^ 0x73 ^ (0x55 ^ 0x4d);
		"".length();
		if ((0x32 ^ 0x36) == 0) {
			throw null;
		}
	  }
}
