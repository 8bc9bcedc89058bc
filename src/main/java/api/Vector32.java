/*
 * Represents a point or direction as three public float components; the two-argument constructor
 * delegates to the three-argument one with z set to 0. The class also keeps a private
 * decoded-string table like StringCrypto's. A static initializer fills an index table, then
 * decodes entries with DES, Blowfish or Base64-plus-XOR helpers that return null on failure. Both
 * constructors call length() on entries of that table, so building a vector depends on static
 * initialization having left non-null strings at the indices they read.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unused")
public class Vector32 {

	/**
	 * Index and parameter table for every static helper and constructor here; it must be filled
	 * before the string table.
	 */
	private static int[] intConstants;
	/**
	 * Only some slots are assigned, and any slot left unassigned stays null.
	 */
	private static String[] stringConstants;
	/**
	 * The components are public and mutable, and nothing here validates or normalizes them.
	 */
	public float x;
	public float y;
	public float z;

	static {
		// initStringConstants reads its size, indices and cipher parameters from intConstants, so
		// this order is required.
		Vector32.initIntConstants();
		Vector32.initStringConstants();
		// A null entry at index 0 throws NullPointerException here, and the class then fails to
		// initialize.
		Vector32.stringConstants[Vector32.intConstants[0]].length();
		if (isNonNegative(-(Vector32.intConstants[1] + Vector32.intConstants[2] - Vector32.intConstants[3] + Vector32.intConstants[4]
				^ Vector32.intConstants[5] + Vector32.intConstants[6] - Vector32.intConstants[7] + Vector32.intConstants[8]))) {
			throw null;
		}
		"".length();
		if (((64 + 95 - 97 + 77 ^ 18 + 146 - 101 + 95) & (" ".length() ^ (0x63 ^ 0x77) ^ -" ".length())) != 0) {
			throw null;
		}
	}

	private static boolean isLessThan(int first, int second) {
		return first < second;
	}

	private static boolean isGreaterOrEqual(int first, int second) {
		return first >= second;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public Vector32(final float x, final float y) {
		// The delegation runs first, so x and y are stored and z is 0.0F before the table reads
		// below.
		this(x, y, 0.0F);
		// Slot 9 holds 1, so this reads entry 1 of the string table.
		Vector32.stringConstants[Vector32.intConstants[9]].length();
		if (isZero(Vector32.intConstants[10] ^ Vector32.intConstants[11] ^ (Vector32.intConstants[12] ^ Vector32.intConstants[11]))) {
			throw null;
		}
		"".length();
		// -3 is never non-negative, so this throw never runs.
		if (-"   ".length() >= 0) {
			throw null;
		}
	}

	// Fills the index table that every other lookup in this class goes through.
	private static void initIntConstants() {
		(Vector32.intConstants = new int [18])[0] = ("   ".length() ^ (0x70 ^ 0x6d))
				& (52 + 57 - 49 + 79 ^ 39 + 47 - -46 + 17 ^ -" ".length());
		Vector32.intConstants[1] = (0xe9 ^ 0x8b);
		Vector32.intConstants[2] = (0x10 ^ 0x59);
		Vector32.intConstants[3] = (0xcd ^ 0xb3) ^ (7 ^ 0x63);
		Vector32.intConstants[4] = (48 + 20 - 9 + 76 ^ 34 + 103 - 80 + 79);
		Vector32.intConstants[5] = (0xc2 ^ 0xa2) + (0x54 ^ 0x65) - (0x11 ^ 0x53) + (0xd8 ^ 0x89);
		Vector32.intConstants[6] = (0x30 ^ 0x4e);
		Vector32.intConstants[7] = (3 + 76 - -10 + 44);
		Vector32.intConstants[8] = (0x71 ^ 0x7a);
		Vector32.intConstants[9] = " ".length();
		Vector32.intConstants[10] = (0x51 ^ 0x61);
		Vector32.intConstants[11] = (0x75 ^ 0x54);
		Vector32.intConstants[12] = (0xb ^ 0x3e);
		Vector32.intConstants[13] = "  ".length();
		Vector32.intConstants[14] = "   ".length();
		Vector32.intConstants[15] = (0xb6 ^ 0xb2) ^ (0x5f ^ 0xb) & ~(0x37 ^ 0x63);
		Vector32.intConstants[16] = (0x20 ^ 0x25);
		Vector32.intConstants[17] = (0x45 ^ 0x4d);
		"".length();
		if (-(0xb1 ^ 0xb4) >= 0) {
			throw null;
		}
	}

	// Decodes the string table; entries stay null when decryption fails.
	private static void initStringConstants() {
		// Entries are assigned at slots 0, 1, 2, 3 and intConstants[15]; every other slot stays
		// null.
		Vector32.stringConstants = new String[Vector32.intConstants[16]];
		// The only call in this class with a non-empty key; the Blowfish key is the digest of that
		// text.
		Vector32.stringConstants[Vector32.intConstants[0]] = decryptBlowfish("", "Ibblg");
		Vector32.stringConstants[Vector32.intConstants[9]] = decryptDes("", "");
		Vector32.stringConstants[Vector32.intConstants[13]] = decryptDes("", "");
		Vector32.stringConstants[Vector32.intConstants[14]] = xorDecode("", "");
		Vector32.stringConstants[Vector32.intConstants[15]] = decryptDes("", "");
		"".length();
		if ((0xcd ^ 0xa0 ^ (0xa8 ^ 0xc1)) == 0) {
			throw null;
		}
	}

	public Vector32(final float x, final float y, final float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		// Slots 13 and 14 hold 2 and 3, so this constructor reads entries 2 and 3 and the one at
		// intConstants[15], and a null in any of them makes construction throw.
		Vector32.stringConstants[Vector32.intConstants[13]].length();
		if (isGreaterOrEqual(-Vector32.stringConstants[Vector32.intConstants[14]].length(),
				Vector32.stringConstants[Vector32.intConstants[15]].length())) {
			throw null;
		}
		"".length();
		if (-(0x16 ^ 0x13) >= 0) {
			throw null;
		}
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static String decryptDes(final String encoded, final String key) {
		String decrypted;
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), Vector32.intConstants[17]),
					"DES");
			final Cipher cipher = Cipher.getInstance("DES");
			// Slot 13 holds 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(Vector32.intConstants[13], secretKeySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
			final String result = null;
			"".length();
			// -3 is never positive, so the catch path always returns null.
			if (-"   ".length() > 0) {
				throw null;
			}
			return result;
		}
		final String result = decrypted;
		"".length();
		if (((214 + 3 - 31 + 54 ^ 49 + 151 - 126 + 101) & (93 + 1 - -129 + 9 ^ 156 + 87 - 189 + 129 ^ -" ".length())) >= (0x9b
				^ 0x92 ^ (0x8a ^ 0x87))) {
			throw null;
		}
		return result;
	}

	// Base64-decodes the input, then XORs it with the key repeated over its length.
	private static String xorDecode(String encoded, final String key) {
		try {
			final Base64.Decoder decoder = Base64.getDecoder();
			final String utf8 = "UTF-8";
			final byte[] decode = decoder.decode(encoded.getBytes(utf8));
			final String charset = utf8;
			// The parameter is reused: after this it holds the Base64-decoded text, or the
			// original text if UTF-8 is rejected.
			encoded = new String(decode, charset);
			"".length();
			if (-" ".length() >= "   ".length()) {
				throw null;
			}
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		final StringBuilder sb = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = Vector32.intConstants[0];
		final char[] encodedChars = encoded.toCharArray();
		for (int length = encodedChars.length, i = Vector32.intConstants[0]; isLessThan(i,
				length); ++i, ++keyIndex) {
			// The key index wraps by modulo, so key "xy" over four chars XORs with x, y, x, y. An
			// empty key with non-empty input divides by zero.
			sb.append((char) (encodedChars[i] ^ keyChars[keyIndex % keyChars.length]));
			"".length();
			if (-" ".length() >= " ".length()) {
				throw null;
			}
		}
		final String value = String.valueOf(sb);
		"".length();
		// null != null is false, so value is always returned.
		if (null != null) {
			throw null;
		}
		return value;
	}

	private static String decryptBlowfish(final String encoded, final String key) {
		String decrypted;
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
			final Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Vector32.intConstants[13], secretKeySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
			final String result = null;
			"".length();
			// -1 > -1 is false, so a failed decryption returns null to the caller.
			if (-" ".length() > -" ".length()) {
				throw null;
			}
			return result;
		}
		final String result = decrypted;
		"".length();
		if (((0x87 ^ 0x8d) & ~(9 ^ 3)) != 0) {
			throw null;
		}
		return result;
	}
}
