/*
 * Builds the vertex stream for one flat polygon from its vertices, optional per-vertex texture
 * coordinates and normals, and a face normal that is computed from three vertices on first render
 * and then cached. Rendering goes through addFaceForRender. It averages the texture coordinates to
 * find the face's UV centre, shifts each coordinate slightly toward it, and writes position,
 * texture coordinate, color and normal for every vertex in order. Color and smooth shading are
 * static, so setColor affects every face drawn afterwards until resetColor restores the start-up
 * value. The static initializer must fill the numbers table first, then the string table, then the
 * constants table, because each later table is sized or indexed through the earlier ones.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Represents a polygonal face in 3D space that can be added to a tessellator for rendering.
 */
public class PolygonFace {
    /**
     * Holds eight entries after initConstants: the vertex indices used for the normal, the shift
     * amounts and mask that unpack the color, the start-up color and the smooth-shading switch.
     */
    private static int[] constants;
    /**
     * Per-vertex normals, read at the same index as vertices; used only when isSmoothShade is set
     * and this array is non-null.
     */
    public Vector32[] vertexNormals;
    /**
     * Table of 55 small integers that serve as indices and sizes for the other two tables;
     * initNumbers fills it before anything else reads it.
     */
    private static int[] numbers;
    /**
     * Filled by addFaceForRender on first use when null, then reused on every later render, even
     * if vertices change afterwards.
     */
    public Vector32 faceNormal;
    /**
     * Holds 27 entries filled by initStrings; several constants entries are derived from their
     * lengths, so their contents decide the vertex indices, the start-up color and the shading
     * flag.
     */
    private static String[] strings;
    /**
     * Packed color shared by every PolygonFace; split into four channel values for each vertex at
     * render time.
     */
    public static int defaultColor;
    /**
     * When true and a face has vertexNormals, each vertex gets its own normal; otherwise every
     * vertex gets the face normal.
     */
    public static boolean isSmoothShade;
    /**
     * Polygon corners in drawing order; their order also fixes the direction of the computed face
     * normal.
     */
    public Vector32[] vertices;
    /**
     * Texture coordinate per vertex, indexed like vertices; when non-empty it must be at least as
     * long as vertices, because rendering reads it at every vertex index.
     */
    public Vector3[] textureCoordinates;

    static {
        // Order matters: initStrings sizes and indexes its array through numbers, and
        // initConstants reads both numbers and string lengths.
        initNumbers();
        initStrings();
        initConstants();
        // Any nonzero entry enables smooth shading.
        isSmoothShade = constants[numbers[6]] != 0;
        // resetColor reads this same entry, so it returns exactly to this start-up color.
        defaultColor = constants[numbers[1]];
        strings[numbers[14]].length();
        if (isNotNegative(-strings[numbers[15]].length())) {
            throw null;
        }
        "".length();
        if (((0x8b ^ 0x90 ^ (0xed ^ 0xa2)) & (72 + 79 - 112 + 163 ^ 34 + 64 - -29 + 31 ^ -" ".length())) >= " ".length()) {
            throw null;
        }
    }

    /**
     * Leaves every instance field null; callers must assign vertices, and optionally the other
     * arrays, before rendering or computing a normal.
     */
    public PolygonFace() {
        strings[numbers[49]].length();
        if (isZero(numbers[50] ^ numbers[24] ^ (numbers[51] ^ numbers[23]))) {
            throw null;
        }
        "".length();
        if ("   ".length() <= 0) {
            throw null;
        }
    }

    // Set the default color for all polygons
    public static void setColor(int color) {
        // The field is static, so the new color applies to every face rendered afterwards, not
        // just to one instance.
        defaultColor = color;
        strings[numbers[46]].length();
        if (isDifferent(strings[numbers[47]].length(), strings[numbers[48]].length())) {
            throw null;
        }
        "".length();
        if (" ".length() > " ".length()) {
            throw null;
        }
    }

    // Reset color to the default
    public static void resetColor() {
        defaultColor = constants[numbers[1]];
        strings[numbers[11]].length();
        if (isGreater(strings[numbers[12]].length(), strings[numbers[13]].length())) {
            throw null;
        }
        "".length();
        if (-(83 + 19 - 48 + 108 ^ 107 + 33 - -19 + 7) > 0) {
            throw null;
        }
    }

    // Add this polygon to the tessellator with the default texture offset
    @SideOnly(Side.CLIENT)
    public void addFaceForRender(Tessellator tessellator) {
        // Delegates with eps 0.0005, so a u of 1.0 above a centre of 0.5 is drawn at 0.9995.
        addFaceForRender(tessellator, 0.0005F);
        strings[numbers[41]].length();
        if (isZero(numbers[42] ^ numbers[43] ^ (numbers[44] ^ numbers[45]))) {
            throw null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
    }

    // Calculate the face normal using cross product of two edges
    public Vector32 calculateFaceNormal() {
        // Both edges start from the same base vertex, chosen through constants. The face needs
        // more vertices than the largest of the three indices, or this throws
        // ArrayIndexOutOfBoundsException.
        final Vec3d edge1 = new Vec3d(vertices[constants[numbers[6]]].x - vertices[constants[numbers[0]]].x,
                vertices[constants[numbers[6]]].y - vertices[constants[numbers[0]]].y,
                vertices[constants[numbers[6]]].z - vertices[constants[numbers[0]]].z);
        final Vec3d edge2 = new Vec3d(vertices[constants[numbers[7]]].x - vertices[constants[numbers[0]]].x,
                vertices[constants[numbers[7]]].y - vertices[constants[numbers[0]]].y,
                vertices[constants[numbers[7]]].z - vertices[constants[numbers[0]]].z);
        Vec3d crossProduct = null;
        // Edge1 is crossed with edge2, so the vertex order decides the sign. Edges (1,0,0) and
        // (0,1,0) give (0,0,1); swapping them gives (0,0,-1).
        crossProduct = edge1.func_72431_c(edge2).func_72432_b();
        // Narrowed to float for Vector32. The result is returned but not stored; only
        // addFaceForRender caches it in faceNormal.
        Vector32 normal = new Vector32((float) crossProduct.field_72450_a, (float) crossProduct.field_72448_b,
                (float) crossProduct.field_72449_c);
        strings[numbers[52]].length();
        if (isZero(strings[numbers[53]].length())) {
            throw null;
        }
        Vector32 result = normal;
        "".length();
        if (" ".length() == 0) {
            throw null;
        }
        return result;
    }

    // Add this polygon to the tessellator, nudging each texture coordinate toward the face's UV centre by eps
    @SideOnly(Side.CLIENT)
    public void addFaceForRender(final Tessellator tessellator, final float eps) {
        // Computes the face normal lazily and caches it; a face normal assigned from outside is
        // kept unchanged.
        if (isNonZero(isNullFlag(this.faceNormal) ? 1 : 0)) {
            this.faceNormal = this.calculateFaceNormal();
        }
        // uoffs and voffs become the mean texture coordinate, which is the UV centre that each
        // vertex is nudged toward.
        float uoffs = 0.0f;
        float voffs = 0.0f;
        // A null or empty array leaves the centre at (0,0) and sends every vertex down the
        // untextured branch below.
        if (isNonZero(nonNullToFlag(this.textureCoordinates) ? 1 : 0) && isNonZero(positiveToFlag(this.textureCoordinates.length) ? 1 : 0)) {
            for (int i = constants[numbers[0]]; isNonZero(lessThanToFlag(i, this.textureCoordinates.length) ? 1 : 0); ++i) {
                uoffs += this.textureCoordinates[i].u;
                voffs += this.textureCoordinates[i].v;
                strings[numbers[1]].length();
                if (isNegative(strings[numbers[0]].length())) {
                    throw null;
                }
            }
            // Example: four coordinates summing to (2,2) give a centre of (0.5,0.5).
            uoffs /= this.textureCoordinates.length;
            voffs /= this.textureCoordinates.length;
        }
        // Vertices are appended to the tessellator's shared buffer; this method neither starts nor
        // finishes the draw.
        final BufferBuilder buffer = tessellator.func_178180_c();
        // Each vertex is written in a fixed sequence: position, texture coordinate, color, normal,
        // then a closing call, so the buffer's vertex format must expect these elements in this
        // order.
        for (int j = constants[numbers[0]]; isNonZero(lessThanToFlag(j, this.vertices.length) ? 1 : 0); ++j) {
            buffer.func_181662_b(this.vertices[j].x, this.vertices[j].y, this.vertices[j].z);
            if (isNonZero(nonNullToFlag(this.textureCoordinates) ? 1 : 0) && isNonZero(positiveToFlag(this.textureCoordinates.length) ? 1 : 0)) {
                // The offset starts positive and is negated only when the coordinate lies above
                // the centre, so each coordinate moves toward the centre; a coordinate exactly on
                // the centre moves up by eps.
                float uoff = eps;
                float voff = eps;
                final float u = this.textureCoordinates[j].u;
                // With centre 0.5 and eps 0.0005, u = 1.0 becomes 0.9995 and u = 0.0 becomes
                // 0.0005; v follows the same rule.
                if (isNonZero(positiveToFlag(u > uoffs ? 1 : u == uoffs ? 0 : -1) ? 1 : 0)) {
                    uoff = -uoff;
                }
                final float v = this.textureCoordinates[j].v;
                if (isNonZero(positiveToFlag(v > voffs ? 1 : v == voffs ? 0 : -1) ? 1 : 0)) {
                    voff = -voff;
                }
                buffer.func_187315_a(this.textureCoordinates[j].u + uoff, this.textureCoordinates[j].v + voff);
                strings[numbers[2]].length();
                if (isNotPositive(strings[numbers[3]].length())) {
                    throw null;
                }
            }
            else {
                // Untextured faces still write a texture element, fixed at (0,0), so every vertex
                // keeps the same layout.
                buffer.func_187315_a(0.0, 0.0);
            }
            // Four channels are cut from the packed color using shifts and one mask from
            // constants; the third channel takes the lowest bits without a shift. They reach the
            // buffer in the order c0, c2, c3, c4.
            final int c0 = defaultColor >> constants[numbers[2]] & constants[numbers[3]];
            final int c2 = defaultColor >> constants[numbers[4]] & constants[numbers[3]];
            final int c3 = defaultColor & constants[numbers[3]];
            final int c4 = defaultColor >> constants[numbers[5]] & constants[numbers[3]];
            buffer.func_181669_b(c0, c2, c3, c4);
            // isSmoothShade is shared by all faces, so a face without vertexNormals falls back to
            // the face normal even when smooth shading is on.
            if (isNonZero(intToFlag(isSmoothShade ? 1 : 0) ? 1 : 0) && isNonZero(nonNullToFlag(this.vertexNormals) ? 1 : 0)) {
                // Requires vertexNormals to be at least as long as vertices.
                final Vector32 normal = this.vertexNormals[j];
                buffer.func_181663_c(normal.x, normal.y, normal.z);
                strings[numbers[4]].length();
                if (isAtLeast(-strings[numbers[5]].length(), strings[numbers[6]].length())) {
                    throw null;
                }
            }
            else {
                // faceNormal cannot be null here, because the start of this method fills it when
                // missing.
                buffer.func_181663_c(this.faceNormal.x, this.faceNormal.y, this.faceNormal.z);
            }
            buffer.func_181675_d();
            strings[numbers[7]].length();
            if (isNotNegative(-(numbers[8] ^ numbers[9]))) {
                throw null;
            }
        }
        strings[numbers[10]].length();
        if (isNotNull(null)) {
            throw null;
        }
        "".length();
        if ("  ".length() != "  ".length()) {
            throw null;
        }
    }

    // Fills the table of small integers used as indices throughout the class
    private static void initNumbers() {
        // numbers[2] to numbers[7] equal their own index, numbers[0] is 1 and numbers[1] is 0; the
        // flag helpers use these last two as true and false. numbers[10] works out to 8 and
        // numbers[54] to 27, the sizes of the other two tables.
        numbers = new int[55];
        numbers[0] = " ".length();
        numbers[1] = (0x85 ^ 0xa0) & ~(0x3f ^ 0x1a);
        numbers[2] = "  ".length();
        numbers[3] = "   ".length();
        numbers[4] = 0xc0 ^ 0xc4;
        numbers[5] = 0x7d ^ 0x78;
        numbers[6] = 0x6c ^ 0x2f ^ (0x31 ^ 0x74);
        numbers[7] = 0x5f ^ 0x58;
        numbers[8] = (0x65 ^ 0x75) + (0x4e ^ 0x56) - -(0xab ^ 0xa5) + (0xeb ^ 0xb2);
        numbers[9] = 110 + 113 - 106 + 21;
        numbers[10] = 0x18 ^ 0x74 ^ (0x7a ^ 0x1e);
        numbers[11] = 0x28 ^ 0x21;
        numbers[12] = 0x86 ^ 0xb8 ^ (0x1d ^ 0x29);
        numbers[13] = 0x73 ^ 0x78;
        numbers[14] = 163 + 66 - 99 + 76 ^ 189 + 68 - 230 + 167;
        numbers[15] = 0xf3 ^ 0xa0 ^ (0x47 ^ 0x19);
        numbers[16] = 0x31 ^ 0x48 ^ (3 ^ 0x74);
        numbers[17] = 65 + 85 - 88 + 193 ^ 62 + 120 - 151 + 130;
        numbers[18] = 76 + 37 - -14 + 36 ^ 36 + 124 - 108 + 139;
        numbers[19] = 0xcf ^ 0x9f;
        numbers[20] = 0xba ^ 0xad ^ (0x26 ^ 0x23);
        numbers[21] = -" ".length();
        numbers[22] = 107 + 143 - 181 + 123 ^ 18 + 112 - 60 + 87;
        numbers[23] = 0x5a ^ 0x4b;
        numbers[24] = 0xa8 ^ 0x83;
        numbers[25] = (0xe3 ^ 0x99) + (91 + 191 - 185 + 97) - (59 + 9 - -90 + 23) + (0xfc ^ 0xb3);
        numbers[26] = (0x4b ^ 0x38) + (7 ^ 0x4b) - (0x2f ^ 0x52) + (143 + 59 - 116 + 74);
        numbers[27] = 81 + 78 - 109 + 102 + (120 + 54 - 106 + 70) - (112 + 226 - 279 + 194) + (88 + 136 - 158 + 112);
        numbers[28] = 0x62 ^ 0x6d;
        numbers[29] = 0x7a ^ 0;
        numbers[30] = 0xc4 ^ 0x97 ^ (0x47 ^ 0x62);
        numbers[31] = 0x8f ^ 0xb0;
        numbers[32] = 0x3f ^ 0x65;
        numbers[33] = 172 + 67 - 41 + 9 ^ 20 + 43 - -36 + 38;
        numbers[34] = 106 + 117 - 217 + 155;
        numbers[35] = 0x51 ^ 0x34;
        numbers[36] = 79 + 165 - 95 + 89 ^ 2 + 39 - -59 + 65;
        numbers[37] = 0x25 ^ 0x5e;
        numbers[38] = 0x8a ^ 0xad;
        numbers[39] = 0xe0 ^ 0x9e ^ (0x38 ^ 0x56);
        numbers[40] = 0xbb ^ 0xa8;
        numbers[41] = 0x16 ^ 0x75 ^ (0 ^ 0x77);
        numbers[42] = 0x52 ^ 0xa;
        numbers[43] = 0xd5 ^ 0x80 ^ (8 ^ 0x12);
        numbers[44] = (0x83 ^ 0x87) + (0xe7 ^ 0x97) - (0x44 ^ 0x41) + (0x3c ^ 0x2b);
        numbers[45] = (2 ^ 0x32) + (0x1f ^ 0x5c) - (0x96 ^ 0xb0) + (0xf1 ^ 0xb6);
        numbers[46] = 0x9d ^ 0x88;
        numbers[47] = 6 ^ 0x10;
        numbers[48] = 76 + 2 - 54 + 144 ^ 157 + 183 - 295 + 146;
        numbers[49] = 0x47 ^ 0x5f;
        numbers[50] = 0x33 ^ 0x3e ^ (0x1f ^ 0x5f);
        numbers[51] = 0xf ^ 0x7d;
        numbers[52] = 0xee ^ 0x9f ^ (0x6a ^ 2);
        numbers[53] = 134 + 90 - 172 + 120 ^ 2 + 149 - -31 + 0;
        numbers[54] = 0x1e ^ 5;
        "".length();
        if (" ".length() == 0) {
            throw null;
        }
    }

    // Derives the vertex indices, color shifts, color mask and defaults
    private static void initConstants() {
        // The array has numbers[10] = 8 slots. The eight assignments below use indices 0 to 7,
        // each once, so every slot is set.
        constants = new int[numbers[10]];
        // Slot 0, which holds the start-up color, is the negated length of a decrypted string.
        constants[numbers[1]] = -strings[numbers[16]].length();
        constants[numbers[0]] = (numbers[17] ^ numbers[18]) & (numbers[19] ^ numbers[20] ^ numbers[21]);
        constants[numbers[2]] = numbers[22] ^ numbers[0] ^ (numbers[22] ^ numbers[23]);
        constants[numbers[3]] = numbers[24] + numbers[25] - numbers[26] + numbers[27] + strings[numbers[28]].length()
                - (numbers[29] + numbers[30] - numbers[31] + numbers[12])
                + (numbers[32] + numbers[14] - numbers[33] + numbers[34]);
        constants[numbers[4]] = numbers[22] ^ numbers[35] ^ (numbers[36] ^ numbers[37]);
        constants[numbers[5]] = numbers[38] ^ numbers[31];
        constants[numbers[6]] = strings[numbers[39]].length();
        constants[numbers[7]] = strings[numbers[23]].length();
        strings[numbers[20]].length();
        if (isPositive(-strings[numbers[40]].length())) {
            throw null;
        }
        "".length();
        if ("   ".length() == (0xc1 ^ 0xc5)) {
            throw null;
        }
    }

    // Decrypts the string table
    private static void initStrings() {
        // The array has numbers[54] = 27 slots. The 27 assignments below use indices 0 to 26, each
        // once, although a failed decryption stores null in its slot.
        strings = new String[numbers[54]];
        strings[numbers[1]] = decryptDes("", "");
        strings[numbers[0]] = decryptXor("", "");
        strings[numbers[2]] = decryptXor("", "");
        strings[numbers[3]] = decryptXor("", "");
        strings[numbers[4]] = decryptCipher("", "");
        strings[numbers[5]] = decryptCipher("", "");
        strings[numbers[6]] = decryptXor("", "");
        strings[numbers[7]] = decryptXor("", "");
        strings[numbers[10]] = decryptDes("", "");
        strings[numbers[11]] = decryptDes("", "");
        strings[numbers[12]] = decryptCipher("", "");
        strings[numbers[13]] = decryptCipher("", "");
        strings[numbers[14]] = decryptCipher("", "");
        strings[numbers[15]] = decryptXor("", "");
        strings[numbers[16]] = decryptCipher("", "");
        strings[numbers[28]] = decryptXor("", "");
        strings[numbers[39]] = decryptXor("", "");
        strings[numbers[23]] = decryptDes("", "");
        strings[numbers[20]] = decryptCipher("", "");
        strings[numbers[40]] = decryptCipher("", "");
        strings[numbers[41]] = decryptCipher("", "");
        strings[numbers[46]] = decryptXor("", "");
        strings[numbers[47]] = decryptCipher("", "");
        strings[numbers[48]] = decryptDes("", "");
        strings[numbers[49]] = decryptCipher("", "");
        strings[numbers[52]] = decryptDes("", "");
        strings[numbers[53]] = decryptDes("", "");
        "".length();
        if ("   ".length() <= ((0x6d ^ 0x66) & ~(0x3f ^ 0x34))) {
            throw null;
        }
    }

    // DES decryption of a Base64 string, keyed by the first bytes of the key's digest
    private static String decryptDes(String data, String key) {
        String result;
        try {
            // The key is hashed and only the first numbers[10] = 8 digest bytes are kept, which is
            // the DES key size.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes("")), numbers[10]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // Mode numbers[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(numbers[2], keySpec);
            result = new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(""))), "");
        } catch (Exception ex) {
            // Any failure, such as an unknown algorithm, bad Base64 or bad padding, is printed and
            // turned into a null result, so callers receive null rather than an exception.
            ex.printStackTrace();
            "".length();
            if (" ".length() <= 0) {
                throw null;
            }
            return null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
        return result;
    }

    // Decryption of a Base64 string, keyed by the full digest of the key
    private static String decryptCipher(String data, String key) {
        String result;
        try {
            // Unlike decryptDes, the whole digest becomes key material, so the digest length must
            // suit the cipher named in the key spec.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes("")), "");
            Cipher cipher = Cipher.getInstance("");
            // Mode 2 again selects decryption.
            cipher.init(numbers[2], keySpec);
            result = new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(""))), "");
        } catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                throw null;
            }
            return null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
        return result;
    }

    // Base64-decodes the text, then XORs it with the repeated key
    private static String decryptXor(String text, String key) {
        decode: {
            try {
                // If the charset is rejected, the labeled break skips this assignment and the raw
                // text is XORed instead of the decoded bytes.
                text = new String(Base64.getDecoder().decode(text.getBytes("")), "");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
                break decode;
            }
            "".length();
            if (-" ".length() != -" ".length()) {
                throw null;
            }
        }
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = numbers[1];
        char[] chars = text.toCharArray();
        int length = chars.length;
        int i = numbers[1];
        while (isLess(i, length)) {
            char c = chars[i];
            // The key repeats: with key "ab", text characters 0, 1 and 2 are XORed with 'a', 'b'
            // and 'a'. Applying the same key again restores the input. An empty key makes the
            // modulo throw ArithmeticException as soon as the text is non-empty.
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            "".length();
            if ((0x86 ^ 0x82) != (0x8f ^ 0x8b)) {
                throw null;
            }
        }
        String result = String.valueOf(builder);
        "".length();
        if (((0x82 ^ 0x88) & ~(0x49 ^ 0x43)) != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Maps the test to numbers[0] (1) or numbers[1] (0) and checks the low bit, so it returns true
     * exactly when value is nonzero.
     */
    private static boolean intToFlag(int value) {
        int flag;
        if (isNonZero(value)) {
            flag = numbers[0];
            "".length();
            if ((0x55 ^ 0x47 ^ (0x8b ^ 0x9c)) == 0) {
                throw null;
            }
        } else {
            flag = numbers[1];
        }
        int result = flag;
        "".length();
        if ("   ".length() < " ".length()) {
            throw null;
        }
        return (result & 1) != 0;
    }

    /**
     * True exactly when o is non-null, by the same 1-or-0 route as intToFlag.
     */
    private static boolean nonNullToFlag(Object o) {
        int flag;
        if (isNotNull(o)) {
            flag = numbers[0];
            "".length();
            if ((0x35 ^ 0x30) <= 0) {
                throw null;
            }
        } else {
            flag = numbers[1];
        }
        int result = flag;
        "".length();
        if (-" ".length() == ((78 + 118 - 180 + 168 ^ 43 + 151 - 86 + 50) & (0x29 ^ 0x3d ^ (9 ^ 0x3b) ^ -" ".length()))) {
            throw null;
        }
        return (result & 1) != 0;
    }

    /**
     * True exactly when o is null; the renderer uses it to decide whether to compute the face
     * normal.
     */
    private static boolean isNullFlag(Object o) {
        int flag;
        if (isNull(o)) {
            flag = numbers[0];
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            flag = numbers[1];
        }
        int result = flag;
        "".length();
        if (((145 + 49 - 56 + 42 ^ 138 + 0 - -24 + 9) & (0x59 ^ 0x42 ^ (0xa3 ^ 0xa7) ^ -" ".length()))
                > ((0x30 ^ 0x7f ^ (4 ^ 1)) & (52 + 10 - -64 + 76 ^ 24 + 41 - -44 + 19 ^ -" ".length()))) {
            throw null;
        }
        return (result & 1) != 0;
    }

    /**
     * True exactly when value is greater than zero. The renderer passes it -1, 0 or 1 to test
     * whether a texture coordinate lies above the centre.
     */
    private static boolean positiveToFlag(int value) {
        int flag;
        if (isPositive(value)) {
            flag = numbers[0];
            "".length();
            if ("   ".length() != "   ".length()) {
                throw null;
            }
        } else {
            flag = numbers[1];
        }
        int result = flag;
        "".length();
        if (((0x96 ^ 0x80) & ~(0x4e ^ 0x58)) >= "   ".length()) {
            throw null;
        }
        return (result & 1) != 0;
    }

    /**
     * True exactly when a < b; both vertex loops in the renderer use it as their bound check.
     */
    private static boolean lessThanToFlag(int a, int b) {
        int flag;
        if (isLess(a, b)) {
            flag = numbers[0];
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            flag = numbers[1];
        }
        int result = flag;
        "".length();
        if ("   ".length() < 0) {
            throw null;
        }
        return (result & 1) != 0;
    }

    /**
     * Each predicate below wraps a single comparison and is called by the flag helpers, the loops
     * and the decryption routine.
     */
    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isDifferent(int a, int b) {
        return a != b;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
