/*
 * Holds one named group of model faces and draws them in its stored drawing mode. Calling render()
 * with no argument opens a drawing pass on the shared Tessellator2 instance, then
 * render(Tessellator2) adds every face in list order, and the pass is closed with draw(). A static
 * initializer fills four lookup tables once per class load, and the constructors draw their
 * defaults from those tables. The tables are filled in a fixed order: constants first, then
 * strings, then lengthTable, then names, because each step indexes the tables built before it.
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

@SideOnly(Side.CLIENT)
public class GroupObject_mqo
{
    /**
     * Group label, set once by the constructor chain; nothing in this class reads it back.
     */
    public String name;
    /**
     * Faces are drawn in insertion order; an empty list makes both render methods do nothing.
     */
    public ArrayList<Face_mqo> faces = new ArrayList<Face_mqo>();
    /**
     * Drawing mode handed to Tessellator2.startDrawing by render(); the two shorter constructors
     * take it from a lengthTable slot.
     */
    public int glDrawingMode;
    private static int[] lengthTable;
    private static String[] names;
    private static int[] constants;
    private static String[] strings;
    
    static {
        // The order of these four calls matters: initStrings indexes through constants,
        // initLengthTable reads constants and string lengths, and initNames reads lengthTable and
        // calls the cipher helper, which in turn reads strings and lengthTable.
        initConstants();
        initStrings();
        initLengthTable();
        initNames();
        strings[constants[47]].length();
        if (isGreater(strings[constants[48]].length(), strings[constants[49]].length())) {
            throw null;
        }
        "".length();
        if (-(0xa7 ^ 0xa3) > 0) {
            throw null;
        }
    }
    
    private static void initConstants() {
        // Each of the 63 slots is computed from literal arithmetic at class load; every other
        // table and many branch tests in this class index through this array, so it must be filled
        // before anything else runs.
        constants = new int[63];
        // A value ANDed with its own complement is always zero, so this slot holds 0; loops and
        // first-slot lookups start from it.
        constants[0] = (3 ^ 0x46) & ~(0x4a ^ 0xf);
        constants[1] = 0x33 ^ 3 ^ (0xd4 ^ 0xa7);
        constants[2] = 107 + 27 - 55 + 153 ^ 29 + 25 - 26 + 112;
        constants[3] = 0x26 ^ 0x1e;
        constants[4] = 28 + 52 - 64 + 156 ^ 84 + 71 - 50 + 74;
        constants[5] = -" ".length();
        constants[6] = 0x5e ^ 0x3e;
        // Slots 7, 8 and 9 hold the lengths of one-, two- and three-space strings, that is 1, 2
        // and 3.
        constants[7] = " ".length();
        constants[8] = "  ".length();
        constants[9] = "   ".length();
        constants[10] = 0x95 ^ 0xa6 ^ (0x3d ^ 0xa);
        constants[11] = 0xdb ^ 0x96 ^ (0xec ^ 0xa4);
        constants[12] = 0x51 ^ 0x47 ^ (0x73 ^ 0x63);
        constants[13] = 0x17 ^ 0x10;
        constants[14] = 0x6b ^ 0x63;
        constants[15] = 0x9e ^ 0x97;
        constants[16] = 0xa6 ^ 0x99 ^ (0x78 ^ 0x4d);
        constants[17] = 0x3d ^ 0x48 ^ (0xdd ^ 0xa3);
        constants[18] = 131 + 70 - 111 + 92 ^ 138 + 182 - 242 + 108;
        constants[19] = 0x76 ^ 0x73 ^ (0x12 ^ 0x1a);
        constants[20] = 133 + 55 - 141 + 103 ^ 169 + 73 - 102 + 38;
        constants[21] = 2 ^ 0x22;
        constants[22] = 0x72 ^ 9 ^ (0xf1 ^ 0x84);
        constants[23] = 112 + 14 - 63 + 64 ^ (0x60 ^ 0x56);
        constants[24] = 12 + 35 - 15 + 199 ^ 23 + 166 - 51 + 44;
        constants[25] = 0xb0 ^ 0x9d;
        constants[26] = 0x9d ^ 0xae;
        constants[27] = 0x60 ^ 0x4f;
        constants[28] = 0x7a ^ 0x43;
        constants[29] = 123 + 45 - 31 + 25 ^ 102 + 126 - 181 + 136;
        constants[30] = 53 + 11 - -55 + 12 ^ 80 + 126 - 106 + 40;
        constants[31] = 0 ^ 0x10;
        constants[32] = 0x29 ^ 0x38;
        constants[33] = 0x50 ^ 0x42;
        constants[34] = 0x24 ^ 0x37;
        constants[35] = 0x39 ^ 0x2d;
        constants[36] = 10 + 23 - -120 + 29 ^ 131 + 139 - 233 + 123;
        constants[37] = 0xb7 ^ 0x8f ^ (0xb1 ^ 0xa3);
        constants[38] = -(0x95 ^ 0xb0);
        constants[39] = 0x4a ^ 0x15 ^ (0x84 ^ 0xb6);
        constants[40] = (0xd ^ 0x34) + (0xe4 ^ 0x94) - (0x60 ^ 1) + (0x56 ^ 0x68);
        constants[41] = 69 + 61 - 59 + 109;
        constants[42] = 0x41 ^ 0x1d;
        constants[43] = 0x95 ^ 0xbb;
        constants[44] = 0x63 ^ 0x5f ^ (0x3d ^ 0x37);
        constants[45] = 0x2e ^ 0x14;
        constants[46] = 0x66 ^ 0x40;
        constants[47] = 0x37 ^ 0x16 ^ (0x4b ^ 0x7d);
        constants[48] = 0x62 ^ 0x7a;
        constants[49] = 0xaf ^ 0xb6;
        constants[50] = 0x58 ^ 0x42;
        constants[51] = 0x47 ^ 0xd;
        constants[52] = 0x74 ^ 0x17;
        constants[53] = 0x2a ^ 0x63 ^ (0x14 ^ 0x75);
        constants[54] = 2 + 126 - -50 + 45 + (2 + 152 - -18 + 22) - (~0x4604 & 0x471e) + (0xb ^ 0x6e);
        constants[55] = 120 + 88 - 206 + 167;
        constants[56] = 56 + 195 - 57 + 14;
        constants[57] = 88 + 89 - 106 + 61 + (0xaa ^ 0xa4) - (0xdb ^ 0xb0) + (0x30 ^ 0x5e);
        constants[58] = 2 ^ 0x19;
        constants[59] = 153 + 55 - 113 + 76 ^ 21 + 151 - 160 + 171;
        constants[60] = 0x81 ^ 0x9c;
        constants[61] = 0xa2 ^ 0xbc;
        constants[62] = 0x36 ^ 0x4f ^ (0x5c ^ 4);
        "".length();
        if (-" ".length() >= 0) {
            throw null;
        }
    }
    
    private static void initLengthTable() {
        // The table size and each of its entries are derived from constants and from lengths of
        // decoded strings, so this method can only run after initStrings.
        lengthTable = new int[constants[10]];
        lengthTable[constants[0]] = (constants[54] ^ constants[55]) & (constants[56] ^ constants[57] ^ constants[5]);
        // This slot is the default drawing mode that the one-argument constructor passes on; it is
        // the negated length of a decoded string.
        lengthTable[constants[7]] = -strings[constants[58]].length();
        lengthTable[constants[8]] = strings[constants[59]].length();
        lengthTable[constants[9]] = strings[constants[60]].length();
        strings[constants[61]].length();
        if (isLessOrEqual(strings[constants[4]].length(), -strings[constants[21]].length())) {
            throw null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
    }
    
    private static void initNames() {
        // The array length is taken from lengthTable, and the single assigned slot holds the
        // default group name used by the no-argument constructor.
        names = new String[lengthTable[constants[8]]];
        // A null result from the decrypt helper is stored as is, so the default name can be null
        // if decryption fails.
        names[lengthTable[constants[0]]] = decryptBase64Cipher(strings[constants[35]], strings[constants[29]]);
        strings[constants[36]].length();
        if (isNotEqual(constants[37] + constants[13] - constants[38] + constants[23]
                ^ constants[39] + constants[40] - constants[41] + constants[42],
                constants[43] ^ constants[44] ^ (constants[45] ^ constants[46]))) {
            throw null;
        }
        "".length();
        if ("   ".length() != "   ".length()) {
            throw null;
        }
    }
    
    private static void initStrings() {
        // Each slot is filled by one of three decoders; the DES and AES helpers return null on any
        // failure, and later .length() calls on such a slot would then throw NullPointerException.
        strings = new String[constants[62]];
        strings[constants[0]] = xorDecode("", "");
        strings[constants[7]] = xorDecode("", "");
        strings[constants[8]] = decryptAes("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[10]] = decryptAes("", "");
        strings[constants[11]] = xorDecode("", "");
        strings[constants[12]] = decryptAes("", "");
        strings[constants[13]] = xorDecode("", "");
        strings[constants[14]] = decryptAes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[16]] = xorDecode("", "");
        strings[constants[17]] = xorDecode("", "");
        strings[constants[18]] = decryptAes("", "");
        strings[constants[19]] = xorDecode("", "");
        strings[constants[22]] = decryptAes("", "");
        strings[constants[30]] = xorDecode("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = xorDecode("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[35]] = decryptDes("", "");
        strings[constants[29]] = decryptAes("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[47]] = decryptDes("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[49]] = xorDecode("", "");
        strings[constants[50]] = decryptDes("", "");
        strings[constants[58]] = xorDecode("", "");
        strings[constants[59]] = xorDecode("", "");
        strings[constants[60]] = decryptAes("", "");
        strings[constants[61]] = decryptDes("", "");
        strings[constants[4]] = xorDecode("", "");
        strings[constants[21]] = xorDecode("", "");
        "".length();
        if (-" ".length() >= (0x63 ^ 0x67)) {
            throw null;
        }
    }
    
    /**
     * Hashes the password with a digest algorithm named in the strings table, wraps the hash as
     * the key for a cipher algorithm also named there, Base64-decodes the data and runs it through
     * Cipher.doFinal, then builds a String with a charset from the table. Any exception is printed
     * and the method returns null instead of throwing.
     */
    private static String decryptBase64Cipher(final String data, final String password) {
        String result;
        decrypt: {
            String decrypted;
            try {
                final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance(strings[constants[9]])
                        .digest(password.getBytes(strings[constants[10]])), strings[constants[11]]);
                final Cipher instance = Cipher.getInstance(strings[constants[12]]);
                // The cipher mode comes from lengthTable, so lengthTable must already be built
                // when this runs.
                instance.init(lengthTable[constants[9]], key);
                decrypted = new String(instance.doFinal(Base64.getDecoder()
                        .decode(data.getBytes(strings[constants[13]]))), strings[constants[14]]);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                result = null;
                strings[constants[18]].length();
                if (isNotNull(null)) {
                    throw null;
                }
                // Leaving the labelled block skips the success assignment, so result stays null on
                // failure.
                break decrypt;
            }
            result = decrypted;
            strings[constants[15]].length();
            if (isGreater(-strings[constants[16]].length(), -strings[constants[17]].length())) {
                throw null;
            }
        }
        "".length();
        if (-(0x25 ^ 0x6d ^ (0x54 ^ 0x18)) >= 0) {
            throw null;
        }
        return result;
    }
    
    /**
     * Derives a DES key from a digest of the password, then decrypts the Base64-decoded data;
     * returns null after printing the stack trace if any step throws.
     */
    private static String decryptDes(final String data, final String password) {
        String decrypted;
        String result;
        try {
            // Arrays.copyOf truncates the digest, or pads it with zero bytes, to the length in
            // constants[14], because the DES key spec needs a fixed-length key while a digest can
            // be longer.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(password.getBytes("")), constants[14]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[8], key);
            decrypted = new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(""))), "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            result = null;
            "".length();
            if (-" ".length() >= (7 ^ 3)) {
                throw null;
            }
            return result;
        }
        result = decrypted;
        "".length();
        if (-" ".length() > 0) {
            throw null;
        }
        return result;
    }
    
    /**
     * Same flow as the DES helper, but the full digest becomes the key with no truncation; it
     * returns null on any exception.
     */
    private static String decryptAes(final String data, final String password) {
        String decrypted;
        String result;
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(password.getBytes("")), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[8], key);
            decrypted = new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(""))), "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            result = null;
            "".length();
            if (null != null) {
                throw null;
            }
            return result;
        }
        result = decrypted;
        "".length();
        if (((0x37 ^ 0x6e ^ (0x45 ^ 0x31)) & (74 + 8 - -34 + 51 ^ 107 + 58 - 81 + 54 ^ -" ".length())) > " ".length()) {
            throw null;
        }
        return result;
    }
    
    // Base64-decodes the input (keeping it as is if that fails) and XORs it with the repeated key
    private static String xorDecode(String data, final String password) {
        // Only UnsupportedEncodingException is caught here; an IllegalArgumentException from
        // malformed Base64 is not caught and propagates to the caller.
        decode: {
            try {
                data = new String(Base64.getDecoder().decode(data.getBytes("")), "");
            }
            catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
                break decode;
            }
            "".length();
            if (((0x28 ^ 2) & ~(4 ^ 0x2e)) >= "   ".length()) {
                throw null;
            }
        }
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = password.toCharArray();
        // Both counters start at constants[0], which is 0.
        int keyIndex = constants[0];
        final char[] dataChars = data.toCharArray();
        final int length = dataChars.length;
        int i = constants[0];
        while (isLess(i, length)) {
            final char c = dataChars[i];
            // The key index wraps modulo the key length; with a 3-char key and 5 data chars, key
            // positions 0, 1, 2, 0, 1 are used.
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            "".length();
            if (-(0x5b ^ 0x5f) >= 0) {
                throw null;
            }
        }
        final String result = String.valueOf(sb);
        "".length();
        if ((0xeb ^ 0xb2 ^ (0x57 ^ 0xa)) <= "   ".length()) {
            throw null;
        }
        return result;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Maps any non-zero input to constants[7] (1) and zero to constants[0] (0), then reports
     * whether the low bit is set, so it returns true exactly when n is non-zero.
     */
    private static boolean hasNextFlag(final int n) {
        int flag;
        if (isNonZero(n)) {
            flag = constants[7];
            "".length();
            if (((0xa8 ^ 0xbc) & ~(0x79 ^ 0x6d)) > " ".length()) {
                throw null;
            }
        } else {
            flag = constants[0];
        }
        final int result = flag;
        "".length();
        if (null != null) {
            throw null;
        }
        return (result & 1) != 0;
    }
    
    /**
     * Returns true exactly when n is greater than zero, since a positive input selects 1 and
     * anything else selects 0 before the low-bit test.
     */
    private static boolean isPositiveFlag(final int n) {
        int flag;
        if (isPositive(n)) {
            flag = constants[7];
            "".length();
            if (-" ".length() > "  ".length()) {
                throw null;
            }
        } else {
            flag = constants[0];
        }
        final int result = flag;
        "".length();
        if (null != null) {
            throw null;
        }
        return (result & 1) != 0;
    }
    
    /**
     * Chains to the one-argument constructor with the default name decoded at class load, which
     * then supplies the default drawing mode.
     */
    public GroupObject_mqo() {
        this(names[lengthTable[constants[0]]]);
        strings[constants[19]].length();
        if (isNegative(constants[20] ^ constants[21])) {
            throw null;
        }
        "".length();
        if (" ".length() < 0) {
            throw null;
        }
    }
    
    /**
     * Uses the drawing mode stored in lengthTable at class load as the default.
     */
    public GroupObject_mqo(final String name) {
        this(name, lengthTable[constants[7]]);
        strings[constants[50]].length();
        if (isNonPositive(constants[51] ^ constants[52] ^ (constants[11] ^ constants[53]))) {
            throw null;
        }
        "".length();
        if ("  ".length() != "  ".length()) {
            throw null;
        }
    }
    
    /**
     * Stores both values without checks; name may be null and any int is accepted as the mode.
     */
    public GroupObject_mqo(final String name, final int glDrawingMode) {
        this.name = name;
        this.glDrawingMode = glDrawingMode;
        strings[constants[32]].length();
        if (isLess(strings[constants[33]].length(), strings[constants[34]].length())) {
            throw null;
        }
        "".length();
        if ((0x4c ^ 0x23 ^ (0xfb ^ 0x90)) < " ".length()) {
            throw null;
        }
    }
    
    /**
     * Adds every face to the given tessellator in list order without starting or ending a drawing
     * pass, so the caller must already have called startDrawing and must call draw afterwards.
     */
    public void render(final Tessellator2 tessellator2) {
        // The size test skips creating an iterator when the list is empty; the loop below would
        // add nothing in that case anyway.
        if (isNonZero(isPositiveFlag(this.faces.size()) ? 1 : 0)) {
            final Iterator<Face_mqo> iterator = this.faces.iterator();
            while (isNonZero(hasNextFlag(iterator.hasNext() ? 1 : 0) ? 1 : 0)) {
                final Face_mqo face_mqo = iterator.next();
                face_mqo.addFaceForRender(tessellator2);
                strings[constants[0]].length();
                if (isEqual((constants[1] ^ constants[2]) & (constants[3] ^ constants[4] ^ constants[5]),
                        constants[2] ^ constants[6])) {
                    throw null;
                }
            }
        }
        strings[constants[7]].length();
        if (isNegative(strings[constants[8]].length())) {
            throw null;
        }
        "".length();
        if (((0x99 ^ 0xa4) & ~(0x22 ^ 0x1f)) <= -" ".length()) {
            throw null;
        }
    }
    
    /**
     * Runs a full pass on the shared Tessellator2 instance: startDrawing with this group's mode,
     * add all faces, then draw. Nothing is started when the face list is empty, so no empty pass
     * is ever flushed.
     */
    public void render() {
        if (isNonZero(isPositiveFlag(this.faces.size()) ? 1 : 0)) {
            final Tessellator2 instance = Tessellator2.instance;
            // startDrawing has to come before the faces are added and draw after them; if the
            // order is changed, the faces land outside the pass.
            instance.startDrawing(this.glDrawingMode);
            this.render(instance);
            instance.draw();
        }
        strings[constants[22]].length();
        if (isGreaterOrEqual((constants[23] ^ constants[11] ^ (constants[24] ^ constants[25]))
                & (constants[26] ^ constants[27] ^ (constants[28] ^ constants[29]) ^ -strings[constants[30]].length()),
                strings[constants[31]].length())) {
            throw null;
        }
        "".length();
        if (((0x5b ^ 0x67) & ~(0x2d ^ 0x11)) > 0) {
            throw null;
        }
    }
}
