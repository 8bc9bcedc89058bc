/*
 * Builds two private static tables when the class loads: an int array filled by arithmetic, then a
 * string array whose two entries come from a DES decryptor and a Base64-plus-XOR decoder. The
 * order of the two init calls matters, because initStrings sizes its array from ints, picks its
 * slots from ints, and both decoders read ints for the cipher mode, key length and loop start. The
 * static block and the constructor then read entries of strings and run conditional checks that
 * throw a NullPointerException through throw null if their condition holds.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherStrings {
	/**
	 * Filled only by initInts; every index, size and mode below is read from here, so it must be
	 * set before strings is built.
	 */
	private static int[] ints;

	/**
	 * Sized by ints[4] and filled at slots ints[0] and ints[3]; any other slot stays null, and
	 * calling length() on a null slot would throw.
	 */
	private static String[] strings;

	static {
		initInts();
		initStrings();
		// The result is discarded; the call only dereferences the entry, so a null from a failed
		// decryption surfaces here as a NullPointerException during class loading.
		CipherStrings.strings[CipherStrings.ints[0]].length();
		if (isNotPositive(CipherStrings.ints[1] ^ CipherStrings.ints[2])) {
			throw null;
		}
		"".length();
		if (((0x65 ^ 0x22) & ~(0xc3 ^ 0x84)) != 0) {
			throw null;
		}
	}

	private static void initStrings() {
		// The array length comes from ints, which is why initInts has to run first.
		CipherStrings.strings = new String[CipherStrings.ints[4]];
		CipherStrings.strings[CipherStrings.ints[0]] = decryptDes("", "");
		CipherStrings.strings[CipherStrings.ints[3]] = decodeXor("", "");
		"".length();
		if (-"  ".length() > 0) {
			throw null;
		}
	}

	private static void initInts() {
		// Six slots, each derived from fixed arithmetic or the lengths of space-only literals, so
		// the values are the same on every load.
		CipherStrings.ints = new int[6];
		CipherStrings.ints[0] = (0x1f ^ 0x7a ^ (0x92 ^ 0xbd)) & (5 ^ 0x3f ^ (0xdd ^ 0xad) ^ -" ".length());
		CipherStrings.ints[1] = 130 + 12 - 21 + 62;
		CipherStrings.ints[2] = 90 + 42 - 107 + 153;
		CipherStrings.ints[3] = " ".length();
		CipherStrings.ints[4] = "  ".length();
		CipherStrings.ints[5] = 0x17 ^ 0x1f;
		"".length();
		if (-" ".length() < -" ".length()) {
			throw null;
		}
	}

	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}

	// Decrypts a Base64 DES ciphertext with a key cut from the digest of the given key; null on failure
	private static String decryptDes(String encoded, final String key) {
		try {
			// Hashes the UTF-8 key bytes and cuts or zero-pads the digest to ints[5] bytes with
			// Arrays.copyOf, since DES takes a key of fixed length.
			final SecretKeySpec cipherLive = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")),
							CipherStrings.ints[5]),
					"DES"
			);
			final Cipher cipher = Cipher.getInstance("DES");
			// The cipher mode is ints[4], the same value that sizes the strings array.
			cipher.init(CipherStrings.ints[4], cipherLive);
			encoded = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception cause) {
			cause.printStackTrace();
			encoded = null;
			"".length();
			if (-" ".length() > 0) {
				throw null;
			}
			return encoded;
		}
		"".length();
		if (-"  ".length() >= 0) {
			throw null;
		}
		return encoded;
	}

	private static boolean isLessThan(final int n, final int length) {
		return n < length;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	// Base64-decodes the text, then XORs each char with the repeating key
	private static String decodeXor(String s, final String key) {
		try {
			s = new String(Base64.getDecoder().decode(s.getBytes("UTF-8")), "UTF-8");
			"".length();
			if ("   ".length() == " ".length()) {
				throw null;
			}
		} catch (UnsupportedEncodingException cause) {
			// Only an encoding failure is caught here, and then s keeps its undecoded text;
			// invalid Base64 raises IllegalArgumentException, which propagates to the caller.
			cause.printStackTrace();
		}
		final StringBuilder builder = new StringBuilder();
		final char[] charArray = key.toCharArray();
		int n = CipherStrings.ints[0];
		final char[] charArray2 = s.toCharArray();
		final int length = charArray2.length;
		int i = CipherStrings.ints[0];
		while (isLessThan(i, length)) {
			final char c = charArray2[i];
			// The key index n wraps with the modulo, so a key shorter than the text repeats; i and
			// n advance together from the same start value ints[0].
			builder.append((char) (c ^ charArray[n % charArray.length]));
			++n;
			++i;
			"".length();
			if ("  ".length() < 0) {
				throw null;
			}
		}
		final String result = String.valueOf(builder);
		"".length();
		if (-"  ".length() >= 0) {
			throw null;
		}
		return result;
	}

	public CipherStrings() {
		// Dereferences the ints[3] entry on each construction, so it throws if that slot was left
		// null.
		CipherStrings.strings[CipherStrings.ints[3]].length();
		if (isNotNull(null)) {
			throw null;
		}
		"".length();
		if (null != null) {
			throw null;
		}
	}
}
