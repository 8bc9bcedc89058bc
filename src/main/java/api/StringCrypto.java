/*
 * Holds a small table of strings that the static initializer fills by decoding each entry with one
 * of three helpers: DES decryption, Blowfish decryption, or Base64 followed by a repeating-key
 * XOR. initIntConstants must run first, because the table size, the array indices, the cipher mode
 * and the DES key length all come from intConstants. The two cipher helpers catch any exception,
 * print its stack trace and return null. The static initializer and the constructor then read
 * entries by index and call length() on them, so a null entry there fails with
 * NullPointerException.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("ALL")
public class StringCrypto {

	/**
	 * Numeric table read by every other method here; slot 2 serves both as a string-table index
	 * and as the cipher mode passed to init.
	 */
	private static int[] intConstants;
	/**
	 * Filled once during static initialization and only read afterwards; its size comes from
	 * intConstants[4].
	 */
	private static String[] stringConstants;

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isLessThan(final int value, final int other) {
		return value < other;
	}

	private static boolean isEqual(final int value, final int other) {
		return value == other;
	}

	private static String decryptDes(final String encoded, final String key) {
		String decrypted;
		try {
			// The UTF-8 bytes of the key text are digested, and Arrays.copyOf cuts or zero-pads
			// the digest to intConstants[5] bytes, since a DES key spec expects a fixed-size key.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), StringCrypto.intConstants[5]),
					"DES");
			final Cipher cipher = Cipher.getInstance("DES");
			// Slot 2 holds 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(StringCrypto.intConstants[2], secretKeySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
			final String result = null;
			"".length();
			// null != null is always false, so this throw never runs.
			if (null != null) {
				throw null;
			}
			return result;
		}
		final String result = decrypted;
		"".length();
		if ((0xfd ^ 0x9e ^ (0xc3 ^ 0xa4)) < -" ".length()) {
			throw null;
		}
		return result;
	}

	static {
		// Order matters: initStringConstants sizes and indexes its array from intConstants.
		initIntConstants();
		initStringConstants();
		// If entry 3 is null, this call throws NullPointerException and class initialization
		// fails.
		StringCrypto.stringConstants[StringCrypto.intConstants[3]].length();
		if (isNotNull(null)) {
			throw null;
		}
		"".length();
		// A three-space string never has length 0, so this branch is dead.
		if ("   ".length() == 0) {
			throw null;
		}
	}

	private static String decryptBlowfish(final String encoded, final String key) {
		String decrypted;
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
			final Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(StringCrypto.intConstants[2], secretKeySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
			final String result = null;
			"".length();
			if (null != null) {
				throw null;
			}
			return result;
		}
		final String result = decrypted;
		"".length();
		if (((0x45 ^ 0x58) & ~(0x9a ^ 0x87)) > 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Reads the entries at indices 0, 1 and 2, so a null in any of them makes construction throw
	 * NullPointerException.
	 */
	public StringCrypto() {
		StringCrypto.stringConstants[StringCrypto.intConstants[0]].length();
		if (isEqual(StringCrypto.stringConstants[StringCrypto.intConstants[1]].length(),
				-StringCrypto.stringConstants[StringCrypto.intConstants[2]].length())) {
			throw null;
		}
		"".length();
		if (((0x61 ^ 0x6c) & ~(0x53 ^ 0x5e)) != 0) {
			throw null;
		}
	}

	// Decodes the string table; entries stay null when decryption fails.
	private static void initStringConstants() {
		// 6 ^ 2 is 4, so the table has exactly the four slots assigned below.
		StringCrypto.stringConstants = new String[StringCrypto.intConstants[4]];
		StringCrypto.stringConstants[StringCrypto.intConstants[0]] = decryptDes("", "");
		StringCrypto.stringConstants[StringCrypto.intConstants[1]] = decryptBlowfish("", "");
		StringCrypto.stringConstants[StringCrypto.intConstants[2]] = xorDecode("", "");
		StringCrypto.stringConstants[StringCrypto.intConstants[3]] = decryptDes("", "");
		"".length();
		if (-" ".length() >= "   ".length()) {
			throw null;
		}
	}

	// Base64-decodes the input, then XORs it with the key repeated over its length.
	private static String xorDecode(final String encoded, final String key) {
		// If UTF-8 were rejected, the catch below would leave this as the raw Base64 text to be
		// XORed. Malformed Base64 throws IllegalArgumentException, which is not caught.
		String decoded = encoded;
		try {
			final Base64.Decoder base64Decoder = Base64.getDecoder();
			final String charsetName = "UTF-8";
			final byte[] decode = base64Decoder.decode(decoded.getBytes(charsetName));
			final String charset = charsetName;
			decoded = new String(decode, charset);
			"".length();
			if (-" ".length() != -" ".length()) {
				throw null;
			}
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		final StringBuilder sb = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = StringCrypto.intConstants[0];
		final char[] decodedChars = decoded.toCharArray();
		for (int length = decodedChars.length, i = StringCrypto.intConstants[0]; isLessThan(i,
				length); ++i, ++keyIndex) {
			// The key repeats by modulo: with key "ab" and three decoded chars, they are XORed
			// with a, b and a. Empty input returns an empty string, while an empty key with any
			// input divides by zero.
			sb.append((char) (decodedChars[i] ^ keyChars[keyIndex % keyChars.length]));
			"".length();
			if (-(0x4c ^ 0x48) >= 0) {
				throw null;
			}
		}
		final String value = String.valueOf(sb);
		"".length();
		if (("   ".length() & ("   ".length() ^ -" ".length())) != 0) {
			throw null;
		}
		return value;
	}

	// Fills the index table that every other lookup in this class goes through.
	private static void initIntConstants() {
		(StringCrypto.intConstants = new int[6])[0] = (0x32 ^ 0x74) & ~(0x6b ^ 0x2d);
		// Slots 1 to 3 take the lengths of one-, two- and three-space strings: 1, 2 and 3.
		StringCrypto.intConstants[1] = " ".length();
		StringCrypto.intConstants[2] = "  ".length();
		StringCrypto.intConstants[3] = "   ".length();
		StringCrypto.intConstants[4] = 6 ^ 2;
		StringCrypto.intConstants[5] = (0x34 ^ 0x3c);
		"".length();
		if ("   ".length() <= ((0x47 ^ 0x70) & ~(0xae ^ 0x99))) {
			throw null;
		}
	}
}
