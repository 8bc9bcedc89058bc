/*
 * Builds a fixed table of three strings while the class initializes, two by Blowfish decryption of
 * Base64 text and one by a Base64-then-XOR routine. The static block must call initConstants
 * before initStrings, because every array size and slot index used by initStrings and both
 * decryptors is read from the constants array. After the table is filled, the static block and the
 * constructor read entries and evaluate integer conditions that can throw a NullPointerException.
 * Instances carry no state of their own.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BlowfishStrings {

    private static String[] strings;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
        strings[constants[8]].length();
        if (strings[constants[9]].length() < 0) {
            throw null;
        }
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 139;
        constants[2] = 143;
        constants[3] = 77;
        constants[4] = 23;
        constants[5] = 36;
        constants[6] = 126;
        constants[7] = -1;
        constants[8] = 1;
        constants[9] = 2;
        constants[10] = 3;
    }

    /**
     * The key is the message digest of the key's UTF-8 bytes, used whole as the Blowfish key; the
     * ciphertext is Base64 text, and the plaintext is read back as UTF-8.
     */
    private static String decryptBlowfish(String string, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes("UTF-8")), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[9] is 2, which is Cipher.DECRYPT_MODE.
            cipher.init(constants[9], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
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
        // A non-empty input needs a non-empty key, since each character picks its key character by
        // position modulo the key length; with a two-character key, position 2 reuses key index 0.
        for (int i = constants[0], j = constants[0]; i < chars.length; i++, j++) {
            decrypted.append((char) (chars[i] ^ keyChars[j % keyChars.length]));
        }
        return String.valueOf(decrypted);
    }

    private static void initStrings() {
        strings = new String[constants[10]];
        strings[constants[0]] = decryptBlowfish("", "");
        strings[constants[8]] = decryptXor("", "");
        strings[constants[9]] = decryptBlowfish("", "");
    }

    public BlowfishStrings() {
        strings[constants[0]].length();
        // Traced, 139 ^ 143 is 4 and (77 ^ 23) & (36 ^ 126 ^ -1) is 90 & ~90, which is 0, so the
        // test is 4 < 0 and the constructor does not throw.
        if ((constants[1] ^ constants[2]) < ((constants[3] ^ constants[4]) & (constants[5] ^ constants[6] ^ constants[7]))) {
            throw null;
        }
    }

}
