/*
 * Holds a named group of Face_mqo faces with an OpenGL drawing mode, and draws them through the
 * shared Tessellator2. render() opens a batch on Tessellator2.instance with glDrawingMode, passes
 * the tessellator to render(Tessellator2), which asks each face to add itself, and then draws. The
 * one-argument render only adds faces and leaves starting and drawing to its caller. Constructors
 * chain from the no-argument form to the (name, mode) form, taking the default name and mode from
 * static tables. Those tables are built once by the static initializer, in a fixed order, from
 * index arithmetic, string lengths and decoding helpers built on javax.crypto and Base64.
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

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GroupObject
{
	/**
	 * Decoded strings filled in by initStringTable, indexed through intConstants; only the slots
	 * assigned there are non-null. Their lengths feed cipherOpModes, and some entries name the
	 * digest, charset and cipher used by decryptPayload.
	 */
	private static String[] stringTable;
	/**
	 * Integer table built first by initIntConstants; nearly every other table access goes through
	 * it, so it must exist before any other initializer runs.
	 */
	private static int[] intConstants;
	/**
	 * Holds the decoded default group name used by the no-argument constructor; its size and the
	 * filled slot both come from cipherOpModes.
	 */
	private static String[] defaultName;
	/**
	 * Four integers built from intConstants and stringTable lengths; they supply the default
	 * drawing mode, the array size and slot of defaultName, and the Cipher mode used by
	 * decryptPayload.
	 */
	private static int[] cipherOpModes;

	/**
	 * The faces
	 */
	public ArrayList<Face_mqo> faces = new ArrayList<Face_mqo>();

	/**
	 * The name of this object
	 */
	public String name;

	/**
	 * The OpenGL enum code that represents the type of object send to the tessellator
	 */
	public int glDrawingMode;

	/**
	 * Constructs a new default GroupObject, using default name, and a default enum value
	 */
	public GroupObject()
	{
		// The name is whatever decryptPayload produced for defaultName; if that decoding failed,
		// the slot holds null and so does name.
		this(defaultName[cipherOpModes[intConstants[0]]]);
		stringTable[intConstants[51]].length();
		if (lessOrEqual(stringTable[intConstants[12]].length(), -stringTable[intConstants[52]].length()))
		{
			throw null;
		}
		"".length();
		if (((0xfd ^ 0xb0) & ~(0x68 ^ 0x25)) < 0)
		{
			throw null;
		}
	}

	/**
	 * Create a new GroupObject with a custom name and the default enum value
	 */
	public GroupObject(final String name)
	{
		// The default mode is cipherOpModes[intConstants[1]], which initCipherOpModes sets to the
		// negated length of a stringTable entry.
		this(name, cipherOpModes[intConstants[1]]);
		stringTable[intConstants[53]].length();
		if (greaterThanZero((intConstants[54] ^ intConstants[55]) & (intConstants[56] ^ intConstants[57] ^ intConstants[58])))
		{
			throw null;
		}
		"".length();
		if (" ".length() > "  ".length())
		{
			throw null;
		}
	}

	/**
	 * Renders this group using the given {@link Tessellator2}
	 * 
	 * @param tessellator
	 *            Tessellator
	 */
	@SideOnly(Side.CLIENT)
	public void render(final Tessellator2 tessellator)
	{
		// isPositive returns true for a positive size, so the ternary and nonZero just pass that
		// result on; an empty list skips the loop.
		if (nonZero(isPositive(this.faces.size()) ? 1 : 0))
		{
			final Iterator iterator = this.faces.iterator();
			while (iterator.hasNext())
			{
				final Face_mqo face = (Face_mqo) iterator.next();
				// Each face writes its own vertices into the tessellator; this method never calls
				// startDrawing or draw, so the caller must bracket it as render() does.
				face.addFaceForRender(tessellator);
				stringTable[intConstants[23]].length();
				if (intsEqual(-stringTable[intConstants[24]].length(),
						(intConstants[25] + intConstants[26] - intConstants[27] + intConstants[28]
						^ intConstants[29] + intConstants[30] - intConstants[31] + intConstants[32]) & (intConstants[7] + intConstants[33]
						- intConstants[34] + intConstants[29] ^ intConstants[35] + intConstants[36] - intConstants[37] + intConstants[38]
						^ -stringTable[intConstants[39]].length())))
				{
					throw null;
				}
			}
		}
		stringTable[intConstants[40]].length();
		if (nonZero((intConstants[41] ^ intConstants[42] ^ stringTable[intConstants[43]].length())
				& (intConstants[44] ^ intConstants[45] ^ stringTable[intConstants[46]].length() ^ -stringTable[intConstants[47]].length())))
		{
			throw null;
		}
		"".length();
		if (((0x53 ^ 0x73) & ~(0x2f ^ 0xf)) != 0)
		{
			throw null;
		}
	}

	/**
	 * Renders the group
	 */
	@SideOnly(Side.CLIENT)
	public void render()
	{
		// With no faces, no batch is opened at all, so an empty group leaves the shared
		// tessellator untouched.
		if (nonZero(isPositive(this.faces.size()) ? 1 : 0))
		{
			// The tessellator is a single shared instance, so startDrawing, the face pass and draw
			// must run in this order with no other drawing between them.
			final Tessellator2 tessellator = Tessellator2.instance;
			tessellator.startDrawing(this.glDrawingMode);
			this.render(tessellator);
			tessellator.draw();
		}
		stringTable[intConstants[59]].length();
		if (greaterOrEqual(-stringTable[intConstants[60]].length(), stringTable[intConstants[61]].length()))
		{
			throw null;
		}
		"".length();
		if ("  ".length() <= -" ".length())
		{
			throw null;
		}
	}

	/**
	 * Creates a new GroupObject with the given name and given enum value
	 * 
	 * @param name
	 *            Group name
	 * @param glDrawingMode
	 *            Specified gl enum value
	 */
	public GroupObject(final String name, final int glDrawingMode)
	{
		// This is the only constructor that sets fields; the other two reach it through this(...).
		this.name = name;
		this.glDrawingMode = glDrawingMode;
		stringTable[intConstants[74]].length();
		if (lessThanZero(stringTable[intConstants[75]].length()))
		{
			throw null;
		}
		"".length();
		if ("   ".length() != "   ".length())
		{
			throw null;
		}
	}

	private static boolean lessThanZero(final int n)
	{
		return n < 0;
	}

	private static boolean greaterThanZero(final int n)
	{
		return n > 0;
	}

	private static boolean nonZero(final int n)
	{
		return n != 0;
	}

	private static boolean greaterOrEqual(final int n, final int n2)
	{
		return n >= n2;
	}

	private static boolean lessOrEqual(final int n, final int n2)
	{
		return n <= n2;
	}

	private static boolean lessThan(final int n, final int n2)
	{
		return n < n2;
	}

	private static boolean intsEqual(final int n, final int n2)
	{
		return n == n2;
	}

	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}

	/**
	 * Returns true exactly when n > 0. intConstants[1] is 1, the length of a one-space string, so
	 * its low bit is set; in the other branch the result is the low bit of intConstants[0].
	 */
	private static boolean isPositive(final int n)
	{
		int flag;
		if (greaterThanZero(n))
		{
			flag = intConstants[1];
			"".length();
			if ("   ".length() != "   ".length())
			{
				throw null;
			}
		}
		else
		{
			flag = intConstants[0];
		}
		final int result = flag;
		"".length();
		if (null != null)
		{
			throw null;
		}
		return (result & 1) != 0;
	}

	/**
	 * Same scheme as isPositive but keyed on n != 0, so a non-zero n yields the low bit of
	 * intConstants[1], which is 1.
	 */
	private static boolean isNonZero(final int n)
	{
		int flag;
		if (nonZero(n))
		{
			flag = intConstants[1];
			"".length();
			if (null != null)
			{
				throw null;
			}
		}
		else
		{
			flag = intConstants[0];
		}
		final int result = flag;
		"".length();
		if ("   ".length() == 0)
		{
			throw null;
		}
		return (result & 1) != 0;
	}

	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	static
	{
		// Order matters. Strings and op modes index through intConstants, and cipherOpModes reads
		// stringTable lengths. initDefaultName uses cipherOpModes for its size and slot, and calls
		// decryptPayload, which reads both tables.
		initIntConstants();
		initStringTable();
		initCipherOpModes();
		initDefaultName();
		stringTable[intConstants[57]].length();
		if (lessOrEqual(stringTable[intConstants[33]].length(), stringTable[intConstants[76]].length()))
		{
			throw null;
		}
		"".length();
		if ("   ".length() <= -" ".length())
		{
			throw null;
		}
	}

	/**
	 * Allocates 78 slots and fills each with a constant expression; the values are then used as
	 * indices into stringTable and as operands in checks elsewhere.
	 */
	private static void initIntConstants()
	{
		(intConstants = new int[78])[0] = (0x45 ^ 0xe) & ~(0x59 ^ 0x12);
		// Slots 1, 2 and 3 are the lengths of one-, two- and three-space strings, so they hold 1,
		// 2 and 3; slot 2 is passed as Cipher.DECRYPT_MODE by decryptDes and decryptText.
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
		intConstants[3] = "   ".length();
		intConstants[4] = 0xa3 ^ 0x84 ^ (0x79 ^ 0x5a);
		intConstants[5] = 97 + 24 - 1 + 11 ^ 34 + 44 - 65 + 121;
		intConstants[6] = 0xc6 ^ 0xbc ^ (0x2b ^ 0x57);
		intConstants[7] = (0xaa ^ 0x9b) + (0xa8 ^ 0x8c) - (0x3f ^ 0x6c) + (86 + 81 - 18 + 5);
		intConstants[8] = 15 + 28 - -70 + 23 + (0x4f ^ 0x65) - (162 + 144 - 166 + 35) + (96 + 0 - -64 + 4);
		intConstants[9] = 0x76 ^ 0xf;
		intConstants[10] = 0xef ^ 0xa9;
		intConstants[11] = 0x39 ^ 0xb;
		intConstants[12] = 0x51 ^ 0x2f ^ (0x2b ^ 0x43);
		intConstants[13] = 38 + 159 - 124 + 135 ^ 125 + 115 - 193 + 102;
		intConstants[14] = 16 + 153 - 65 + 84 ^ 18 + 86 - 76 + 120;
		intConstants[15] = 4 + 132 - 104 + 120;
		intConstants[16] = 124 + 87 - 194 + 119 + (0xf ^ 0x55) - (13 + 133 - 132 + 211) + (72 + 95 - 143 + 133);
		intConstants[17] = 0xdf ^ 0xba;
		intConstants[18] = 0x42 ^ 0x68;
		intConstants[19] = 0x62 ^ 0x65;
		intConstants[20] = 30 + 39 - -37 + 28 ^ 69 + 21 - 63 + 115;
		intConstants[21] = 6 ^ 0x53 ^ (0xf ^ 0x53);
		intConstants[22] = 0xa7 ^ 0x9b ^ (0x52 ^ 0x64);
		intConstants[23] = 119 + 158 - 121 + 45 ^ 39 + 111 - 24 + 68;
		intConstants[24] = 84 + 76 - 136 + 158 ^ 131 + 72 - 27 + 10;
		intConstants[25] = (0x67 ^ 0x54) + (0xcd ^ 0x96) - (0xaa ^ 0x83) + (0x4e ^ 0x6e);
		intConstants[26] = 0x30 ^ 0x41;
		intConstants[27] = 43 + 120 - 84 + 86;
		intConstants[28] = 0 ^ 0x4a;
		intConstants[29] = 31 + 40 - -20 + 131 ^ 20 + 79 - 96 + 140;
		intConstants[30] = 0x38 ^ 0x5c;
		intConstants[31] = 0x83 ^ 0x93 ^ (0x1f ^ 0x74);
		intConstants[32] = 0x26 ^ 0x11 ^ 3 + 42 - 7 + 89;
		intConstants[33] = 0xb7 ^ 0x92;
		intConstants[34] = 0xec ^ 0xb9;
		intConstants[35] = 4 ^ 0x17 ^ (0x2c ^ 0x69);
		intConstants[36] = 121 + 37 - -34 + 45 ^ 77 + 21 - 15 + 57;
		intConstants[37] = 153 + 72 - 146 + 78;
		intConstants[38] = (0xde ^ 0xc4) + (0xea ^ 0xb5) - (0xfc ^ 0x9b) + (0x14 ^ 0x6c);
		intConstants[39] = 0xad ^ 0xa0;
		intConstants[40] = 1 ^ 0x26 ^ (0xa4 ^ 0x8d);
		intConstants[41] = 120 + 42 - 64 + 64;
		intConstants[42] = 33 + 97 - -6 + 23;
		intConstants[43] = 0x75 ^ 0x7a;
		intConstants[44] = 68 + 64 - 26 + 34;
		intConstants[45] = 156 + 112 - 243 + 154;
		intConstants[46] = 0x73 ^ 0x63;
		intConstants[47] = 0x6f ^ 0x7e;
		intConstants[48] = 0x49 ^ 0x5b;
		intConstants[49] = 0x8e ^ 0x9d;
		intConstants[50] = 0x33 ^ 0x27;
		intConstants[51] = 0x13 ^ 5 ^ "   ".length();
		intConstants[52] = 1 ^ 0x16;
		intConstants[53] = 0x27 ^ 0x3f;
		intConstants[54] = 0xf4 ^ 0xb4;
		intConstants[55] = 145 + 156 - 248 + 159 ^ 85 + 31 - -24 + 1;
		intConstants[56] = "   ".length() ^ (0x7d ^ 0x43);
		intConstants[57] = 0x21 ^ 5;
		intConstants[58] = -" ".length();
		intConstants[59] = 152 + 128 - 154 + 90 ^ 124 + 112 - 186 + 143;
		intConstants[60] = (0x5e ^ 1) & ~(0x4b ^ 0x14) ^ (0x41 ^ 0x5b);
		intConstants[61] = 0xef ^ 0xae ^ (0xc7 ^ 0x9d);
		intConstants[62] = 0x66 ^ 0x18;
		intConstants[63] = 0x1a ^ 0x66 ^ (0x3d ^ 0x7a);
		intConstants[64] = 0x37 ^ 0x1f ^ (0xf0 ^ 0xae);
		intConstants[65] = 0xa3 ^ 0x8a ^ (0x4b ^ 0x12);
		intConstants[66] = 0 ^ 0x50;
		intConstants[67] = 0x6d ^ 0xb;
		intConstants[68] = 0x78 ^ 0x64;
		intConstants[69] = 8 ^ 0x49 ^ (0x55 ^ 9);
		intConstants[70] = 0x40 ^ 0x5e;
		intConstants[71] = 0x31 ^ 7 ^ (0x57 ^ 0x7e);
		intConstants[72] = 0xa2 ^ 0x82;
		intConstants[73] = 0x16 ^ 0x3a ^ (0x82 ^ 0x8f);
		intConstants[74] = 42 + 57 - -15 + 41 ^ 114 + 118 - 197 + 150;
		intConstants[75] = 103 + 220 - 165 + 73 ^ 146 + 2 - -18 + 30;
		intConstants[76] = "   ".length() ^ (0x8e ^ 0xab);
		intConstants[77] = 12 + 87 - 77 + 157 ^ 19 + 144 - 82 + 67;
		"".length();
		if ((66 + 124 - 85 + 44 ^ 11 + 139 - 16 + 11) <= " ".length())
		{
			throw null;
		}
	}

	/**
	 * The table size is intConstants[77], and only the listed slots are assigned, each by one of
	 * three decoders; any decoder that fails stores null in its slot.
	 */
	private static void initStringTable()
	{
		(stringTable = new String[intConstants[77]])[intConstants[0]] = decryptDes("", "");
		stringTable[intConstants[1]] = decryptDes("", "");
		stringTable[intConstants[2]] = decryptXor("", "");
		stringTable[intConstants[3]] = decryptDes("", "");
		stringTable[intConstants[4]] = decryptDes("", "");
		stringTable[intConstants[5]] = decryptDes("", "");
		stringTable[intConstants[6]] = decryptXor("", "");
		stringTable[intConstants[19]] = decryptText("", "");
		stringTable[intConstants[20]] = decryptText("", "");
		stringTable[intConstants[21]] = decryptText("", "");
		stringTable[intConstants[22]] = decryptDes("", "");
		stringTable[intConstants[23]] = decryptText("", "");
		stringTable[intConstants[24]] = decryptText("", "");
		stringTable[intConstants[39]] = decryptDes("", "");
		stringTable[intConstants[40]] = decryptDes("", "");
		stringTable[intConstants[43]] = decryptXor("", "");
		stringTable[intConstants[46]] = decryptXor("", "");
		stringTable[intConstants[47]] = decryptDes("", "");
		stringTable[intConstants[48]] = decryptDes("", "");
		stringTable[intConstants[49]] = decryptText("", "");
		stringTable[intConstants[50]] = decryptDes("", "");
		stringTable[intConstants[51]] = decryptXor("", "");
		stringTable[intConstants[12]] = decryptXor("", "");
		stringTable[intConstants[52]] = decryptDes("", "");
		stringTable[intConstants[53]] = decryptXor("", "");
		stringTable[intConstants[59]] = decryptText("", "");
		stringTable[intConstants[60]] = decryptText("", "");
		stringTable[intConstants[61]] = decryptText("", "");
		stringTable[intConstants[68]] = decryptXor("", "");
		stringTable[intConstants[69]] = decryptDes("", "");
		stringTable[intConstants[70]] = decryptDes("", "");
		stringTable[intConstants[71]] = decryptText("", "");
		stringTable[intConstants[72]] = decryptDes("", "");
		stringTable[intConstants[73]] = decryptText("", "");
		stringTable[intConstants[74]] = decryptText("", "");
		stringTable[intConstants[75]] = decryptXor("", "");
		stringTable[intConstants[57]] = decryptDes("", "");
		stringTable[intConstants[33]] = decryptText("", "");
		stringTable[intConstants[76]] = decryptDes("", "");
		"".length();
		if ("  ".length() > (0x4f ^ 0x49 ^ "  ".length()))
		{
			throw null;
		}
	}

	/**
	 * Allocates intConstants[4] slots and fills slots 0 to 3; stringTable must already be filled
	 * because three of them are lengths of its entries.
	 */
	private static void initCipherOpModes()
	{
		(cipherOpModes = new int[intConstants[4]])[intConstants[0]] = (intConstants[62] ^ intConstants[63] ^ (intConstants[64] ^ intConstants[23]))
				& (intConstants[62] ^ intConstants[65] ^ (intConstants[66] ^ intConstants[67]) ^ -stringTable[intConstants[68]].length());
		// Negating a length makes this value zero or negative; this is the default glDrawingMode
		// handed to the one-argument constructor.
		cipherOpModes[intConstants[1]] = -stringTable[intConstants[69]].length();
		cipherOpModes[intConstants[2]] = stringTable[intConstants[70]].length();
		cipherOpModes[intConstants[3]] = stringTable[intConstants[71]].length();
		stringTable[intConstants[72]].length();
		if (intConstants[0] == stringTable[intConstants[73]].length())
		{
			throw null;
		}
		"".length();
		if (-" ".length() > -" ".length())
		{
			throw null;
		}
	}

	/**
	 * Decodes a single name from two stringTable entries with decryptPayload; a decoding failure
	 * leaves this slot null.
	 */
	private static void initDefaultName()
	{
		(defaultName = new String[cipherOpModes[intConstants[2]]])[cipherOpModes[intConstants[0]]] = decryptPayload(stringTable[intConstants[48]],
				stringTable[intConstants[49]]);
		stringTable[intConstants[50]].length();
		if (isNotNull(null))
		{
			throw null;
		}
		"".length();
		if ((0x32 ^ 0x7c ^ (0x2d ^ 0x67)) <= 0)
		{
			throw null;
		}
	}

	private static String decryptDes(final String s, final String s2)
	{
		String decrypted;
		try
		{
			// The key is the message digest of s2, cut or padded by Arrays.copyOf to
			// intConstants[20] bytes, because DES takes a fixed-size key while digests can be
			// longer.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(s2.getBytes("")), intConstants[20]),
					"DES");
			final Cipher instance = Cipher.getInstance("DES");
			// intConstants[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher is set up to
			// decrypt.
			instance.init(intConstants[2], secretKeySpec);
			// Steps run in order: Base64-decode s, decrypt the bytes, then build a String with the
			// given charset.
			decrypted = new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(""))), "");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			"".length();
			if ((0x50 ^ 0x54) == "  ".length())
			{
				throw null;
			}
			// Any exception in digest lookup, key setup, Base64 decoding or decryption is printed
			// and turned into a null result, and the caller stores that null.
			return null;
		}
		"".length();
		if (null != null)
		{
			throw null;
		}
		return decrypted;
	}

	private static String decryptText(final String s, final String s2)
	{
		String decrypted;
		try
		{
			// Unlike decryptDes, the full digest is used as the key without truncation, and the
			// key and cipher algorithms are passed in rather than fixed to DES.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(s2.getBytes("")),
					"");
			final Cipher instance = Cipher.getInstance("");
			instance.init(intConstants[2], secretKeySpec);
			decrypted = new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(""))), "");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			"".length();
			if (-" ".length() > ((0xde ^ 0x80) & ~(0xc5 ^ 0x9b)))
			{
				throw null;
			}
			return null;
		}
		"".length();
		if (-(120 + 110 - 102 + 50 ^ 150 + 79 - 140 + 93) >= 0)
		{
			throw null;
		}
		return decrypted;
	}

	/**
	 * Reverses a repeating-key XOR: Base64-decode s, then XOR each character with the key
	 * character at the same position modulo the key length.
	 */
	private static String decryptXor(String s, final String s2)
	{
		try
		{
			s = new String(Base64.getDecoder().decode(s.getBytes("")), "");
			"".length();
			if ((0x24 ^ 0x21) == 0)
			{
				throw null;
			}
		}
		catch (UnsupportedEncodingException ex)
		{
			// Only encoding errors are caught here; if one occurs, s keeps its undecoded value and
			// the XOR loop still runs on it.
			ex.printStackTrace();
		}
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		// n and j start equal and advance together, so n % charArray.length walks the key
		// cyclically; with a 2-char key, characters 0, 1, 2 use key characters 0, 1, 0. An empty
		// key makes the modulo throw ArithmeticException.
		int n = intConstants[0];
		final char[] charArray2 = s.toCharArray();
		for (int i = charArray2.length, j = n; j < i; ++j)
		{
			sb.append((char) (charArray2[j] ^ charArray[n % charArray.length]));
			++n;
			"".length();
			if (((0xab ^ 0x8f) & ~(0xa ^ 0x2e)) != 0)
			{
				throw null;
			}
		}
		final String result = String.valueOf(sb);
		"".length();
		if (null != null)
		{
			throw null;
		}
		return result;
	}

	/**
	 * Works like decryptText, but the digest algorithm, charsets, key algorithm, cipher name and
	 * mode all come from stringTable and cipherOpModes, so it is only valid once those tables are
	 * built; initDefaultName is its only caller.
	 */
	private static String decryptPayload(final String s, final String s2)
	{
		String decrypted;
		try
		{
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance(stringTable[intConstants[0]]).digest(s2.getBytes(stringTable[intConstants[1]])),
					stringTable[intConstants[2]]);
			final Cipher instance = Cipher.getInstance(stringTable[intConstants[3]]);
			// The mode is cipherOpModes[intConstants[3]], the length of a decoded string, rather
			// than a fixed Cipher constant.
			instance.init(cipherOpModes[intConstants[3]], secretKeySpec);
			decrypted = new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(stringTable[intConstants[4]]))), stringTable[intConstants[5]]);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			stringTable[intConstants[20]].length();
			if (lessOrEqual(stringTable[intConstants[21]].length(), -stringTable[intConstants[22]].length()))
			{
				throw null;
			}
			"".length();
			if ("   ".length() < 0)
			{
				throw null;
			}
			// On any failure the stack trace is printed and null is returned, so defaultName ends
			// up holding null.
			return null;
		}
		stringTable[intConstants[6]].length();
		if (lessThan(intConstants[7] ^ intConstants[8] ^ (intConstants[9] ^ intConstants[10]),
				(intConstants[11] ^ intConstants[12] ^ (intConstants[13] ^ intConstants[14]))
				& (intConstants[15] ^ intConstants[16] ^ (intConstants[17] ^ intConstants[18]) ^ -stringTable[intConstants[19]].length())))
		{
			throw null;
		}
		"".length();
		if ("   ".length() < 0)
		{
			throw null;
		}
		return decrypted;
	}
}
