/*
 * Holds a mutable three-component float vector and, at class load, fills a five-entry string table
 * through Blowfish decryption and a Base64-then-XOR decoder. Table size, slot indices and the
 * cipher mode are read from the constants array, so initConstants must run before initStrings. The
 * static block and both constructors dereference table entries and evaluate integer conditions
 * that throw NullPointerException when true. The two-argument constructor delegates to the
 * three-argument one with w set to 0, so it runs the checks of both.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Vector3 {

    private static String[] strings;
    private static int[] constants;
    /**
     * Public and mutable, with no method in this class reading them after construction.
     */
    public float u, v, w;

    static {
        initConstants();
        initStrings();
        // Both XOR groups reduce to 32 before the length term (17 ^ 98 ^ (240 ^ 163) is 32, and so
        // is 33 ^ 64 ^ (203 ^ 138)), so loading throws exactly when bit 5 of the negated length of
        // entry 4 is clear; a length of 1 gives -1, and 32 & (32 ^ -1) is 0, so no throw.
        strings[constants[12]].length();
        if (((constants[13] ^ constants[14] ^ (constants[15] ^ constants[16]))
                & (constants[17] ^ constants[18] ^ (constants[19] ^ constants[20]) ^ -strings[constants[21]].length())) != 0) {
            throw null;
        }
    }

    private static void initConstants() {
        constants = new int[23];
        constants[0] = 0;
        constants[1] = 140;
        constants[2] = 151;
        constants[3] = 65;
        constants[4] = 90;
        constants[5] = -1;
        constants[6] = 1;
        constants[7] = 236;
        constants[8] = 174;
        constants[9] = 250;
        constants[10] = 188;
        constants[11] = 2;
        constants[12] = 3;
        constants[13] = 17;
        constants[14] = 98;
        constants[15] = 240;
        constants[16] = 163;
        constants[17] = 33;
        constants[18] = 64;
        constants[19] = 203;
        constants[20] = 138;
        constants[21] = 4;
        constants[22] = 5;
    }

    // Base64-decodes the input, then XORs it with the key repeated over its length
    private static String decryptXor(String string, String key) {
        try {
            string = new String(Base64.getDecoder().decode(string.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        char[] chars = string.toCharArray();
        // A decoded input with characters requires a key with at least one character, as the key
        // position is taken modulo the key length.
        for (int i = constants[0], j = constants[0]; i < chars.length; i++, j++) {
            decrypted.append((char) (chars[i] ^ keyChars[j % keyChars.length]));
        }
        return String.valueOf(decrypted);
    }

    private static String decryptBlowfish(String string, String key) {
        try {
            // The full digest of the key's UTF-8 bytes is used as the Blowfish key.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes("UTF-8")), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[11] is 2, which is Cipher.DECRYPT_MODE.
            cipher.init(constants[11], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[constants[22]];
        strings[constants[0]] = decryptBlowfish("", "");
        strings[constants[6]] = decryptBlowfish("", "");
        strings[constants[11]] = decryptBlowfish("", "");
        strings[constants[12]] = decryptXor("", "");
        strings[constants[21]] = decryptXor("", "");
    }

    /**
     * Assigns the components before checking entry 0, so a failure here comes after the fields are
     * set.
     */
    public Vector3(float u, float v, float w) {
        this.u = u;
        this.v = v;
        this.w = w;
        strings[constants[0]].length();
        // 140 ^ 151 is 27 and 65 ^ 90 ^ -1 is ~27, so their AND is 0 and this branch is never
        // taken.
        if (((constants[1] ^ constants[2]) & (constants[3] ^ constants[4] ^ constants[5])) != 0) {
            throw null;
        }
    }

    /**
     * The delegated constructor has already stored u, v and 0 for w and run its own checks before
     * these lines execute.
     */
    public Vector3(float u, float v) {
        this(u, v, 0.0f);
        strings[constants[6]].length();
        // The XOR terms reduce to 66 ^ 70 = 4, so this throws whenever entry 2 is longer than four
        // characters.
        if ((constants[7] ^ constants[8] ^ (constants[9] ^ constants[10])) < strings[constants[11]].length()) {
            throw null;
        }
    }

}
