/*
 * Holds a point as three public float coordinates, with a two-argument form that fixes z at zero.
 * Loading the class first fills an int table, then a string table from a Blowfish decryptor and a
 * Base64-plus-XOR decoder, both of which read that int table. The static block and each
 * constructor dereference entries of the string table and run conditional checks that throw a
 * NullPointerException through throw null if their condition holds, so every entry they read must
 * be non-null.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Vertex {
	/**
	 * Set once by initInts; supplies the string-table size, slot indices, cipher mode and loop
	 * start.
	 */
	private static int[] ints;
	/**
	 * Seven-slot table sized by ints[6]; slots ints[0] to ints[5] are filled by initStrings.
	 */
	private static String[] strings;

	/**
	 * Coordinates are public and mutable, with no checks on their values.
	 */
	public float x;
	public float y;
	public float z;

	static {
		Vertex.initInts();
		Vertex.initStrings();
		// Reads two decoded entries; a null entry from a failed decryption makes class loading
		// fail here.
		Vertex.strings[ints[4]].length();
		if (Vertex.isPositive(-Vertex.strings[ints[5]].length())) {
			throw null;
		}
		"".length();
		if (((0xa1 ^ 0x88) & ~(0x67 ^ 0x4e)) == "  ".length()) {
			throw null;
		}
	}

	private static void initInts() {
		Vertex.ints = new int[7];
		Vertex.ints[0] = (186 + 62 - 56 + 25 ^ 50 + 80 - 17 + 23)
				& (135 + 121 - 108 + 86 ^ 60 + 92 - 47 + 82 ^ -" ".length());
		Vertex.ints[1] = " ".length();
		Vertex.ints[2] = "  ".length();
		Vertex.ints[3] = "   ".length();
		Vertex.ints[4] = 0xed ^ 0xa1 ^ (0xfb ^ 0xb3);
		Vertex.ints[5] = 3 + 86 - 38 + 84 ^ 28 + 84 - 34 + 52;
		Vertex.ints[6] = 0x9a ^ 0x9c;
		"".length();
		if (-"   ".length() > 0) {
			throw null;
		}
	}

	/**
	 * Used by the static block to test the negated length of a decoded string.
	 */
	private static boolean isPositive(final int length) {
		return length > 0;
	}

	public Vertex(final float x, final float y) {
		// Delegates with z set to 0, so the three-argument constructor's field writes and checks
		// run before the checks that follow.
		this(x, y, 0);
		Vertex.strings[ints[3]].length();
		if (isNotNull(null)) {
			throw null;
		}
		"".length();
		if (((0x58 ^ 0x75 ^ (5 ^ 0x25)) & (154 + 94 - 123 + 35 ^ 163 + 17 - 113 + 106 ^ -" ".length())) != 0) {
			throw null;
		}
	}

	private static boolean isLessThan(final int n, final int length) {
		return n < length;
	}

	// Decrypts a Base64 Blowfish ciphertext with a key taken from the digest of the given key; null on failure
	private static String decryptBlowfish(String encoded, final String key) {
		try {
			// Unlike the DES variant, the whole digest is used as the Blowfish key with no
			// truncation.
			final SecretKeySpec cipherLive = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes("UTF-8")),
					"Blowfish"
			);
			final Cipher cipher = Cipher.getInstance("Blowfish");
			// The mode comes from ints[2], so ints must be filled before any call.
			cipher.init(ints[2], cipherLive);
			encoded = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception cause) {
			// All exceptions are printed and mapped to null, which later dereferences in the
			// constructors turn into a NullPointerException.
			cause.printStackTrace();
			encoded = null;
			"".length();
			if (-" ".length() >= "   ".length()) {
				throw null;
			}
			return encoded;
		}
		"".length();
		if (-"   ".length() > 0) {
			throw null;
		}
		return encoded;
	}

	private static void initStrings() {
		// Relies on initInts having run, for both the array length and each slot index.
		Vertex.strings = new String[Vertex.ints[6]];
		Vertex.strings[Vertex.ints[0]] = decryptBlowfish("", "");
		Vertex.strings[Vertex.ints[1]] = decryptBlowfish("", "");
		Vertex.strings[Vertex.ints[2]] = decryptBlowfish("", "");
		Vertex.strings[Vertex.ints[3]] = decodeXor("", "");
		Vertex.strings[Vertex.ints[4]] = decodeXor("", "");
		Vertex.strings[Vertex.ints[5]] = decryptBlowfish("", "");
		"".length();
		if (" ".length() < 0) {
			throw null;
		}
	}

	public Vertex(final float x, final float y, final float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		// The check compares the negated lengths of two decoded entries, so both entries must be
		// non-null.
		Vertex.strings[Vertex.ints[0]].length();
		if (isNotEqual(-Vertex.strings[Vertex.ints[1]].length(), -Vertex.strings[Vertex.ints[2]].length())) {
			throw null;
		}
		"".length();
		if (" ".length() < 0) {
			throw null;
		}
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	// Base64-decodes the text, then XORs each char with the repeating key
	private static String decodeXor(String s, final String key) {
		// Only an UnsupportedEncodingException is caught, leaving s undecoded; malformed Base64
		// propagates as IllegalArgumentException.
		try {
			s = new String(Base64.getDecoder().decode(s.getBytes("UTF-8")), "UTF-8");
			"".length();
			if ("  ".length() == 0) {
				throw null;
			}
		} catch (UnsupportedEncodingException cause) {
			cause.printStackTrace();
		}
		final StringBuilder builder = new StringBuilder();
		final char[] charArray = key.toCharArray();
		int n = Vertex.ints[0];
		final char[] charArray2 = s.toCharArray();
		final int length = charArray2.length;
		int i = Vertex.ints[0];
		while (isLessThan(i, length)) {
			final char c = charArray2[i];
			// Each char is XORed with the key char at n modulo the key length, so the key cycles
			// over longer input.
			builder.append((char) (c ^ charArray[n % charArray.length]));
			++n;
			++i;
			"".length();
			if (" ".length() == -" ".length()) {
				throw null;
			}
		}
		final String result = String.valueOf(builder);
		"".length();
		if (" ".length() <= 0) {
			throw null;
		}
		return result;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
}
