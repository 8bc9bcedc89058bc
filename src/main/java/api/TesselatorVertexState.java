/*
 * Holds an immutable snapshot of vertex data for client-side rendering: an int buffer, an index
 * into it, a vertex count and four flags for texture, brightness, normals and color. The
 * constructor stores the values and the getters return them unchanged. A static initializer first
 * builds an int pool. It then decodes a string pool through three decoding routines, derives a
 * small secondary int array from decoded string lengths, and decrypts one more string into
 * __OBFID. The constructor and each getter run a guard over these pools, so they can only work
 * after the static initializer has finished.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge's SideOnly annotation limits this class to the client side, so code that also runs on a
 * dedicated server should not reference it.
 */
@SideOnly(Side.CLIENT)
public class TesselatorVertexState {
    /**
     * The seven instance fields are assigned only in the constructor and nothing in this class
     * changes them afterwards; each getter reads one back.
     */
    private int vertexCount;
    private boolean hasColor;
    private int rawBufferIndex;
    /**
     * Assigned once at the end of the static initializer from the slot of obfIdStrings that
     * initObfIdStrings fills.
     */
    private static final String __OBFID;
    /**
     * Sized and filled by initObfIdStrings, which must run after initSecondaryInts because both
     * its length and its written index come from secondaryInts.
     */
    private static String[] obfIdStrings;
    private boolean hasBrightness;
    /**
     * Filled by initStringPool; slots it never assigns stay null, and a slot also holds null when
     * its decryptDes or decryptWithDigestKey call failed.
     */
    private static String[] stringPool;
    private boolean hasNormals;
    /**
     * Built first by initIntPool with 69 entries; its values serve both as indexes into stringPool
     * and secondaryInts and as operands of the guards.
     */
    private static int[] intPool;
    /**
     * The constructor stores the caller's array reference and getRawBuffer hands the same
     * reference back, so writes through either side are visible to the other.
     */
    private int[] rawBuffer;
    private boolean hasTexture;
    /**
     * Three entries from initSecondaryInts; entry intPool[2] is later passed to Cipher.init as the
     * mode in decryptWithPooledAlgorithms.
     */
    private static int[] secondaryInts;

    /**
     * Copies the field into a local, runs the guard, then returns the copy.
     */
    public boolean getHasNormals() {
        boolean hasNormals = this.hasNormals;
        // The result is discarded, but the call still dereferences the pool entry, so a null slot
        // here raises NullPointerException.
        TesselatorVertexState.stringPool[intPool[23]].length();
        // throw null raises NullPointerException when the comparison of two decoded string lengths
        // holds; the outcome depends entirely on what initStringPool stored.
        if (isLess(TesselatorVertexState.stringPool[intPool[42]].length(), -TesselatorVertexState.stringPool[intPool[43]].length())) throw null;
        boolean value = hasNormals;
        "".length();
        if (-"  ".length() > 0) throw null;
        return value;
    }

    /**
     * Requires intPool to be filled first, since both the array size intPool[21] and every slot
     * index come from it. Each assignment calls one of three decoders, and the order matters only
     * in that every later reader expects these slots to be set.
     */
    private static void initStringPool() {
        stringPool = new String[intPool[21]];
        TesselatorVertexState.stringPool[intPool[0]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[1]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[2]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[3]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[9]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[13]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[14]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[15]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[24]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[25]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[17]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[26]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[27]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[41]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[23]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[42]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[43]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[44]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[12]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[45]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[28]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[46]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[47]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[48]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[49]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[50]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[51]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[52]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[53]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[56]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[61]] = TesselatorVertexState.xorDecode("", "");
        TesselatorVertexState.stringPool[intPool[62]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[4]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[18]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[63]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[64]] = TesselatorVertexState.decryptDes("", "");
        TesselatorVertexState.stringPool[intPool[65]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[66]] = TesselatorVertexState.decryptWithDigestKey("", "");
        TesselatorVertexState.stringPool[intPool[67]] = TesselatorVertexState.xorDecode("", "");
        // Slot intPool[35] is read by the guard in initObfIdStrings, which is why this method has
        // to run before that one.
        TesselatorVertexState.stringPool[intPool[35]] = TesselatorVertexState.xorDecode("", "");
        "".length();
        if ("   ".length() < 0) throw null;
    }

    /**
     * Must run before every other initializer, because all of them index with these values.
     * Entries 1, 2 and 3 are the lengths of one-, two- and three-space literals (1, 2, 3), and
     * entry 8 is the negated length of one space (-1).
     */
    private static void initIntPool() {
        intPool = new int[69];
        TesselatorVertexState.intPool[0] = (0x9b ^ 0xb7) & ~(0xe8 ^ 0xc4);
        TesselatorVertexState.intPool[1] = " ".length();
        TesselatorVertexState.intPool[2] = "  ".length();
        TesselatorVertexState.intPool[3] = "   ".length();
        TesselatorVertexState.intPool[4] = 0x27 ^ 7;
        TesselatorVertexState.intPool[5] = 164 + 82 - 141 + 136 ^ 14 + 125 - 15 + 69;
        TesselatorVertexState.intPool[6] = 8 ^ 0x44;
        TesselatorVertexState.intPool[7] = 39 + 166 - 115 + 120 ^ 1 + 50 - -45 + 46;
        TesselatorVertexState.intPool[8] = -" ".length();
        TesselatorVertexState.intPool[9] = 78 + 25 - -27 + 0 ^ 94 + 2 - 21 + 59;
        TesselatorVertexState.intPool[10] = 0x55 ^ 0x7c;
        TesselatorVertexState.intPool[11] = 0xb4 ^ 0x81 ^ (0x38 ^ 0x35);
        TesselatorVertexState.intPool[12] = 0xbb ^ 0xa9;
        TesselatorVertexState.intPool[13] = 41 + 98 - 83 + 74 ^ 59 + 120 - 141 + 97;
        TesselatorVertexState.intPool[14] = 0x11 ^ 0x17;
        TesselatorVertexState.intPool[15] = 18 + 56 - -47 + 71 ^ 188 + 156 - 264 + 119;
        TesselatorVertexState.intPool[16] = -(39 + 48 - 83 + 130 ^ 1 + 5 - -111 + 35);
        TesselatorVertexState.intPool[17] = 0xbd ^ 0xb7;
        TesselatorVertexState.intPool[18] = 0x8f ^ 0xae;
        TesselatorVertexState.intPool[19] = -((0xca ^ 0xa1) + (0xc5 ^ 0x8a) - (0xd1 ^ 0xb1) + (0x7d ^ 0x55));
        TesselatorVertexState.intPool[20] = 0xbb ^ 0x94;
        TesselatorVertexState.intPool[21] = 0x23 ^ 0xb;
        TesselatorVertexState.intPool[22] = 0x77 ^ 0x5a;
        TesselatorVertexState.intPool[23] = 127 + 40 - 132 + 124 ^ 79 + 129 - 144 + 81;
        TesselatorVertexState.intPool[24] = 0x25 ^ 0x2d;
        TesselatorVertexState.intPool[25] = 0x80 ^ 0x89;
        TesselatorVertexState.intPool[26] = 0xe1 ^ 0xb3 ^ (0xd7 ^ 0x8e);
        TesselatorVertexState.intPool[27] = 154 + 50 - 128 + 99 ^ 112 + 11 - 62 + 102;
        TesselatorVertexState.intPool[28] = 0x7a ^ 0x6e;
        TesselatorVertexState.intPool[29] = 0xf9 ^ 0xa6 ^ (0x15 ^ 0x30);
        TesselatorVertexState.intPool[30] = 86 + 160 - 194 + 150 + (0x7d ^ 0x5b) - (140 + 55 - 49 + 35) + (52 + 153 - 179 + 156);
        TesselatorVertexState.intPool[31] = 24 + 24 - -83 + 24;
        TesselatorVertexState.intPool[32] = (0x45 ^ 0x43) + (5 ^ 0x62) - (0xd1 ^ 0x8e) + (4 + 158 - 80 + 123);
        TesselatorVertexState.intPool[33] = (0x82 ^ 0x85) + (0xaa ^ 0xc0) - (0xdf ^ 0xc4) + (0x1c ^ 0x5c);
        TesselatorVertexState.intPool[34] = 0xe4 ^ 0x92 ^ (0xcc ^ 0xc4);
        TesselatorVertexState.intPool[35] = 0x91 ^ 0xb6;
        TesselatorVertexState.intPool[36] = 14 + 133 - 107 + 102;
        TesselatorVertexState.intPool[37] = 36 + 133 - 8 + 17;
        TesselatorVertexState.intPool[38] = (0xe4 ^ 0x80) + (65 + 33 - -19 + 22) - (0xb ^ 0x51) + (0x38 ^ 0x66);
        TesselatorVertexState.intPool[39] = 62 + 176 - 152 + 95;
        TesselatorVertexState.intPool[40] = 0x41 ^ 4;
        TesselatorVertexState.intPool[41] = 18 + 122 - 98 + 88 ^ 37 + 64 - 85 + 127;
        TesselatorVertexState.intPool[42] = 0x9d ^ 0x92;
        TesselatorVertexState.intPool[43] = 0x3a ^ 0x2a;
        TesselatorVertexState.intPool[44] = 2 + 103 - 83 + 134 ^ 64 + 32 - 86 + 131;
        TesselatorVertexState.intPool[45] = 0xbf ^ 0xac;
        TesselatorVertexState.intPool[46] = 19 + 140 - 64 + 64 ^ 29 + 91 - 63 + 81;
        TesselatorVertexState.intPool[47] = 0xb4 ^ 0xa2;
        TesselatorVertexState.intPool[48] = 0xb1 ^ 0xa6;
        TesselatorVertexState.intPool[49] = 0x66 ^ 3 ^ (0xe7 ^ 0x9a);
        TesselatorVertexState.intPool[50] = 0x23 ^ 0x17 ^ (0x59 ^ 0x74);
        TesselatorVertexState.intPool[51] = 0xdf ^ 0xc5;
        TesselatorVertexState.intPool[52] = 0x34 ^ 0x2f;
        TesselatorVertexState.intPool[53] = 0x3b ^ 0x27;
        TesselatorVertexState.intPool[54] = (0x2c ^ 0x13) + (0xd8 ^ 0xb0) - (0xca ^ 0xa1) + (0x47 ^ 0x16);
        TesselatorVertexState.intPool[55] = (0x41 ^ 0x14) + (0x5e ^ 0x6e) - (0x5f ^ 0x76) + (0xed ^ 0xc0);
        TesselatorVertexState.intPool[56] = 0x2e ^ 0x33;
        TesselatorVertexState.intPool[57] = 0x3e ^ 0x4c;
        TesselatorVertexState.intPool[58] = 0x4b ^ 0x28;
        TesselatorVertexState.intPool[59] = 1 + 116 - 0 + 51;
        TesselatorVertexState.intPool[60] = 136 + 113 - 156 + 52 + (0x4b ^ 0x16) - (0xf3 ^ 0xb7) + (0x66 ^ 0x69);
        TesselatorVertexState.intPool[61] = 0x63 ^ 0x7d;
        TesselatorVertexState.intPool[62] = 144 + 16 - 125 + 149 ^ 23 + 44 - -28 + 72;
        TesselatorVertexState.intPool[63] = 0x2f ^ 7 ^ (0x57 ^ 0x5d);
        TesselatorVertexState.intPool[64] = 0x7a ^ 0x59;
        TesselatorVertexState.intPool[65] = 0x3c ^ 0x18;
        TesselatorVertexState.intPool[66] = 0x4b ^ 0x6e;
        TesselatorVertexState.intPool[67] = 0x6c ^ 0x4a;
        TesselatorVertexState.intPool[68] = 0xff ^ 0xc3;
        "".length();
        // Like the other trailing guards, the condition is built only from constants, so it
        // evaluates the same way on every call.
        if (((0x31 ^ 0xb) & ~(0x7c ^ 0x46)) >= " ".length()) throw null;
    }

    /**
     * Base64-decodes the input and then XORs each character with the key, cycling through the
     * key's characters. If the charset lookup throws UnsupportedEncodingException, the labeled
     * break skips the reassignment and the XOR runs on the undecoded input instead. Unlike the two
     * cipher decoders, this one never returns null.
     */
    private static String xorDecode(String encoded, final String key) {
        decode: {
            try {
                encoded = new String(Base64.getDecoder().decode(encoded.getBytes("")), "");
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break decode;
            }
            "".length();
            if (((0xf0 ^ 0xb6) & ~(0x48 ^ 0xe)) != 0) throw null;
        }
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // keyIndex and i start from the same pool value and both advance once per character, so
        // the modulo wraps the key: with a three-character key, keyIndex 4 uses keyChars[4 % 3],
        // which is keyChars[1].
        int keyIndex = intPool[0];
        final char[] chars = encoded.toCharArray();
        final int length = chars.length;
        int i = intPool[0];
        while (isLess(i, length)) {
            final char c = chars[i];
            builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            "".length();
            if (" ".length() > "   ".length()) throw null;
        }
        final String result = String.valueOf(builder);
        "".length();
        if (" ".length() != " ".length()) throw null;
        return result;
    }

    /**
     * Decrypts pool entry intPool[65] with pool entry intPool[66] as the key and stores the result
     * at index secondaryInts[intPool[0]]. The static initializer reads that same index back into
     * __OBFID.
     */
    private static void initObfIdStrings() {
        TesselatorVertexState.obfIdStrings = new String[secondaryInts[intPool[1]]];
        TesselatorVertexState.obfIdStrings[secondaryInts[intPool[0]]] = decryptWithPooledAlgorithms(stringPool[intPool[65]], stringPool[intPool[66]]);
        TesselatorVertexState.stringPool[intPool[67]].length();
        // The left side mixes pool constants with intPool[8] (-1), and the right side is a decoded
        // string's length, so whether this throws depends on both pools being in place.
        if (isGreaterOrEqual((intPool[11] ^ intPool[46]) & (intPool[68] ^ intPool[44] ^ intPool[8]),
                TesselatorVertexState.stringPool[intPool[35]].length())) throw null;
        "".length();
        if ((0x64 ^ 0x60) < "   ".length()) throw null;
    }

    /**
     * Allocates intPool[3] = 3 entries. Entries 1 and 2 are lengths of decoded strings, so this
     * method must follow initStringPool; entry 1 sizes obfIdStrings and entry 2 becomes a cipher
     * mode.
     */
    private static void initSecondaryInts() {
        secondaryInts = new int[intPool[3]];
        TesselatorVertexState.secondaryInts[intPool[0]] = (intPool[57] ^ intPool[58]) & (intPool[59] ^ intPool[60] ^ intPool[8]);
        TesselatorVertexState.secondaryInts[intPool[1]] = TesselatorVertexState.stringPool[intPool[61]].length();
        TesselatorVertexState.secondaryInts[intPool[2]] = TesselatorVertexState.stringPool[intPool[62]].length();
        TesselatorVertexState.stringPool[intPool[4]].length();
        // isNonNegative of a negated length holds only for a length of zero, so this throws
        // exactly when that decoded string is empty.
        if (isNonNegative(-TesselatorVertexState.stringPool[intPool[18]].length())) throw null;
        "".length();
        if (" ".length() != " ".length()) throw null;
    }

    /**
     * Used only by the guard in the catch block of decryptWithPooledAlgorithms.
     */
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    /**
     * Returns the stored index into rawBuffer; the constructor does not check it against the
     * buffer's length.
     */
    public int getRawBufferIndex() {
        int rawBufferIndex = this.rawBufferIndex;
        TesselatorVertexState.stringPool[intPool[9]].length();
        if (isEqual((intPool[10] ^ intPool[11]) & (intPool[12] ^ intPool[3] ^ intPool[8]),
                TesselatorVertexState.stringPool[intPool[13]].length())) throw null;
        int value = rawBufferIndex;
        "".length();
        if (null != null) throw null;
        return value;
    }

    /**
     * Builds an AES-style key from the full digest of the key string. The digest algorithm,
     * charset, key algorithm and cipher transformation all come from stringPool entries rather
     * than literals, and the mode comes from secondaryInts. The input is Base64-decoded before
     * doFinal. Any exception is printed, and the labeled break then skips the success path so that
     * null is returned.
     */
    private static String decryptWithPooledAlgorithms(final String encoded, final String key) {
        String result;
        decrypt: {
            String decrypted;
            try {
                // No truncation is applied here, unlike decryptDes, so the key length equals the
                // digest length the named algorithm produces.
                final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance(TesselatorVertexState.stringPool[intPool[44]]).digest(key.getBytes(TesselatorVertexState.stringPool[intPool[12]])), TesselatorVertexState.stringPool[intPool[45]]);
                final Cipher cipher = Cipher.getInstance(TesselatorVertexState.stringPool[intPool[28]]);
                // The mode comes from secondaryInts[intPool[2]], a decoded string length, so
                // initSecondaryInts must have run before this is called.
                cipher.init(TesselatorVertexState.secondaryInts[intPool[2]], keySpec);
                decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(TesselatorVertexState.stringPool[intPool[46]]))), TesselatorVertexState.stringPool[intPool[47]]);
            }
            catch (Exception e) {
                e.printStackTrace();
                // Setting result to null before the break makes null the return value for any
                // failure, whether in key creation, cipher lookup, Base64 decoding or doFinal.
                result = null;
                TesselatorVertexState.stringPool[intPool[50]].length();
                if (isGreater(TesselatorVertexState.stringPool[intPool[51]].length(), TesselatorVertexState.stringPool[intPool[52]].length())) throw null;
                break decrypt;
            }
            result = decrypted;
            TesselatorVertexState.stringPool[intPool[48]].length();
            if (isNegative(TesselatorVertexState.stringPool[intPool[49]].length())) throw null;
        }
        final String value = result;
        "".length();
        if ("   ".length() <= 0) throw null;
        return value;
    }

    private static boolean isGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    /**
     * Decrypts Base64 input with DES, using a key derived by hashing the key string. Any exception
     * in hashing, key setup, decoding or decryption is printed and turned into a null return
     * rather than propagated.
     */
    private static String decryptDes(final String encoded, final String key) {
        String decrypted;
        String result;
        try {
            // Arrays.copyOf cuts the digest to intPool[24] bytes before it becomes the DES key, so
            // the key length no longer depends on the digest length.
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("")), TesselatorVertexState.intPool[24]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // intPool[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(TesselatorVertexState.intPool[2], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))), "");
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
            "".length();
            if ("  ".length() <= -" ".length()) throw null;
            return result;
        }
        result = decrypted;
        "".length();
        if ("   ".length() >= (0xa7 ^ 0xa3)) throw null;
        return result;
    }

    /**
     * Copies the field into a local, runs the guard, and returns the copy.
     */
    public boolean getHasTexture() {
        boolean hasTexture = this.hasTexture;
        TesselatorVertexState.stringPool[intPool[25]].length();
        // Compares the negated lengths of two decoded strings, so it throws exactly when those two
        // lengths differ.
        if (isNotEqual(-TesselatorVertexState.stringPool[intPool[17]].length(), -TesselatorVertexState.stringPool[intPool[26]].length())) throw null;
        boolean value = hasTexture;
        "".length();
        if ((0xbd ^ 0xb9) <= "  ".length()) throw null;
        return value;
    }

    static {
        // The constant pools are built first; everything below reads from them.
        initIntPool();
        // initStringPool needs intPool, initSecondaryInts needs stringPool, and initObfIdStrings
        // needs both earlier pools plus secondaryInts; reordering any of these calls would index
        // into null arrays or null slots.
        initStringPool();
        initSecondaryInts();
        initObfIdStrings();
        // Reads back the slot that initObfIdStrings wrote, because both use
        // secondaryInts[intPool[0]] as the index.
        __OBFID = TesselatorVertexState.obfIdStrings[TesselatorVertexState.secondaryInts[TesselatorVertexState.intPool[0]]];
        TesselatorVertexState.stringPool[TesselatorVertexState.intPool[0]].length();
        // Throws when the negated length of one decoded string is at least the length of another,
        // a condition that can hold only if both lengths are zero.
        if (isGreaterOrEqual(-TesselatorVertexState.stringPool[TesselatorVertexState.intPool[1]].length(),
                TesselatorVertexState.stringPool[TesselatorVertexState.intPool[2]].length())) throw null;
        "".length();
        if (("  ".length() ^ (0x71 ^ 0x77)) < 0) throw null;
    }

    /**
     * Stores every argument without validation or copying; the index, count and flags are not
     * checked against the buffer.
     */
    public TesselatorVertexState(final int[] rawBuffer, final int rawBufferIndex, final int vertexCount, final boolean hasTexture, final boolean hasBrightness, final boolean hasNormals, final boolean hasColor) {
        this.rawBuffer = rawBuffer;
        this.rawBufferIndex = rawBufferIndex;
        this.vertexCount = vertexCount;
        this.hasTexture = hasTexture;
        this.hasBrightness = hasBrightness;
        this.hasNormals = hasNormals;
        this.hasColor = hasColor;
        TesselatorVertexState.stringPool[intPool[3]].length();
        // A pure constant expression from intPool, so it gives the same result on every
        // construction.
        if (isNonZero((intPool[4] ^ intPool[5]) & (intPool[6] ^ intPool[7] ^ intPool[8]))) throw null;
        "".length();
        if (null != null) throw null;
    }

    /**
     * Returns the count as passed to the constructor; nothing here relates it to rawBuffer's size.
     */
    public int getVertexCount() {
        int vertexCount = this.vertexCount;
        TesselatorVertexState.stringPool[intPool[63]].length();
        // A String length is never negative, so this check can only fail by throwing
        // NullPointerException when the slot is null.
        if (isNegative(TesselatorVertexState.stringPool[intPool[64]].length())) throw null;
        int value = vertexCount;
        "".length();
        if (((0x65 ^ 0x34) & ~(0x3a ^ 0x6b)) != 0) throw null;
        return value;
    }

    /**
     * Like decryptDes, except that the whole digest is used as the key with no truncation and the
     * key algorithm name is passed through as given. Failures are printed and return null.
     */
    private static String decryptWithDigestKey(final String encoded, final String key) {
        String decrypted;
        String result;
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("")), "");
            final Cipher cipher = Cipher.getInstance("");
            // intPool[2] (2) selects Cipher.DECRYPT_MODE, the same mode decryptDes uses.
            cipher.init(TesselatorVertexState.intPool[2], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))), "");
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
            "".length();
            if (((0x46 ^ 6) & ~(0xb ^ 0x4b)) >= (0x22 ^ 0x26)) throw null;
            return result;
        }
        result = decrypted;
        "".length();
        if (((0xb ^ 0x7b ^ (0x7c ^ 0x32)) & (0xa2 ^ 0xb8 ^ (0x51 ^ 0x75) ^ -" ".length()))
                >= (0xbe ^ 0x90 ^ (0x75 ^ 0x5f))) throw null;
        return result;
    }

    /**
     * Copies the field into a local, runs the guard, and returns the copy.
     */
    public boolean getHasBrightness() {
        boolean hasBrightness = this.hasBrightness;
        TesselatorVertexState.stringPool[intPool[27]].length();
        // The right side ANDs pool constants with an XOR that includes a negated decoded length,
        // so both intPool and stringPool must be initialized for this to evaluate.
        if (isEqual(intPool[28] ^ intPool[29] ^ (intPool[30] ^ intPool[31]),
                (intPool[32] ^ intPool[33] ^ (intPool[34] ^ intPool[2])) & (intPool[35] + intPool[36]
                - intPool[37] + intPool[38] ^ intPool[12] + intPool[39] - intPool[40] + intPool[40]
                ^ -TesselatorVertexState.stringPool[intPool[41]].length()))) throw null;
        boolean value = hasBrightness;
        "".length();
        if (null != null) throw null;
        return value;
    }

    /**
     * Copies the field into a local, runs the guard, and returns the copy.
     */
    public boolean getHasColor() {
        boolean hasColor = this.hasColor;
        TesselatorVertexState.stringPool[intPool[53]].length();
        // Throws when a constant from intPool is no greater than the length of a decoded string.
        if (isLessOrEqual(intPool[54] ^ intPool[55], TesselatorVertexState.stringPool[intPool[56]].length())) throw null;
        boolean value = hasColor;
        "".length();
        if (((0x18 ^ 0x14) & ~(0x7b ^ 0x77)) != 0) throw null;
        return value;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller that changes its contents
     * changes this snapshot too.
     */
    public int[] getRawBuffer() {
        int[] rawBuffer = this.rawBuffer;
        TesselatorVertexState.stringPool[intPool[14]].length();
        // The left operand combines many intPool entries with a negated decoded length, and it is
        // compared against the length of another pool string.
        if (isGreaterOrEqual((intPool[15] + intPool[7] - intPool[16] + intPool[17]
                ^ intPool[15] + intPool[18] - intPool[19] + intPool[13])
                & (intPool[20] ^ intPool[21] ^ (intPool[22] ^ intPool[23]) ^ -TesselatorVertexState.stringPool[intPool[15]].length()),
                TesselatorVertexState.stringPool[intPool[24]].length())) throw null;
        int[] value = rawBuffer;
        "".length();
        if (-" ".length() >= ((0x1b ^ 0x4f) & ~(0x1e ^ 0x4a))) throw null;
        return value;
    }

    /**
     * Used only by the guard in getHasColor.
     */
    private static boolean isLessOrEqual(final int left, final int right) {
        return left <= right;
    }

    /**
     * Used by the guards in getVertexCount and decryptWithPooledAlgorithms.
     */
    private static boolean isNegative(final int value) {
        return value < 0;
    }

    /**
     * Controls the xorDecode character loop and is also used by the guard in getHasNormals.
     */
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    /**
     * Used only by the guard in the constructor.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
}
