/*
 * Holds a named group of PolygonFace objects and the drawing mode used to render them as one
 * batch. render() takes the Tessellator, calls func_181668_a on its buffer with glDrawingMode and
 * a vertex format, lets render(Tessellator) add each face in list order, then calls func_78381_a.
 * All lookups go through four static tables (constants, strings, values, names) that the static
 * initializer fills in a fixed order. Each later table is built by reading the earlier ones, and
 * the constructors read names and values, so the tables must be complete before any instance is
 * made.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FaceGroup
{
	public String name;
	/**
	 * Faces are handed to the renderer in list order; an empty list makes both render methods do
	 * nothing.
	 */
	public ArrayList<PolygonFace> faces = new ArrayList<>();
	public int glDrawingMode;

	// Index constants used by every lookup in this class
	private static int[] constants;
	// Decoded strings, built before everything else that reads them
	private static String[] strings;
	// Values derived from the constants and decoded strings
	private static int[] values;
	// Decrypted names, the first one being the default group name
	private static String[] names;

	/**
	 * Takes the default name from names[values[0]] (constants[0] is 0). It then chains through the
	 * one-argument constructor, so the drawing mode also comes from the values table.
	 */
	public FaceGroup()
	{
		this(names[values[constants[0]]]);
		strings[constants[43]].length();
		if (isNotNull(null))
			throw null;
		"".length();
		if ("   ".length() == 0)
			throw null;
	}

	/**
	 * Supplies values[constants[10]], which is values[1] since constants[10] is " ".length(), as
	 * the drawing mode for the given name.
	 */
	public FaceGroup(String nName)
	{
		this(nName, values[constants[10]]);
		strings[constants[37]].length();
		if (isNonNegative(-strings[constants[38]].length()))
			throw null;
		"".length();
		if ("  ".length() == (0xac ^ 0xa8))
			throw null;
	}

	/**
	 * The only constructor that assigns fields; both other constructors end here.
	 */
	public FaceGroup(String nName, int nGLDrawingMode)
	{
		name = nName;
		glDrawingMode = nGLDrawingMode;
		strings[constants[39]].length();
		if (isPositive(-strings[constants[9]].length()))
			throw null;
		"".length();
		if (((0 + 87 - -25 + 49 ^ 102 + 91 - 102 + 103) & (0x53 ^ 0x39 ^ (0x7f ^ 0x76) ^ -" ".length())) != 0)
			throw null;
	}

	/**
	 * Forge's SideOnly(Side.CLIENT) strips this method from the server side, so only client code
	 * may call it.
	 */
	@SideOnly(Side.CLIENT)
	public void render()
	{
		// True only when the list holds at least one face, so an empty group never starts a
		// Tessellator batch.
		boolean hasFaces = hasPositiveBit(faces.size());

		if (isNonZero(hasFaces ? 1 : 0))
		{
			// The buffer call with glDrawingMode must come before render(renderer) adds vertices,
			// and func_78381_a must come after all faces are added.
			final Tessellator renderer = Tessellator.func_178181_a();
			renderer.func_178180_c().func_181668_a(glDrawingMode, DefaultVertexFormats.field_181712_l);
			render(renderer);
			renderer.func_78381_a();
		}
		strings[constants[44]].length();
		if (isNonPositive(strings[constants[45]].length()))
			throw null;
		"".length();
		if ("   ".length() < 0)
			throw null;
	}

	/**
	 * Adds every face to the caller's Tessellator without starting or finishing a batch, so the
	 * caller owns that pairing. It is reused by render() and can also add several groups to one
	 * batch.
	 */
	@SideOnly(Side.CLIENT)
	public void render(Tessellator renderer)
	{
		boolean hasFaces = hasPositiveBit(faces.size());

		if (isNonZero(hasFaces ? 1 : 0))
		{
			// The list is walked with ArrayList's fail-fast iterator, so adding or removing faces
			// during this loop throws ConcurrentModificationException.
			Iterator<PolygonFace> iterator = faces.iterator();

			// hasNonZeroBit maps 1 to true and 0 to false, so this is a plain hasNext loop.
			while (isNonZero(hasNonZeroBit(iterator.hasNext() ? 1 : 0) ? 1 : 0))
			{
				final PolygonFace face = iterator.next();
				face.addFaceForRender(renderer);
				strings[constants[40]].length();
				if (isZero(strings[constants[17]].length()))
					throw null;
			}
		}
		strings[constants[41]].length();
		if (isNonPositive(strings[constants[42]].length()))
			throw null;
		"".length();
		if (null != null)
			throw null;
	}

	/**
	 * Picks flag 1 (constants[10]) for any non-zero input and 0 (constants[0]) otherwise, then
	 * tests the low bit. For example, 5 gives flag 1 and true, while 0 gives flag 0 and false.
	 */
	private static boolean hasNonZeroBit(int value)
	{
		int flag;
		if (isNonZero(value))
		{
			flag = constants[10];
			"".length();
			if ("  ".length() <= -" ".length())
				throw null;
		} else
		{
			flag = constants[0];
		}
		final int result = flag;
		"".length();
		if ("   ".length() == 0)
			throw null;
		return (result & 1) != 0;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	/**
	 * Same low-bit scheme as hasNonZeroBit, but only positive input picks flag 1. For example, a
	 * size of 3 gives true, while 0 or any negative value gives false.
	 */
	private static boolean hasPositiveBit(int value)
	{
		int flag;
		if (isPositive(value))
		{
			flag = constants[10];
			"".length();
			if ("  ".length() < ((85 + 38 - 15 + 43 ^ 77 + 121 - 53 + 44)
					& (110 + 52 - -2 + 2 ^ 49 + 97 - 134 + 128 ^ -" ".length())))
				throw null;
		} else
		{
			flag = constants[0];
		}
		final int result = flag;
		"".length();
		if ("   ".length() <= 0)
			throw null;
		return (result & 1) != 0;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isNonPositive(int value)
	{
		return value <= 0;
	}

	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	private static boolean isAtLeast(int value, int bound)
	{
		return value >= bound;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isNotNull(Object object)
	{
		return object != null;
	}

	// Decrypts with algorithm and charset names taken from the decoded string table
	private static String decryptDesStrings(String encrypted, String password)
	{
		String result;
		try
		{
			// The digest, byte charset and key algorithm names come from the strings table. This
			// method therefore only works once initStrings has run, which is why initNames follows
			// it.
			final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance(strings[constants[23]]).digest(password.getBytes(strings[constants[24]])), strings[constants[25]]);
			final Cipher cipher = Cipher.getInstance(strings[constants[7]]);
			// The cipher mode is values[3], which is the length of strings[4], so initValues must
			// also have run before this call.
			cipher.init(values[constants[12]], key);
			result = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(strings[constants[26]]))), strings[constants[27]]);
		} catch (Exception exception)
		{
			// Any failure in digest, cipher, Base64 or charset handling lands here; the caller
			// gets null instead of an exception.
			exception.printStackTrace();
			strings[constants[29]].length();
			if (isLessThan(strings[constants[30]].length(), strings[constants[31]].length()))
				throw null;
			return null;
		}
		strings[constants[28]].length();
		if (isNotNull(null))
			throw null;
		"".length();
		if (-" ".length() >= "  ".length())
			throw null;
		return result;
	}

	// Decrypts with the full digest as key
	private static String decryptDesDefault(String encrypted, String password)
	{
		String result;
		try
		{
			// Unlike decryptDesKeyed, the whole digest is passed as key material without being
			// shortened.
			final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes("")), "");
			final Cipher cipher = Cipher.getInstance("");
			// constants[11] is "  ".length(), which is 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(constants[11], key);
			result = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(""))), "");
		} catch (Exception exception)
		{
			exception.printStackTrace();
			"".length();
			if ((0x79 ^ 0x7e ^ "   ".length()) == 0)
				throw null;
			return null;
		}
		"".length();
		if (-"   ".length() >= 0)
			throw null;
		return result;
	}

	// Base64-decodes the input and XORs it with the repeated key
	private static String xorDecode(String encoded, String key)
	{
		try
		{
			encoded = new String(Base64.getDecoder().decode(encoded.getBytes("")), "");
			"".length();
			if (((0x84 ^ 0xa5) & ~(0x8e ^ 0xaf)) != 0)
				throw null;
		} catch (UnsupportedEncodingException exception)
		{
			// On an unknown charset the trace is printed and the loop below XORs the input as it
			// was passed in, without Base64 decoding.
			exception.printStackTrace();
		}
		final StringBuilder builder = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];
		final char[] chars = encoded.toCharArray();
		final int length = chars.length;
		int index = constants[0];

		while (isLessThan(index, length))
		{
			final char character = chars[index];
			// Key characters repeat cyclically. With a two-character key, input index 3 uses
			// keyChars[3 % 2], which is keyChars[1]. An empty key makes the modulo throw
			// ArithmeticException.
			builder.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			index++;
			"".length();
			if (" ".length() != " ".length())
				throw null;
		}
		final String result = String.valueOf(builder);
		"".length();
		if (((0x5d ^ 0x19) & ~(0x2b ^ 0x6f)) > 0)
			throw null;
		return result;
	}

	private static boolean isLessThan(int value, int bound)
	{
		return value < bound;
	}

	static
	{
		// The order is required because each step reads the tables built before it. initStrings
		// reads constants, initValues reads constants and strings, and initNames reads all three
		// and decrypts with values[3].
		initConstants();
		initStrings();
		initValues();
		initNames();
		strings[constants[0]].length();
		if (isNotNull(null))
			throw null;
		"".length();
		if (" ".length() > " ".length())
			throw null;
	}

	private static void initStrings()
	{
		// constants[46] works out to 32, which matches the 32 assignments below.
		strings = new String[constants[46]];
		strings[constants[0]] = decryptDesKeyed("", "");
		strings[constants[10]] = decryptDesKeyed("", "");
		strings[constants[11]] = decryptDesDefault("", "");
		strings[constants[12]] = decryptDesDefault("", "");
		strings[constants[1]] = decryptDesKeyed("", "");
		strings[constants[13]] = xorDecode("", "");
		strings[constants[22]] = xorDecode("", "");
		strings[constants[23]] = decryptDesKeyed("", "");
		strings[constants[24]] = xorDecode("", "");
		strings[constants[25]] = decryptDesDefault("", "");
		strings[constants[7]] = decryptDesDefault("", "");
		strings[constants[26]] = decryptDesKeyed("", "");
		strings[constants[27]] = decryptDesKeyed("", "");
		strings[constants[28]] = decryptDesDefault("", "");
		strings[constants[29]] = xorDecode("", "");
		strings[constants[30]] = decryptDesKeyed("", "");
		strings[constants[31]] = decryptDesKeyed("", "");
		strings[constants[32]] = decryptDesKeyed("", "");
		strings[constants[33]] = decryptDesKeyed("", "");
		strings[constants[34]] = xorDecode("", "");
		strings[constants[35]] = decryptDesDefault("", "");
		strings[constants[37]] = decryptDesDefault("", "");
		strings[constants[38]] = decryptDesDefault("", "");
		strings[constants[39]] = decryptDesDefault("", "");
		strings[constants[9]] = decryptDesKeyed("", "");
		strings[constants[40]] = decryptDesDefault("", "");
		strings[constants[17]] = decryptDesDefault("", "");
		strings[constants[41]] = decryptDesDefault("", "");
		strings[constants[42]] = xorDecode("", "");
		strings[constants[43]] = xorDecode("", "");
		strings[constants[44]] = xorDecode("", "");
		strings[constants[45]] = decryptDesDefault("", "");
		"".length();
		if ("  ".length() != "  ".length())
			throw null;
	}

	private static void initValues()
	{
		// constants[1] works out to 4, so values holds indices 0 to 3, and each one is assigned
		// below.
		values = new int[constants[1]];
		values[constants[0]] = (constants[2] ^ constants[3] ^ (constants[4] ^ constants[5]))
				& (constants[6] ^ constants[7] ^ (constants[8] ^ constants[9]) ^ -strings[constants[10]].length());
		// values[1] is the drawing mode used by the name-only constructor, and values[3] is the
		// cipher mode used by decryptDesStrings.
		values[constants[10]] = -strings[constants[11]].length();
		values[constants[11]] = strings[constants[12]].length();
		values[constants[12]] = strings[constants[1]].length();
		strings[constants[13]].length();
		if (isPositive((constants[14] ^ constants[15] ^ (constants[16] ^ constants[17]))
				& (constants[18] ^ constants[19] ^ (constants[20] ^ constants[21]) ^ -strings[constants[22]].length())))
			throw null;
		"".length();
		if ((0xb7 ^ 0xb2) <= 0)
			throw null;
	}

	private static void initNames()
	{
		// The array size is the length of strings[3], read through values[2], so it depends on a
		// decoded string.
		names = new String[values[constants[11]]];
		// The key algorithm, charset and cipher names for this call come from the strings table.
		names[values[constants[0]]] = decryptDesStrings(strings[constants[32]], strings[constants[33]]);
		strings[constants[34]].length();
		if (isAtLeast(strings[constants[35]].length(), constants[31] ^ constants[5] ^ (constants[26] ^ constants[36])))
			throw null;
		"".length();
		if ("  ".length() <= 0)
			throw null;
	}

	private static void initConstants()
	{
		// constants[10], constants[11] and constants[12] are 1, 2 and 3, taken from the lengths of
		// one, two and three spaces.
		constants = new int[47];
		constants[0] = (35 + 141 - 169 + 143 ^ 80 + 73 - 57 + 57) & (0x68 ^ 0x51 ^ (0xaf ^ 0x99) ^ -" ".length());
		constants[1] = 0x61 ^ 0x45 ^ (0x23 ^ 3);
		constants[2] = 0x36 ^ 0x7c ^ (0x13 ^ 9);
		constants[3] = 0x3d ^ 2 ^ (0xc ^ 0x79);
		constants[4] = 0xfe ^ 0xb9 ^ (0xad ^ 0xa6);
		constants[5] = 0x62 ^ 0x10;
		constants[6] = 0x15 ^ 0x70;
		constants[7] = 88 + 101 - 129 + 85 ^ 82 + 150 - 150 + 73;
		constants[8] = 0x80 ^ 0xb7 ^ (0xf5 ^ 0x91);
		constants[9] = 0x4a ^ 0x52;
		constants[10] = " ".length();
		constants[11] = "  ".length();
		constants[12] = "   ".length();
		constants[13] = 48 + 145 - 61 + 38 ^ 89 + 125 - 93 + 54;
		constants[14] = 3 + 74 - -30 + 83;
		constants[15] = (0xcb ^ 0x94) + (0x15 ^ 0x6c) - (0x48 ^ 0x30) + (0xc6 ^ 0x8d);
		constants[16] = 80 + 136 - 81 + 62 ^ 57 + 9 - -41 + 33;
		constants[17] = 0xba ^ 0xa2 ^ "  ".length();
		constants[18] = 189 + 156 - 226 + 87;
		constants[19] = 8 + 124 - -17 + 8;
		constants[20] = 0x51 ^ 0x73 ^ (7 ^ 0x47);
		constants[21] = 0x74 ^ 3;
		constants[22] = 0x46 ^ 0x40;
		constants[23] = 0x9d ^ 0x9a;
		constants[24] = 0x24 ^ 0x2c;
		constants[25] = 0xbc ^ 0xb5;
		constants[26] = 0x77 ^ 0x5b ^ (0xb0 ^ 0x97);
		constants[27] = 186 + 142 - 169 + 41 ^ 45 + 94 - -1 + 56;
		constants[28] = 0x58 ^ 0x55;
		constants[29] = 0x78 ^ 0x76;
		constants[30] = 0x55 ^ 0x5a;
		constants[31] = 0x31 ^ 0x21;
		constants[32] = 0x7c ^ 0x28 ^ (0x40 ^ 5);
		constants[33] = 0xff ^ 0xc6 ^ (0x59 ^ 0x72);
		constants[34] = 9 ^ 0x3f ^ (0x8a ^ 0xaf);
		constants[35] = 20 + 92 - 76 + 131 ^ 82 + 35 - -47 + 15;
		constants[36] = 4 ^ 0x49 ^ (6 ^ 0x26);
		constants[37] = 31 + 19 - 11 + 126 ^ 167 + 119 - 205 + 95;
		constants[38] = 0x90 ^ 0x86;
		constants[39] = 0x50 ^ 0xf ^ (0xdf ^ 0x97);
		constants[40] = 0x4e ^ 0x57;
		constants[41] = 0x8d ^ 0xb7 ^ (0x12 ^ 0x33);
		constants[42] = 0x4e ^ 0x52;
		constants[43] = 0x5f ^ 0x42;
		constants[44] = 0x48 ^ 0x56;
		constants[45] = 49 + 60 - 5 + 26 ^ 124 + 150 - 174 + 57;
		constants[46] = 29 + 44 - -29 + 57 ^ 147 + 140 - 163 + 67;
		"".length();
		if (" ".length() == 0)
			throw null;
	}

	// Decrypts DES with a key cut from the digest of the password
	private static String decryptDesKeyed(String encrypted, String password)
	{
		String result;
		try
		{
			// constants[24] works out to 8, so only the first eight digest bytes are kept, which
			// is the key size that DES takes.
			final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes("")), constants[24]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[11], key);
			result = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(""))), "");
		} catch (Exception exception)
		{
			exception.printStackTrace();
			"".length();
			if ((0xa1 ^ 0x8b ^ (0x9a ^ 0xb4)) == 0)
				throw null;
			return null;
		}
		"".length();
		if (" ".length() <= -" ".length())
			throw null;
		return result;
	}
}
