/*
 * Holds a mutable texture coordinate of u, v and w, with w set to 0 in the two-component form, and
 * unlike ClientTextureCoordinate it carries no SideOnly marker. Class initialization builds an
 * integer table and then a four-slot string table from three decoding helpers. Both constructors
 * read string table entries, so they depend on that setup having filled them. The integer table
 * gives the string table's size and slot indices, the cipher mode and the DES key length.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class TextureCoordinate
{
    public float u;
    public float v;

    /** Z value of the texture coordinate */
    public float w;

    // Lookup tables filled in by the static initializer
    private static String[] stringTable;
    private static int[] intTable;

    /**
     * Delegates with w = 0, then reads string slot 3 (intTable[8]), so a slot left null by a
     * failed decode throws NullPointerException here.
     */
    public TextureCoordinate(float u, float v)
    {
        this(u, v, 0F);
        TextureCoordinate.stringTable[TextureCoordinate.intTable[8]].length();
        if (isNotNull(null)) {
            throw null;
        }
        "".length();
        if ((0x3d ^ 0x39) == "   ".length()) {
            throw null;
        }
    }

    private static boolean isLessThan(int left, int right)
    {
        return left < right;
    }

    // Decodes Base64 text and XORs it with the repeating key
    private static String decodeXor(String encoded, String key)
    {
        // Only UnsupportedEncodingException is caught. Malformed Base64 throws
        // IllegalArgumentException, which becomes ExceptionInInitializerError when raised during
        // static setup.
        try
        {
            encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
            "".length();
            if (" ".length() == 0) {
                throw null;
            }
        }
        catch (UnsupportedEncodingException exception)
        {
            exception.printStackTrace();
        }
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // Key characters are reused cyclically through keyIndex % keyChars.length, so with key
        // "xy" text characters 0, 1, 2 and 3 are XORed with 'x', 'y', 'x' and 'y'. Non-empty text
        // with a key of no characters divides by zero.
        int keyIndex = TextureCoordinate.intTable[0];
        final char[] chars = encoded.toCharArray();
        final int length = chars.length;
        int index = TextureCoordinate.intTable[0];
        while (isLessThan(index, length))
        {
            final char current = chars[index];
            builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
            "".length();
            if (((0x3f ^ 0x38) & ~(0x1a ^ 0x1d)) != 0) {
                throw null;
            }
        }
        final String result = String.valueOf(builder);
        "".length();
        if ((24 + 177 - 133 + 112 ^ 68 + 70 - 106 + 144) <= -" ".length()) {
            throw null;
        }
        return result;
    }

    /**
     * Hashes the UTF-8 key bytes and truncates the digest to intTable[10] = 0x50 ^ 0x58 = 8 bytes,
     * the DES key length. It then decrypts the Base64-decoded input in mode intTable[7] = 2,
     * Cipher.DECRYPT_MODE. Every failure prints the stack trace and yields null.
     */
    private static String decryptDes(String encrypted, String key)
    {
        String decrypted;
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), TextureCoordinate.intTable[10]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(TextureCoordinate.intTable[7], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            "".length();
            if ("  ".length() == (0xc ^ 0x72 ^ (0x28 ^ 0x52))) {
                throw null;
            }
            return null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
        return decrypted;
    }

    /**
     * Same flow as decryptDes, except the whole digest becomes the Blowfish key without
     * truncation.
     */
    private static String decryptBlowfish(String encrypted, String key)
    {
        String decrypted;
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(TextureCoordinate.intTable[7], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            "".length();
            if ("  ".length() < ((0x6c ^ 0x49 ^ " ".length()) & (153 + 184 - 316 + 204 ^ 52 + 64 - 63 + 144 ^ -" ".length()))) {
                throw null;
            }
            return null;
        }
        "".length();
        if ("  ".length() == " ".length()) {
            throw null;
        }
        return decrypted;
    }

    /**
     * Stores the components, then reads string slot 2 (intTable[7]), so construction throws
     * NullPointerException if decryptDes could not fill that slot.
     */
    public TextureCoordinate(float u, float v, float w)
    {
        this.u = u;
        this.v = v;
        this.w = w;
        TextureCoordinate.stringTable[TextureCoordinate.intTable[7]].length();
        if (isNotNull(null)) {
            throw null;
        }
        "".length();
        if ("  ".length() != "  ".length()) {
            throw null;
        }
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    /**
     * initStringTable and the decoders index intTable, so initIntTable must run first. Slot 0
     * (intTable[0]) and slot 1 (intTable[6]) are then read, so a null in either fails class
     * initialization with ExceptionInInitializerError.
     */
    static
    {
        initIntTable();
        initStringTable();
        TextureCoordinate.stringTable[TextureCoordinate.intTable[0]].length();
        if (isEqual((TextureCoordinate.intTable[1] ^ TextureCoordinate.intTable[2]) & (TextureCoordinate.intTable[3] ^ TextureCoordinate.intTable[4] ^ TextureCoordinate.intTable[5]), -TextureCoordinate.stringTable[TextureCoordinate.intTable[6]].length()))
        {
            throw null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    /**
     * Sizes the table at 11 entries. Entry 0 traces to (183 ^ 185) & ~(0x35 ^ 0x3b), that is 0x0e
     * & ~0x0e = 0. Entries 6, 7 and 8 are the lengths of one, two and three spaces. Entry 9 is
     * 0x32 ^ 0x36 = 4, the string table size.
     */
    private static void initIntTable()
    {
        (TextureCoordinate.intTable = new int[11])[0] = (123 + 148 - 208 + 120 ^ 111 + 166 - 158 + 66) & (0x71 ^ 0x44 ^ (5 ^ 0x3e) ^ -" ".length());
        TextureCoordinate.intTable[1] = 0x77 ^ 0x57;
        TextureCoordinate.intTable[2] = 0x82 ^ 0xae ^ (0xc0 ^ 0x8d);
        TextureCoordinate.intTable[3] = (0x6d ^ 0x52) + (95 + 4 - 33 + 65) - (0xe1 ^ 0x88) + (0x5c ^ 0x36);
        TextureCoordinate.intTable[4] = (0x48 ^ 0x28) + (0x34 ^ 0x23) - (0x3b ^ 0x27) + (0x1a ^ 0x3d);
        TextureCoordinate.intTable[5] = -" ".length();
        TextureCoordinate.intTable[6] = " ".length();
        TextureCoordinate.intTable[7] = "  ".length();
        TextureCoordinate.intTable[8] = "   ".length();
        TextureCoordinate.intTable[9] = 0x9c ^ 0xae ^ (0x98 ^ 0xae);
        TextureCoordinate.intTable[10] = 0x50 ^ 0x58;
        "".length();
        if (null != null) {
            throw null;
        }
    }

    /**
     * Allocates four slots and fills each once: slots 0 and 2 by decryptDes, slot 1 by
     * decryptBlowfish and slot 3 by decodeXor.
     */
    private static void initStringTable()
    {
        (TextureCoordinate.stringTable = new String[TextureCoordinate.intTable[9]])[TextureCoordinate.intTable[0]] = decryptDes("", "");
        TextureCoordinate.stringTable[TextureCoordinate.intTable[6]] = decryptBlowfish("", "");
        TextureCoordinate.stringTable[TextureCoordinate.intTable[7]] = decryptDes("", "");
        TextureCoordinate.stringTable[TextureCoordinate.intTable[8]] = decodeXor("", "");
        "".length();
        if (((0xb2 ^ 0xbe ^ (0x1a ^ 0x52)) & (0x44 ^ 0x1c ^ (0x73 ^ 0x6f) ^ -" ".length())) != 0) {
            throw null;
        }
    }
}
