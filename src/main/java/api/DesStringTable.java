/*
 * Fills a five-entry string table once, when the class is loaded: slot 0 comes from a
 * Base64-then-XOR decoder and slots 1 to 4 from DES decryption. The constants array must be filled
 * first, because it supplies the table size, every slot index, the cipher mode and the key length.
 * The static block and the constructor then read entries, so a null or unexpected entry surfaces
 * as a NullPointerException at load or construction time.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesStringTable {

    private static int[] constants;
    private static String[] strings;

    static {
        initConstants();
        initStrings();
        // Dereferencing entry 0 fails with a NullPointerException if the XOR decode left it null;
        // class loading also throws if entry 1 is longer than entry 2.
        strings[constants[0]].length();
        if (strings[constants[1]].length() > strings[constants[2]].length()) {
            throw null;
        }
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 8;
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
        // Input with characters needs a key with at least one character, because the key index is
        // the position modulo the key length.
        for (int i = constants[0], j = constants[0]; i < chars.length; i++, j++) {
            decrypted.append((char) (chars[i] ^ keyChars[j % keyChars.length]));
        }
        return String.valueOf(decrypted);
    }

    private static void initStrings() {
        strings = new String[constants[5]];
        strings[constants[0]] = decryptXor("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[4]] = decryptDes("", "");
    }

    /**
     * Decrypts Base64 DES ciphertext into UTF-8 text, or prints the error and returns null.
     */
    private static String decryptDes(String string, String key) {
        try {
            // The digest of the key may be longer than a DES key, so only its first constants[6] =
            // 8 bytes are kept.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes("UTF-8")), constants[6]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public DesStringTable() {
        // Touches entries 3 and 4; since a length is never negative, only a null entry can make
        // this constructor throw.
        strings[constants[3]].length();
        if (strings[constants[4]].length() < 0) {
            throw null;
        }
    }

}
