/*
 * Holds one client-side polygon face: its vertex positions, optional per-vertex normals and
 * texture coordinates, and a cached face normal. addFaceForRender sends every vertex to a
 * Tessellator2 in array order. Before that it sets the face normal, which calculateFaceNormal
 * derives from the cross product of two edges the first time it is needed. Static set-up must run
 * in a fixed order: constants first, then the string table, then the index table, because each
 * step reads the tables filled before it. The small static predicates wrap plain comparisons used
 * by the rendering loops.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The Class FaceMQO.
 */
@SideOnly(Side.CLIENT)
public class Face_mqo
{
    /** The vertices. */
    public Vertex[] vertices;  // シーン（ワールド）に対しての描画座標
    
    /** The vertex normals. */
    public Vertex[] vertexNormals;

    /** The texture coordinates. */
    public TextureCoordinate[] textureCoordinates;  //テクスチャ座標

    /** The face normal. */
    public Vertex faceNormal;

    public int[] verticesID;

    /** Decoded string table; only the lengths of its entries are used. */
    private static String[] strings;

    /** Integer constants used as indices and operands. */
    private static int[] constants;

    /** Vertex indices used to build the face normal. */
    private static int[] indices;
    
    static {
        // Order matters: initStrings sizes its array from constants and initIndices reads string
        // lengths, so swapping these calls would read a null array.
        initConstants();
        initStrings();
        initIndices();
        strings[constants[32]].length();
        if (isNonZero((constants[33] ^ constants[34]) & (constants[35] ^ constants[36] ^ constants[6]))) {
            throw null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
    }
    
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
    
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Reports whether value is non-null through the low bit of a flag; the non-null branch loads
     * constants[7], which is " ".length(), so bit 0 is set.
     */
    private static boolean checkPresent(Object value) {
        int flag;
        if (isNotNull(value)) {
            flag = constants[7];
            "".length();
            if ((0xc9 ^ 0xa2 ^ (0x41 ^ 0x2e)) == " ".length()) {
                throw null;
            }
        } else {
            flag = constants[1];
        }
        "".length();
        if ((0x3E ^ 0x3A) <= 0) {
            throw null;
        }
        return (flag & 1) != 0;
    }

    /**
     * Mirror of checkPresent: the null branch loads constants[7] (1), so the result is true
     * exactly when value is null.
     */
    private static boolean checkAbsent(Object value) {
        int flag;
        if (isNull(value)) {
            flag = constants[7];
            "".length();
            if ((0x8d ^ 0xc4 ^ (2 ^ 0x4f)) != (0xd8 ^ 0x9d ^ (0xc ^ 0x4d))) {
                throw null;
            }
        } else {
            flag = constants[1];
        }
        "".length();
        if (-"   ".length() > 0) {
            throw null;
        }
        return (flag & 1) != 0;
    }

    /**
     * Same flag scheme as checkPresent, returning true only for values greater than zero; callers
     * also pass 1 or 0 from a comparison so it acts as a boolean test.
     */
    private static boolean checkPositive(int value) {
        int flag;
        if (isPositive(value)) {
            flag = constants[7];
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            flag = constants[1];
        }
        "".length();
        if (((0xc4 ^ 0xa6) & ~(0x4b ^ 0x29)) != ((0x59 ^ 0x76) & ~(0x6b ^ 0x44))) {
            throw null;
        }
        return (flag & 1) != 0;
    }

    /**
     * Same flag scheme, true when value < limit; it drives each index loop in addFaceForRender.
     */
    private static boolean checkBelow(int value, int limit) {
        int flag;
        if (isBelow(value, limit)) {
            flag = constants[7];
            "".length();
            if (-" ".length() != -" ".length()) {
                throw null;
            }
        } else {
            flag = constants[1];
        }
        "".length();
        if (((0x7f ^ 0x73) & ~(0x7f ^ 0x73)) != 0) {
            throw null;
        }
        return (flag & 1) != 0;
    }
    
    /**
     * Returns a new, empty face; no fields are copied.
     */
    public Face_mqo copy() {
        // All array fields of the returned face are null and faceNormal is null, so vertices must
        // be assigned before rendering or calculateFaceNormal will fail on a null array.
        final Face_mqo face_mqo = new Face_mqo();
        strings[constants[37]].length();
        if (isAtLeast((constants[38] + constants[29] - constants[30] + constants[39] ^ constants[40] + constants[27] - constants[14] + constants[41]) & (constants[42] ^ constants[43] ^ (constants[44] ^ constants[1]) ^ -strings[constants[42]].length()), strings[constants[45]].length())) {
            throw null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
        return face_mqo;
    }

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isAbove(int value, int limit) {
        return value > limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }
    
    private static void initStrings() {
        // The table has constants[29] slots; only the slots listed below are filled, and any other
        // slot stays null.
        strings = new String[constants[29]];
        strings[constants[1]] = decodeXor("", "");
        strings[constants[7]] = decodeXor("", "");
        strings[constants[8]] = decodeXor("", "");
        strings[constants[0]] = decodeXor("", "");
        strings[constants[9]] = decodeXor("", "");
        strings[constants[10]] = decodeXor("", "");
        strings[constants[11]] = decryptDes("", "");
        strings[constants[4]] = decryptDes("", "");
        strings[constants[12]] = decodeXor("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[14]] = decryptHashed("", "");
        strings[constants[15]] = decryptHashed("", "");
        strings[constants[16]] = decodeXor("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[20]] = decryptHashed("", "");
        strings[constants[24]] = decryptHashed("", "");
        strings[constants[25]] = decodeXor("", "");
        strings[constants[26]] = decodeXor("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[37]] = decodeXor("", "");
        strings[constants[42]] = decodeXor("", "");
        strings[constants[45]] = decodeXor("", "");
        "".length();
        if (" ".length() <= 0) {
            throw null;
        }
    }

    /** Base64-decodes the text, then XORs it with the repeating key. */
    private static String decodeXor(String encoded, String key) {
        // The labelled block lets a failed Base64/charset step fall through to the XOR loop with
        // the still-encoded text instead of returning.
        decode: {
            try {
                encoded = new String(Base64.getDecoder().decode(encoded.getBytes("")), "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break decode;
            }
            "".length();
            if ((0xf ^ 0x73 ^ (0xe9 ^ 0x91)) <= (" ".length() & (" ".length() ^ -" ".length()))) {
                throw null;
            }
        }
        // Each character is XORed with the key character at keyIndex modulo the key length, so the
        // key repeats: text c0,c1,c2 with key k0,k1 gives c0^k0, c1^k1, c2^k0. A zero-length key
        // with non-empty text divides by zero here.
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = constants[1];
        while (isBelow(i, length)) {
            char c = chars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            "".length();
            if (null != null) {
                throw null;
            }
        }
        String decoded = String.valueOf(result);
        "".length();
        if ("  ".length() == -" ".length()) {
            throw null;
        }
        return decoded;
    }

    /** Decrypts Base64 text with DES, keyed by the first bytes of the key's digest; null on failure. */
    private static String decryptDes(String encoded, String key) {
        String decrypted;
        String result;
        try {
            // Arrays.copyOf trims or zero-pads the digest to constants[12] bytes before it becomes
            // the DES key.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes("")), constants[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[8] is "  ".length(), 2, which is Cipher.DECRYPT_MODE.
            cipher.init(constants[8], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))),
                    "");
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
            "".length();
            if ("  ".length() < -" ".length()) {
                throw null;
            }
            return result;
        }
        result = decrypted;
        "".length();
        if (" ".length() < ((0xb2 ^ 0xc0 ^ (0xfe ^ 0xc5)) & (0x47 ^ 0x2f ^ (0x33 ^ 0x12) ^ -" ".length()))) {
            throw null;
        }
        return result;
    }

    /** Decrypts Base64 text with a cipher keyed by the key's digest; null on failure. */
    private static String decryptHashed(String encoded, String key) {
        String decrypted;
        String result;
        try {
            // Unlike decryptDes, the whole digest is used as the key without trimming.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes("")), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[8], keySpec);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))),
                    "");
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
            "".length();
            if (" ".length() <= ((0xd7 ^ 0xc1) & ~(0x2d ^ 0x3b))) {
                throw null;
            }
            return result;
        }
        result = decrypted;
        "".length();
        if ("  ".length() == "   ".length()) {
            throw null;
        }
        return result;
    }
    
    private static void initIndices() {
        // Three slots ("   ".length()), one per vertex used by calculateFaceNormal: slot
        // constants[1] is the shared corner, slots 1 and 2 are the far ends of the two edges.
        indices = new int[constants[0]];
        indices[constants[1]] = (constants[2] ^ constants[3]) & (constants[4] ^ constants[5] ^ constants[6]);
        indices[constants[7]] = strings[constants[1]].length();
        indices[constants[8]] = strings[constants[7]].length();
        strings[constants[8]].length();
        if (isNonNegative(-strings[constants[0]].length())) {
            throw null;
        }
        "".length();
        if (null != null) {
            throw null;
        }
    }
    
    private static void initConstants() {
        // Every later table lookup indexes into this array, so it must be filled before
        // initStrings and initIndices run; its 46 slots are computed from literal arithmetic only.
        constants = new int[46];
        constants[0] = "   ".length();
        constants[1] = (0xe1 ^ 0xaf) & ~(5 ^ 0x4b);
        constants[2] = 0x7f ^ 0x35;
        constants[3] = 1 ^ 0x56 ^ (0x7d ^ 0x5e);
        constants[4] = 0x17 ^ 0x10;
        constants[5] = 0x3b ^ 0x32 ^ (0xb5 ^ 0x85);
        constants[6] = -" ".length();
        constants[7] = " ".length();
        constants[8] = "  ".length();
        constants[9] = 0x95 ^ 0x91;
        constants[10] = 0xbc ^ 0xb9;
        constants[11] = 112 + 165 - 98 + 16 ^ 132 + 135 - 170 + 100;
        constants[12] = 0x42 ^ 0x70 ^ (0x55 ^ 0x6f);
        constants[13] = 0x47 ^ 0x4e;
        constants[14] = 132 + 87 - 64 + 3 ^ 100 + 123 - 104 + 29;
        constants[15] = 0xa6 ^ 0xad;
        constants[16] = 0x29 ^ 0x1c ^ (0x4f ^ 0x76);
        constants[17] = 0xa2 ^ 0x91 ^ (0x36 ^ 8);
        constants[18] = (0x6e ^ 0x7b) + (62 + 90 - 6 + 26) - (56 + 93 - 84 + 86) + (86 + 32 - -11 + 15);
        constants[19] = 9 + 96 - -25 + 60;
        constants[20] = 5 ^ 0x7d ^ (0xc8 ^ 0xbe);
        constants[21] = 0x9b ^ 0x82;
        constants[22] = 0xa4 ^ 0x84 ^ (0xae ^ 0xb9);
        constants[23] = 0xc4 ^ 0xb0 ^ (0x2f ^ 0x77);
        constants[24] = 0x47 ^ 0x48;
        constants[25] = 0x33 ^ 0x3b ^ (0x2e ^ 0x36);
        constants[26] = 0xb1 ^ 0xa0;
        constants[27] = 207 + 206 - 306 + 126 ^ 86 + 30 - 27 + 106;
        constants[28] = 0x6f ^ 0x1e ^ (0x72 ^ 0x61);
        constants[29] = 110 + 6 - -15 + 30 ^ 88 + 147 - 195 + 142;
        constants[30] = 0x9b ^ 0xa1 ^ (0x23 ^ 0x42);
        constants[31] = 10 + 138 - 53 + 69 ^ 19 + 65 - 19 + 117;
        constants[32] = 0xf3 ^ 0xa8 ^ (0xcb ^ 0x83);
        constants[33] = 0x89 ^ 0x92 ^ (0x95 ^ 0xab);
        constants[34] = 0x5a ^ 0 ^ (0xb2 ^ 0xc0);
        constants[35] = 9 + 90 - 59 + 182 ^ 97 + 101 - 80 + 23;
        constants[36] = 0x72 ^ 0x49 ^ (0x68 ^ 0xd);
        constants[37] = 0xbf ^ 0xab;
        constants[38] = 50 + 62 - 74 + 172 ^ 164 + 112 - 189 + 84;
        constants[39] = 72 + 102 - 158 + 198 ^ 161 + 144 - 186 + 65;
        constants[40] = 0x14 ^ 0x27;
        constants[41] = 0x9a ^ 0xaf;
        constants[42] = 0x77 ^ 0x62;
        constants[43] = 0xb ^ 0x7b ^ (0x47 ^ 0x40);
        constants[44] = 0xfb ^ 0xab ^ (0x1a ^ 3);
        constants[45] = 0x8c ^ 0x9a;
        "".length();
        if (((0x30 ^ 0x69) & ~(0xf3 ^ 0xaa)) != 0) {
            throw null;
        }
    }

    /**
     * Instantiates a new face MQO.
     */
    public Face_mqo()
    {
        // No field is set, so a new face starts with null vertices, normals, coordinates and face
        // normal.
        strings[constants[24]].length();
        if (isNegative(strings[constants[25]].length())) {
            throw null;
        }
        "".length();
        if (" ".length() <= 0) {
            throw null;
        }
    }

    /**
     * Calculate face normal.
     *
     * @return the vertex_mqo
     */
    public Vertex calculateFaceNormal()
    {
        // Both edges start at the vertex chosen by indices[constants[1]]; vertices must hold at
        // least as many entries as the largest index used, or this throws
        // ArrayIndexOutOfBoundsException.
        final Vec3d edge1 = new Vec3d(this.vertices[indices[constants[7]]].x - this.vertices[indices[constants[1]]].x, this.vertices[indices[constants[7]]].y - this.vertices[indices[constants[1]]].y, this.vertices[indices[constants[7]]].z - this.vertices[indices[constants[1]]].z);
        final Vec3d edge2 = new Vec3d(this.vertices[indices[constants[8]]].x - this.vertices[indices[constants[1]]].x, this.vertices[indices[constants[8]]].y - this.vertices[indices[constants[1]]].y, this.vertices[indices[constants[8]]].z - this.vertices[indices[constants[1]]].z);
        Vec3d normal = null;
        // func_72431_c is the cross product and func_72432_b normalises it. Example: corner
        // (0,0,0), first end (1,0,0), second end (0,1,0) gives edges (1,0,0) and (0,1,0), cross
        // (0,0,1). Swapping the edge order would flip the normal. Collinear points give a
        // near-zero cross product, which Vec3d normalises to the zero vector.
        normal = edge1.func_72431_c(edge2).func_72432_b();
        // The double components x, y, z are narrowed to float for Vertex.
        final Vertex vertex = new Vertex((float)normal.field_72450_a, (float)normal.field_72448_b, (float)normal.field_72449_c);
        strings[constants[20]].length();
        if (isPositive(-(constants[11] ^ constants[21] ^ (constants[22] ^ constants[23])))) {
            throw null;
        }
        "".length();
        if (-" ".length() > 0) {
            throw null;
        }
        return vertex;
    }

    /**
     * Adds the face for render.
     *
     * @param renderer the renderer
     */
    public void addFaceForRender(final Tessellator2 renderer)
    {
        // Delegates with a zero offset, so every texture coordinate is emitted unchanged.
        this.addFaceForRender(renderer, 0.0F);
        strings[constants[26]].length();
        if (isEqual(constants[27] ^ constants[28] ^ (constants[29] ^ constants[30]), -strings[constants[31]].length())) {
            throw null;
        }
        "".length();
        if (" ".length() < ((130 + 40 - 131 + 106 ^ 102 + 18 - 3 + 26)
                & (38 + 67 - 39 + 107 ^ 29 + 103 - 2 + 49 ^ -" ".length()))) {
            throw null;
        }
    }

    /**
     * Adds the face for render.
     *
     * @param renderer the renderer
     * @param uvOffset offset added to each texture coordinate, directed away from the face's UV centre
     */
    public void addFaceForRender(final Tessellator2 renderer, final float uvOffset)
    {
        // Lazily fills the cache on first render; vertices must already be set.
        if (isNonZero(checkAbsent(this.faceNormal) ? 1 : 0)) {
            this.faceNormal = this.calculateFaceNormal();
        }
        // The face normal is applied once before any vertex; inside the loop a per-vertex normal
        // replaces it only where vertexNormals has an entry for that index.
        renderer.setNormal(this.faceNormal.x, this.faceNormal.y, this.faceNormal.z);
        float centerU = 0.0f;
        float centerV = 0.0f;
        // Checking non-null and a positive length first prevents a null dereference and a division
        // by zero in the averaging below.
        if (isNonZero(checkPresent(this.textureCoordinates) ? 1 : 0) && isNonZero(checkPositive(this.textureCoordinates.length) ? 1 : 0)) {
            int i = indices[constants[1]];
            while (isNonZero(checkBelow(i, this.textureCoordinates.length) ? 1 : 0)) {
                centerU += this.textureCoordinates[i].u;
                centerV += this.textureCoordinates[i].v;
                ++i;
                strings[constants[9]].length();
                if (isAbove(strings[constants[10]].length(), strings[constants[11]].length())) {
                    throw null;
                }
            }
            // The centre is the mean of all coordinates: u values 0, 1, 1, 0 give centerU 2 / 4 =
            // 0.5.
            centerU /= (float) this.textureCoordinates.length;
            centerV /= (float) this.textureCoordinates.length;
        }
        // Walks every vertex in order; vertices must be non-null or this throws
        // NullPointerException.
        int n = indices[constants[1]];
        while (isNonZero(checkBelow(n, this.vertices.length) ? 1 : 0)) {
            // Texture coordinates are indexed by the vertex index n, so when present and non-empty
            // the array must be at least as long as vertices.
            if (isNonZero(checkPresent(this.textureCoordinates) ? 1 : 0) && isNonZero(checkPositive(this.textureCoordinates.length) ? 1 : 0)) {
                float addU = uvOffset;
                float addV = uvOffset;
                // Coordinates above the centre get the offset negated, the rest get it as given,
                // so a positive offset pulls each coordinate toward the centre: with centerU 0.5
                // and offset 0.01, u 0.75 becomes 0.74 and u 0.25 becomes 0.26. A coordinate
                // exactly at the centre gets +offset, and a negative offset pushes coordinates
                // outward.
                if (isNonZero(checkPositive(this.textureCoordinates[n].u > centerU ? 1 : 0) ? 1 : 0)) {
                    addU = -addU;
                }
                if (isNonZero(checkPositive(this.textureCoordinates[n].v > centerV ? 1 : 0) ? 1 : 0)) {
                    addV = -addV;
                }
                // Both the null check and the bound check are needed because vertexNormals may be
                // absent or shorter than vertices.
                if (isNonZero(checkPresent(this.vertexNormals) ? 1 : 0) && isNonZero(checkBelow(n, this.vertexNormals.length) ? 1 : 0)) {
                    renderer.setNormal(this.vertexNormals[n].x, this.vertexNormals[n].y, this.vertexNormals[n].z);
                }
                renderer.addVertexWithUV(this.vertices[n].x, this.vertices[n].y, this.vertices[n].z, this.textureCoordinates[n].u + addU, this.textureCoordinates[n].v + addV);
                strings[constants[4]].length();
                if (isEqual(strings[constants[12]].length(), -strings[constants[13]].length())) {
                    throw null;
                }
            }
            else {
                // Without usable texture coordinates the vertex is emitted with position only, and
                // no UV is passed.
                renderer.addVertex(this.vertices[n].x, this.vertices[n].y, this.vertices[n].z);
            }
            ++n;
            strings[constants[14]].length();
            if (isAtMost(strings[constants[15]].length(), strings[constants[16]].length())) {
                throw null;
            }
        }
        strings[constants[17]].length();
        if (isZero(constants[18] ^ constants[19])) {
            throw null;
        }
        "".length();
        if (-(0xb4 ^ 0x80 ^ (0x6f ^ 0x5f)) > 0) {
            throw null;
        }
    }
}
