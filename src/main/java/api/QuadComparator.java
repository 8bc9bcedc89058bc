/*
 * Sorts quad indices back to front by the squared distance of each quad's center from a reference
 * point, reading vertex coordinates as float bits out of a packed int array. The static
 * initializer fills four lookup tables in a fixed order: intConstants first, then strings,
 * vertexOffsets and decodedStrings. Each later table is built from the earlier ones, so reordering
 * the init calls would read null arrays. After class setup these tables are only read, and all
 * instances share them. Callers build one comparator per reference point and hand it to a sort
 * through the raw compare(Object, Object) entry, which unboxes the indices and delegates.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only comparator over Integer quad start indices; each instance holds one vertex array and
 * one reference point, while all index and offset tables are static.
 */
@SideOnly(Side.CLIENT)
public class QuadComparator implements Comparator
{
    /**
     * Set once in the static block from decodedStrings, after every table has been built.
     */
    private static final String __OBFID;
    /**
     * Filled by initStrings through the three decoding helpers; its sized length and slot indices
     * all come from intConstants.
     */
    private static String[] strings;
    /**
     * Positions of each vertex coordinate relative to a quad's start index, used by the typed
     * compare. Its first two slots also serve as the decodedStrings length and as the start value
     * for loops in xorDecodeWithCharset.
     */
    private static int[] vertexOffsets;
    /**
     * Table of small integers that every other table and helper uses as indices, sizes and mode
     * values, so it must be built before anything else.
     */
    private static int[] intConstants;
    /**
     * Packed vertex data whose entries hold float bits; the array reference is stored as given,
     * not copied, so writes made to it after construction show up in later comparisons.
     */
    private int[] field_147627_d;
    /**
     * Reference value subtracted from the first coordinate of every vertex before distances are
     * taken.
     */
    private float field_147630_a;
    /**
     * Reference value subtracted from the second coordinate of every vertex.
     */
    private float field_147628_b;
    /**
     * Reference value subtracted from the third coordinate of every vertex.
     */
    private float field_147629_c;
    /**
     * Sized by vertexOffsets, so it can only be allocated after initVertexOffsets has run.
     */
    private static String[] decodedStrings;

    /**
     * Order matters: initStrings indexes with intConstants, initVertexOffsets reads string lengths
     * from strings, and initDecodedStrings needs both of those tables plus vertexOffsets.
     */
    static
    {
        initIntConstants();
        initStrings();
        initVertexOffsets();
        initDecodedStrings();
        // Reads decodedStrings through vertexOffsets, so it runs only after all four init calls.
        __OBFID = decodedStrings[vertexOffsets[intConstants[6]]];
        strings[intConstants[7]].length();
        if (isNonNegative(-strings[intConstants[8]].length()))
        {
            throw null;
        }
        "".length();
        if ("  ".length() != "  ".length())
        {
            throw null;
        }
    }

    /**
     * Strict integer comparison used as a loop guard by the XOR decoders and by isLessThanBit.
     */
    private static boolean lessThan(final int left, final int right)
    {
        return left < right;
    }

    /**
     * Each slot is filled from one of three decoders; a decoder that fails returns null, and that
     * null lands in its slot.
     */
    private static void initStrings()
    {
        // The array length is taken from intConstants, so that table must exist first.
        strings = new String[intConstants[67]];
        strings[intConstants[0]] = decryptDes("", "");
        strings[intConstants[1]] = decryptBase64Cipher("", "");
        strings[intConstants[7]] = decryptBase64Cipher("", "");
        strings[intConstants[8]] = decryptBase64Cipher("", "");
        strings[intConstants[9]] = decryptDes("", "");
        strings[intConstants[10]] = decryptDes("", "");
        strings[intConstants[11]] = xorDecodeBase64("", "");
        strings[intConstants[17]] = xorDecodeBase64("", "");
        strings[intConstants[18]] = decryptDes("", "");
        strings[intConstants[19]] = decryptDes("", "");
        strings[intConstants[20]] = xorDecodeBase64("", "");
        strings[intConstants[6]] = decryptBase64Cipher("", "");
        strings[intConstants[29]] = decryptBase64Cipher("", "");
        strings[intConstants[54]] = xorDecodeBase64("", "");
        strings[intConstants[59]] = xorDecodeBase64("", "");
        strings[intConstants[60]] = decryptDes("", "");
        strings[intConstants[53]] = xorDecodeBase64("", "");
        strings[intConstants[5]] = decryptBase64Cipher("", "");
        strings[intConstants[63]] = decryptBase64Cipher("", "");
        strings[intConstants[64]] = decryptBase64Cipher("", "");
        strings[intConstants[65]] = xorDecodeBase64("", "");
        strings[intConstants[66]] = decryptDes("", "");
        "".length();
        if (-" ".length() < -" ".length())
        {
            throw null;
        }
    }

    /**
     * True only for exactly zero.
     */
    private static boolean isZero(final int value)
    {
        return value == 0;
    }

    /**
     * True for any value other than zero, negative numbers included.
     */
    private static boolean isNonZero(final int value)
    {
        return value != 0;
    }

    /**
     * Inclusive comparison; equal values return true.
     */
    private static boolean lessOrEqual(final int left, final int right)
    {
        return left <= right;
    }

    /**
     * Inclusive comparison; equal values return true.
     */
    private static boolean greaterOrEqual(final int left, final int right)
    {
        return left >= right;
    }

    /**
     * Base64-decodes the input and then XORs each character with the key, cycling through the key
     * characters. If the charset lookup throws, the input is XORed as it was given.
     */
    private static String xorDecodeBase64(String encoded, final String key)
    {
        decode:
        {
            try
            {
                // The encoded string is replaced by its Base64-decoded text, so the XOR loop below
                // works on decoded characters.
                encoded = new String(Base64.getDecoder().decode(encoded.getBytes("")), "");
            }
            catch (UnsupportedEncodingException ex)
            {
                ex.printStackTrace();
                // Leaves the labeled block early and keeps the undecoded input, so the XOR step
                // still runs.
                break decode;
            }
            "".length();
            if (-(0x79 ^ 0x7d) > 0)
            {
                throw null;
            }
        }
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // The key position and the character position both start from the same intConstants slot
        // and both advance by one per character.
        int keyIndex = intConstants[0];
        final char[] chars = encoded.toCharArray();
        final int length = chars.length;
        int i = intConstants[0];
        while (lessThan(i, length))
        {
            final char c = chars[i];
            // The key repeats by modulo. With a two-character key, position 3 uses keyChars[3 %
            // 2], which is keyChars[1].
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            "".length();
            if (-"  ".length() >= 0)
            {
                throw null;
            }
        }
        final String result = String.valueOf(sb);
        "".length();
        if ("   ".length() <= 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Plain null test; used as a branch guard in the loop of xorDecodeWithCharset and in the
     * constructor.
     */
    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    /**
     * Hashes the key with a MessageDigest, uses the digest bytes as a SecretKeySpec, and decrypts
     * the Base64-decoded input with a Cipher; any exception prints its trace and yields null.
     */
    private static String decryptBase64Cipher(final String encoded, final String key)
    {
        final String result;
        try
        {
            // The whole digest is used as the key, unlike decryptDes, which truncates it.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("")), "");
            final Cipher instance = Cipher.getInstance("");
            // intConstants[7] is the length of a two-space literal, 2, which equals
            // Cipher.DECRYPT_MODE, so the cipher decrypts.
            instance.init(intConstants[7], secretKeySpec);
            result = new String(instance.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))), "");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            "".length();
            if (((0x39 ^ 0x11) & ~(0x54 ^ 0x7c)) < 0)
            {
                throw null;
            }
            // Callers receive null on any failure, such as an unknown algorithm, a bad key, bad
            // padding or bad Base64, and must tolerate null entries in strings.
            return null;
        }
        "".length();
        if ("   ".length() == -" ".length())
        {
            throw null;
        }
        return result;
    }

    /**
     * Orders quads back to front by the squared distance of their centers from the reference point.
     */
    public int compare(final Integer first, final Integer second)
    {
        // Each coordinate is rebuilt from raw bits with Float.intBitsToFloat and shifted by the
        // reference point, so the values that follow are relative to that point.
        final float firstX0 = Float.intBitsToFloat(this.field_147627_d[first]) - this.field_147630_a;
        final float firstY0 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[0]]]) - this.field_147628_b;
        final float firstZ0 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[1]]]) - this.field_147629_c;
        final float firstX1 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[7]]]) - this.field_147630_a;
        final float firstY1 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[8]]]) - this.field_147628_b;
        final float firstZ1 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[9]]]) - this.field_147629_c;
        final float firstX2 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[10]]]) - this.field_147630_a;
        final float firstY2 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[11]]]) - this.field_147628_b;
        final float firstZ2 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[17]]]) - this.field_147629_c;
        final float firstX3 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[18]]]) - this.field_147630_a;
        final float firstY3 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[19]]]) - this.field_147628_b;
        final float firstZ3 = Float.intBitsToFloat(this.field_147627_d[first + vertexOffsets[intConstants[20]]]) - this.field_147629_c;
        // Reads the same twelve entries for the second quad; an index whose offsets run past the
        // array end throws ArrayIndexOutOfBoundsException.
        final float secondX0 = Float.intBitsToFloat(this.field_147627_d[second]) - this.field_147630_a;
        final float secondY0 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[0]]]) - this.field_147628_b;
        final float secondZ0 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[1]]]) - this.field_147629_c;
        final float secondX1 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[7]]]) - this.field_147630_a;
        final float secondY1 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[8]]]) - this.field_147628_b;
        final float secondZ1 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[9]]]) - this.field_147629_c;
        final float secondX2 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[10]]]) - this.field_147630_a;
        final float secondY2 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[11]]]) - this.field_147628_b;
        final float secondZ2 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[17]]]) - this.field_147629_c;
        final float secondX3 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[18]]]) - this.field_147630_a;
        final float secondY3 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[19]]]) - this.field_147628_b;
        final float secondZ3 = Float.intBitsToFloat(this.field_147627_d[second + vertexOffsets[intConstants[20]]]) - this.field_147629_c;
        // Averaging the shifted corners equals the quad center minus the reference point, because
        // the same offset was subtracted from all four corners.
        final float firstCenterX = (firstX0 + firstX1 + firstX2 + firstX3) * 0.25f;
        final float firstCenterY = (firstY0 + firstY1 + firstY2 + firstY3) * 0.25f;
        final float firstCenterZ = (firstZ0 + firstZ1 + firstZ2 + firstZ3) * 0.25f;
        final float secondCenterX = (secondX0 + secondX1 + secondX2 + secondX3) * 0.25f;
        final float secondCenterY = (secondY0 + secondY1 + secondY2 + secondY3) * 0.25f;
        final float secondCenterZ = (secondZ0 + secondZ1 + secondZ2 + secondZ3) * 0.25f;
        // Squared length is enough for ordering, so no square root is taken.
        final float firstDistanceSq = firstCenterX * firstCenterX + firstCenterY * firstCenterY + firstCenterZ * firstCenterZ;
        final float secondDistanceSq = secondCenterX * secondCenterX + secondCenterY * secondCenterY + secondCenterZ * secondCenterZ;
        // Arguments are reversed to sort farther quads first. For example, if the first distance
        // is 9 and the second is 4, Float.compare(4, 9) is negative, so the first quad sorts
        // ahead. Equal distances give 0.
        final int result = Float.compare(secondDistanceSq, firstDistanceSq);
        strings[intConstants[18]].length();
        if (lessOrEqual(strings[intConstants[19]].length(), (intConstants[21] ^ intConstants[22] ^ (intConstants[23] ^ intConstants[24])) & (intConstants[25] ^ intConstants[26] ^ (intConstants[27] ^ intConstants[28]) ^ -strings[intConstants[20]].length())))
        {
            throw null;
        }
        "".length();
        if ("  ".length() != "  ".length())
        {
            throw null;
        }
        // Returns the sign from Float.compare, which also gives NaN a consistent place in the
        // order.
        return result;
    }

    /**
     * Builds the offset table that the typed compare adds to a quad's start index to reach each
     * vertex coordinate.
     */
    private static void initVertexOffsets()
    {
        // The array length comes from intConstants, and later slots are indexed through
        // intConstants as well.
        vertexOffsets = new int[intConstants[29]];
        // The first two offsets are the lengths of entries in strings, so initStrings must have
        // run and those entries must not be null.
        vertexOffsets[intConstants[0]] = strings[intConstants[6]].length();
        vertexOffsets[intConstants[1]] = strings[intConstants[29]].length();
        vertexOffsets[intConstants[7]] = intConstants[19] + intConstants[30] - intConstants[31] + intConstants[31] ^ intConstants[32] + intConstants[33] - intConstants[34] + intConstants[35];
        vertexOffsets[intConstants[8]] = intConstants[19] ^ intConstants[0];
        vertexOffsets[intConstants[9]] = intConstants[36] + intConstants[0] - intConstants[37] + intConstants[38] ^ intConstants[39] + intConstants[40] - intConstants[41] + intConstants[42];
        vertexOffsets[intConstants[10]] = intConstants[18] ^ intConstants[39] ^ (intConstants[43] ^ intConstants[44]);
        vertexOffsets[intConstants[11]] = intConstants[45] ^ intConstants[46];
        vertexOffsets[intConstants[17]] = intConstants[47] ^ intConstants[48];
        vertexOffsets[intConstants[18]] = intConstants[49] ^ intConstants[50];
        vertexOffsets[intConstants[19]] = intConstants[51] ^ intConstants[14];
        vertexOffsets[intConstants[20]] = intConstants[52] ^ intConstants[4];
        vertexOffsets[intConstants[6]] = (intConstants[53] ^ intConstants[54]) & (intConstants[55] ^ intConstants[56] ^ intConstants[16]);
        strings[intConstants[54]].length();
        if (isZero(intConstants[57] ^ intConstants[58]))
        {
            throw null;
        }
        "".length();
        if (((0x53 ^ 0x44 ^ (0x55 ^ 0x4a)) & (188 + 88 - 143 + 56 ^ 93 + 159 - 233 + 162 ^ -" ".length()))
                != ((0xfe ^ 0xb6 ^ (0x2a ^ 0x2f)) & (0x82 ^ 0xb0 ^ 68 + 24 - 5 + 40 ^ -" ".length())))
        {
            throw null;
        }
    }

    /**
     * True for zero and for positive values.
     */
    private static boolean isNonNegative(final int value)
    {
        return value >= 0;
    }

    /**
     * Computes every constant from literal arithmetic alone, so it depends on no other table and
     * must run first.
     */
    private static void initIntConstants()
    {
        // Fixed size; every intConstants index used anywhere must stay below this length.
        intConstants = new int[68];
        intConstants[0] = (0x62 ^ 0x53) & ~(0x76 ^ 0x47);
        intConstants[1] = " ".length();
        intConstants[2] = (0x5d ^ 0x63) + (119 + 29 - 13 + 43) - (53 + 95 - -15 + 22) + (110 + 130 - 159 + 92);
        intConstants[3] = (0x7f ^ 0x44) + (0xc5 ^ 0xae) - (0xfc ^ 0xa5) + (0x55 ^ 0);
        intConstants[4] = 154 + 203 - 342 + 204 ^ 1 + 28 - -83 + 24;
        intConstants[5] = 0xff ^ 0x85 ^ (0xf0 ^ 0x9b);
        intConstants[6] = 0x72 ^ 0x79;
        intConstants[7] = "  ".length();
        intConstants[8] = "   ".length();
        intConstants[9] = 0xc2 ^ 0xc6;
        intConstants[10] = 124 + 5 - 18 + 86 ^ 156 + 153 - 229 + 112;
        intConstants[11] = 0xa4 ^ 0xa2;
        intConstants[12] = 0x55 ^ 0xa;
        intConstants[13] = 0x72 ^ 0x79 ^ (0x14 ^ 0x23);
        intConstants[14] = 0xee ^ 0xb6;
        intConstants[15] = 0x17 ^ 0x7f ^ (0x27 ^ 0x74);
        intConstants[16] = -" ".length();
        intConstants[17] = 0x92 ^ 0x9c ^ (0x4f ^ 0x46);
        intConstants[18] = 0x73 ^ 0x68 ^ (0x35 ^ 0x26);
        intConstants[19] = 66 + 43 - 91 + 163 ^ 47 + 10 - -115 + 16;
        intConstants[20] = 0xb4 ^ 0xbe;
        intConstants[21] = 90 + 106 - 62 + 36;
        intConstants[22] = 25 + 128 - -10 + 11;
        intConstants[23] = 0x30 ^ 0x77 ^ (0x13 ^ 0x65);
        intConstants[24] = 0x20 ^ 0x76;
        intConstants[25] = 85 + 133 - 186 + 163;
        intConstants[26] = 24 + 178 - 165 + 143;
        intConstants[27] = 0x72 ^ 0x53;
        intConstants[28] = 0x55 ^ 0x60;
        intConstants[29] = 13 + 56 - -28 + 51 ^ 97 + 132 - 214 + 137;
        intConstants[30] = (0x3b ^ 4) + (0x5c ^ 0xd) - (0x29 ^ 0x4b) + (0xd2 ^ 0x83);
        intConstants[31] = 0x28 ^ 0x6e ^ (0xd6 ^ 0xb7);
        intConstants[32] = 0x1b ^ 0x51;
        intConstants[33] = 0x1b ^ 0xe ^ (0xc6 ^ 0x84);
        intConstants[34] = 0xd1 ^ 0xb4;
        intConstants[35] = 6 ^ 0x28 ^ (0x54 ^ 0x3e);
        intConstants[36] = (4 ^ 0xc) & ~(0x4e ^ 0x46) ^ (0x20 ^ 0x1e);
        intConstants[37] = -(0x72 ^ 0x7f);
        intConstants[38] = 0x64 ^ 0xf;
        intConstants[39] = 0x55 ^ 9;
        intConstants[40] = 0x3b ^ 0x42 ^ (0x3f ^ 0x31);
        intConstants[41] = 0xc9 ^ 0xb1;
        intConstants[42] = 121 + 194 - 270 + 153 ^ 12 + 124 - 87 + 118;
        intConstants[43] = 16 + 75 - -1 + 121 + (81 + 31 - -8 + 40) - (~0x2c15 & 0x2d75) + (140 + 178 - 232 + 110);
        intConstants[44] = 62 + 42 - -44 + 9;
        intConstants[45] = 0x25 ^ 0x78 ^ (0xb ^ 0x16);
        intConstants[46] = 130 + 6 - -61 + 44 ^ 71 + 20 - -5 + 64;
        intConstants[47] = 0xd5 ^ 0xa4;
        intConstants[48] = 0x7c ^ 0x20 ^ (0x1d ^ 0x22);
        intConstants[49] = 0xdc ^ 0xa8;
        intConstants[50] = 0x60 ^ 0xc;
        intConstants[51] = 0xf0 ^ 0xb1;
        intConstants[52] = 0x15 ^ 0x5c;
        intConstants[53] = 0x75 ^ 0x65;
        intConstants[54] = 0x24 ^ 0x29;
        intConstants[55] = 100 + 61 - 94 + 99;
        intConstants[56] = 69 + 71 - -47 + 0;
        intConstants[57] = 91 + 127 - 53 + 29;
        intConstants[58] = (0x1b ^ 0x57) + (0x37 ^ 0x1a) - -(0x36 ^ 0x71) + (0x45 ^ 0x43);
        intConstants[59] = 2 ^ 0xc;
        intConstants[60] = 0x4a ^ 0x45;
        intConstants[61] = 0xaf ^ 0xbf ^ (0x64 ^ 6);
        intConstants[62] = 0x68 ^ 0x1e;
        intConstants[63] = 36 + 114 - 64 + 56 ^ 124 + 0 - -8 + 24;
        intConstants[64] = 0x58 ^ 0x40 ^ (0x1f ^ 0x14);
        intConstants[65] = 0x37 ^ 0x23;
        intConstants[66] = 0xf ^ 0x1a;
        intConstants[67] = 48 + 157 - 184 + 150 ^ 166 + 158 - 200 + 65;
        "".length();
        if ("  ".length() <= " ".length())
        {
            throw null;
        }
    }

    /**
     * Turns the result of lessThan into 1 or 0 taken from intConstants, then tests the low bit, so
     * the answer matches lessThan.
     */
    private static boolean isLessThanBit(final int left, final int right)
    {
        final int flag;
        if (lessThan(left, right))
        {
            flag = intConstants[1];
            "".length();
            if (" ".length() < -" ".length())
            {
                throw null;
            }
        }
        else
        {
            flag = intConstants[0];
        }
        "".length();
        if ("  ".length() != "  ".length())
        {
            throw null;
        }
        // Only the lowest bit decides the result.
        return (flag & 1) != 0;
    }

    /**
     * Hashes the key, keeps only the first intConstants[18] bytes of the digest as a DES key, and
     * decrypts the Base64-decoded input; any exception prints its trace and returns null.
     */
    private static String decryptDes(final String encoded, final String key)
    {
        final String result;
        try
        {
            // Arrays.copyOf truncates the digest to the length that the key spec is given.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("")), intConstants[18]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(intConstants[7], secretKeySpec);
            result = new String(instance.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))), "");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            "".length();
            if ("  ".length() == 0)
            {
                throw null;
            }
            return null;
        }
        "".length();
        if (null != null)
        {
            throw null;
        }
        return result;
    }

    /**
     * Same cycling XOR as xorDecodeBase64, except that the charset names come from strings and the
     * start position comes from vertexOffsets, so it works only after both tables exist.
     */
    private static String xorDecodeWithCharset(String encoded, final String key)
    {
        decode:
        {
            try
            {
                // The charset names are read from strings, so a null entry there causes a
                // NullPointerException rather than the caught UnsupportedEncodingException.
                encoded = new String(Base64.getDecoder().decode(encoded.getBytes(strings[intConstants[59]])), strings[intConstants[60]]);
            }
            catch (UnsupportedEncodingException ex)
            {
                ex.printStackTrace();
                break decode;
            }
            strings[intConstants[53]].length();
            if (greaterOrEqual(-strings[intConstants[5]].length(), intConstants[61] ^ intConstants[62]))
            {
                throw null;
            }
        }
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // The key position and the character position start at the same vertexOffsets slot, which
        // is also the decodedStrings slot filled by initDecodedStrings.
        int keyIndex = vertexOffsets[intConstants[6]];
        final char[] chars = encoded.toCharArray();
        final int length = chars.length;
        int i = vertexOffsets[intConstants[6]];
        // Loops through isLessThanBit, which gives the same test as i < length.
        while (isNonZero(isLessThanBit(i, length) ? 1 : 0))
        {
            final char c = chars[i];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            strings[intConstants[63]].length();
            if (isNotNull(null))
            {
                throw null;
            }
        }
        final String result = String.valueOf(sb);
        strings[intConstants[64]].length();
        if (lessThan(strings[intConstants[65]].length(), -strings[intConstants[66]].length()))
        {
            throw null;
        }
        "".length();
        if (-(0x76 ^ 0x72) > 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Raw Comparator entry point: a non-Integer argument throws ClassCastException, and a null
     * argument throws NullPointerException when it is unboxed.
     */
    @Override
    public int compare(final Object first, final Object second)
    {
        // Delegates to the typed overload, which does all of the distance work.
        final int compare = this.compare((Integer)first, (Integer)second);
        strings[intConstants[0]].length();
        if (greaterOrEqual(strings[intConstants[1]].length(), intConstants[2] ^ intConstants[3] ^ (intConstants[4] ^ intConstants[5])))
        {
            throw null;
        }
        "".length();
        if ((0x1c ^ 0x18) == 0)
        {
            throw null;
        }
        return compare;
    }

    /**
     * Stores the vertex array and the reference point; the static tables are already set by class
     * initialization before any instance exists.
     */
    public QuadComparator(final int[] field_147627_d, final float field_147630_a, final float field_147628_b, final float field_147629_c)
    {
        this.field_147627_d = field_147627_d;
        this.field_147630_a = field_147630_a;
        this.field_147628_b = field_147628_b;
        this.field_147629_c = field_147629_c;
        strings[intConstants[17]].length();
        if (isNotNull(null))
        {
            throw null;
        }
        "".length();
        if (null != null)
        {
            throw null;
        }
    }

    /**
     * Builds decodedStrings by running one entry of strings through xorDecodeWithCharset, with
     * another entry as the key; this must come last in the static block.
     */
    private static void initDecodedStrings()
    {
        // The length is taken from vertexOffsets, so initVertexOffsets must run before this.
        decodedStrings = new String[vertexOffsets[intConstants[0]]];
        // Both the input and the key come from strings; a null entry from a failed decrypt makes
        // toCharArray throw here.
        decodedStrings[vertexOffsets[intConstants[6]]] = xorDecodeWithCharset(strings[intConstants[9]], strings[intConstants[10]]);
        strings[intConstants[11]].length();
        if (isNonZero((intConstants[12] ^ intConstants[13]) & (intConstants[14] ^ intConstants[15] ^ intConstants[16])))
        {
            throw null;
        }
        "".length();
        if ((0xb3 ^ 0xb7) <= 0)
        {
            throw null;
        }
    }
}
