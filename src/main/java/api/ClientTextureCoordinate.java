/*
 * Holds a mutable three-component texture coordinate (u, v, w) for client-side use, with w set to
 * 0 when only two components are given. Loading the class first fills a private integer table and
 * then a private string table, whose entries come from three decoding helpers. Both constructors
 * read string table entries, so construction depends on that static setup having filled them. The
 * integer table supplies the string table's size, its slot indices, the cipher mode and the DES
 * key length, which is why it must be built first.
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
 * Forge's SideOnly marks the class as client-only, so it is stripped from a dedicated server and
 * must not be referenced from code that also runs there.
 */
@SideOnly(Side.CLIENT)
public class ClientTextureCoordinate
{
    /**
     * Public and mutable; callers write u, v and w directly, and no method here validates or
     * clamps them.
     */
    public float u;
    public float v;

    /** Z value of the texture coordinate */
    public float w;

    // Lookup tables filled in by the static initializer
    private static String[] stringTable;
    private static int[] intTable;

    /**
     * Delegates to the three-argument constructor with w = 0, then reads string slots 5 and 6
     * (intTable[17] and intTable[5]), so a slot left null by a failed decode throws
     * NullPointerException here.
     */
    public ClientTextureCoordinate(float u, float v)
    {
        this(u, v, 0F);
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[17]].length();
        if (isPositive(-ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[5]].length())) {
            throw null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static boolean isLessThan(int left, int right)
    {
        return left < right;
    }

    /**
     * Hashes the UTF-8 bytes of key with MessageDigest and uses the whole digest as the Blowfish
     * key. It then Base64-decodes the input and runs the cipher in mode intTable[2] = 2, which is
     * Cipher.DECRYPT_MODE. Any failure, such as an unknown digest name or bad padding, is printed
     * and turns into a null result, so callers get a null slot instead of an exception.
     */
    private static String decryptBlowfish(String encrypted, String key)
    {
        String decrypted;
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ClientTextureCoordinate.intTable[2], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            "".length();
            if (((0x92 ^ 0x9d) & ~(0x1c ^ 0x13)) < 0) {
                throw null;
            }
            return null;
        }
        "".length();
        if (" ".length() == "   ".length()) {
            throw null;
        }
        return decrypted;
    }

    /**
     * Works like decryptBlowfish, but DES needs an 8-byte key, so Arrays.copyOf cuts the digest to
     * intTable[19] = 4 ^ 0xc = 8 bytes before the key spec is built.
     */
    private static String decryptDes(String encrypted, String key)
    {
        String decrypted;
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), ClientTextureCoordinate.intTable[19]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ClientTextureCoordinate.intTable[2], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            "".length();
            if (" ".length() <= -" ".length()) {
                throw null;
            }
            return null;
        }
        "".length();
        if (" ".length() <= ((0x77 ^ 0x2c) & ~(0xf7 ^ 0xac))) {
            throw null;
        }
        return decrypted;
    }

    /**
     * Runs once at class initialization. initIntTable must come first because initStringTable and
     * all three decoders index intTable. Slots 3 and 4 (intTable[3] and intTable[16]) are then
     * read, so a null there, or an exception escaping a decoder, fails the class load with
     * ExceptionInInitializerError.
     */
    static
    {
        initIntTable();
        initStringTable();
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[3]].length();
        if (isNegative((ClientTextureCoordinate.intTable[4] + ClientTextureCoordinate.intTable[5] - ClientTextureCoordinate.intTable[6] + ClientTextureCoordinate.intTable[7] ^ ClientTextureCoordinate.intTable[8] + ClientTextureCoordinate.intTable[9] - ClientTextureCoordinate.intTable[10] + ClientTextureCoordinate.intTable[11]) & (ClientTextureCoordinate.intTable[12] ^ ClientTextureCoordinate.intTable[13] ^ (ClientTextureCoordinate.intTable[14] ^ ClientTextureCoordinate.intTable[15]) ^ -ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[16]].length())))
        {
            throw null;
        }
        "".length();
        if ("   ".length() < " ".length()) {
            throw null;
        }
    }

    /**
     * Sizes the table at 0x10 ^ 0x4 = 20 entries. Entry 0 traces to (0x3e ^ 0x2e) & ~(0x41 ^
     * 0x51), that is 0x10 & ~0x10 = 0. Entries 1 to 3 are the lengths of one to three spaces.
     * Entry 16 is 0xbf ^ 0xbb = 4, entry 17 is 9 ^ 0xc = 5, entry 5 is 0x2b ^ 0x2d = 6, and entry
     * 18 is 0xbc ^ 0xbb = 7, the string table size.
     */
    private static void initIntTable()
    {
        (ClientTextureCoordinate.intTable = new int[0x10 ^ 0x4])[0] = (0x27 ^ 0x19 ^ (0x2a ^ 4)) & (0x4e ^ 0xf ^ (6 ^ 0x57) ^ -" ".length());
        ClientTextureCoordinate.intTable[1] = " ".length();
        ClientTextureCoordinate.intTable[2] = "  ".length();
        ClientTextureCoordinate.intTable[3] = "   ".length();
        ClientTextureCoordinate.intTable[4] = 0xa3 ^ 0xc6;
        ClientTextureCoordinate.intTable[5] = 0x2b ^ 0x2d;
        ClientTextureCoordinate.intTable[6] = -(0x8d ^ 0xb1 ^ (0x41 ^ 0x53) & ~(0x89 ^ 0x9b));
        ClientTextureCoordinate.intTable[7] = 0xe9 ^ 0xa2 ^ (0x2a ^ 0x42);
        ClientTextureCoordinate.intTable[8] = 0xd0 ^ 0xa8 ^ (0xc8 ^ 0x92);
        ClientTextureCoordinate.intTable[9] = 0x1f ^ 0x5c;
        ClientTextureCoordinate.intTable[10] = -(0x7e ^ 3 ^ (0x4f ^ 0x29));
        ClientTextureCoordinate.intTable[11] = 0x70 ^ 0x34 ^ (0x58 ^ 0x12);
        ClientTextureCoordinate.intTable[12] = 0x90 ^ 0xb1;
        ClientTextureCoordinate.intTable[13] = 0x1b ^ 0x49 ^ (0x43 ^ 0x4a);
        ClientTextureCoordinate.intTable[14] = 139 + 10 - 18 + 13;
        ClientTextureCoordinate.intTable[15] = (0x1c ^ 0x1a) + (0x76 ^ 0x7d) - -(99 + 32 - 91 + 93) + (0x70 ^ 0x68);
        ClientTextureCoordinate.intTable[16] = 0xbf ^ 0xbb;
        ClientTextureCoordinate.intTable[17] = 9 ^ 0xc;
        ClientTextureCoordinate.intTable[18] = 0xbc ^ 0xbb;
        ClientTextureCoordinate.intTable[19] = 4 ^ 0xc;
        "".length();
        if (-" ".length() > 0) {
            throw null;
        }
    }

    /**
     * Allocates intTable[18] = 7 slots and fills slots 0 through 6 once each, through the indices
     * traced in initIntTable. A decryptDes or decryptBlowfish failure leaves its slot null.
     */
    private static void initStringTable()
    {
        (ClientTextureCoordinate.stringTable = new String[ClientTextureCoordinate.intTable[18]])[ClientTextureCoordinate.intTable[0]] = decryptDes("", "");
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[1]] = decryptDes("", "");
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[2]] = decodeXor("", "");
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[3]] = decryptDes("", "");
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[16]] = decryptBlowfish("", "");
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[17]] = decryptBlowfish("", "");
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[5]] = decodeXor("", "");
        "".length();
        if (null != null) {
            throw null;
        }
    }

    private static boolean isGreaterThan(int left, int right)
    {
        return left > right;
    }

    // Decodes Base64 text and XORs it with the repeating key
    private static String decodeXor(String encoded, String key)
    {
        try
        {
            // Only UnsupportedEncodingException is caught, in which case the XOR runs over the
            // undecoded input. Malformed Base64 throws IllegalArgumentException out of this
            // method.
            encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
            "".length();
            if (((0xcf ^ 0x80 ^ (0x72 ^ 0x68)) & (100 + 87 - 74 + 140 ^ 55 + 64 - 77 + 126 ^ -" ".length())) != ((0x4d ^ 0x18 ^ " ".length() & ~" ".length()) & (0x33 ^ 0x20 ^ (0xb ^ 0x4d) ^ -" ".length()))) {
                throw null;
            }
        }
        catch (UnsupportedEncodingException exception)
        {
            exception.printStackTrace();
        }
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // The key position advances with every character and wraps via keyIndex % keyChars.length,
        // so with key "ab" text characters 0, 1 and 2 take 'a', 'b' and 'a'. A key with no
        // characters divides by zero as soon as the text has a character, while empty text returns
        // an empty string.
        int keyIndex = ClientTextureCoordinate.intTable[0];
        final char[] chars = encoded.toCharArray();
        final int length = chars.length;
        int index = ClientTextureCoordinate.intTable[0];
        while (isLessThan(index, length))
        {
            final char current = chars[index];
            // XOR is its own inverse, so applying the same key to the result again restores the
            // decoded text.
            builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
            "".length();
            if (-"  ".length() >= 0) {
                throw null;
            }
        }
        final String result = String.valueOf(builder);
        "".length();
        if (((0xab ^ 0x8f ^ (0x4d ^ 0x3f)) & (0xee ^ 0xa1 ^ (0x9a ^ 0x83) ^ -" ".length())) != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Stores the three components as given, then reads string slots 0, 1 and 2 (intTable[0] to
     * intTable[2]); a null in any of them makes construction throw NullPointerException.
     */
    public ClientTextureCoordinate(float u, float v, float w)
    {
        this.u = u;
        this.v = v;
        this.w = w;
        ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[0]].length();
        if (isGreaterThan(ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[1]].length(), ClientTextureCoordinate.stringTable[ClientTextureCoordinate.intTable[2]].length()))
        {
            throw null;
        }
        "".length();
        if (-"  ".length() > 0) {
            throw null;
        }
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }
}
