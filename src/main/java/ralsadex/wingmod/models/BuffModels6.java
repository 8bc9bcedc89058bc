/*
 * Draws one spinning model with a fixed texture, and builds the strings it needs when the class
 * loads. The static block fills an index table first. It then fills a four-slot string table,
 * running literals through an XOR decoder or a Blowfish decryptor. Slots 0 and 1 choose the model
 * through ClientProxy.getModelobj as each instance is built, and slots 2 and 3 form the texture
 * location. func_78088_a wraps its transforms in a matrix push and pop and hands over the texture
 * before drawing, while the small scale, translate and rotate helpers pass straight to GL11.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

public class BuffModels6 extends ModelBipedBase {

    public static float modelXRotOffset;
    public static float modelYPosOffset;
    private static final ResourceLocation texbuff1;
    private static String[] stringTable2;
    /**
     * Holds 0 to 4 once initInts runs; every stringTable2 index, the XOR loop start and the cipher
     * mode are read from it.
     */
    private static int[] intTable2;
    /**
     * Runs per instance, after the static block, so slots 0 and 1 are already filled; either may
     * be null if decryptBlowfish failed.
     */
    public ModelBipeds buff01 = ClientProxy.getModelobj(stringTable2[intTable2[0]], stringTable2[intTable2[1]]);

    public void scale(final float x, final float y, final float z) {
        GL11.glScalef(x, y, z);
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor6(String encodedStr, final String key) {
        try {
            // If UTF-8 is reported unsupported, encodedStr keeps its raw value and the XOR loop
            // runs on undecoded text.
            encodedStr = new String(Base64.getDecoder().decode(encodedStr.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final StringBuilder decoded = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = intTable2[0];
        for (final char c : encodedStr.toCharArray()) {
            // Key characters wrap: with a 3-character key, input characters 0 to 4 use key
            // positions 0, 1, 2, 0, 1.
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(decoded);
    }

    public void rotate(final float angle, final float x, final float y, final float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
    }

    /**
     * Each call multiplies onto the current matrix, so vertices turn about Z first, then Y, then
     * X; reordering the calls changes combined rotations.
     */
    public void rotate(final float x, final float y, final float z) {
        GL11.glRotatef(x, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(y, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(z, 0.0f, 0.0f, 1.0f);
    }

    private static void initStrings() {
        // Four slots: 0 and 1 feed getModelobj, 2 and 3 become the texture location.
        stringTable2 = new String[intTable2[4]];
        stringTable2[intTable2[0]] = decryptBlowfish("", "");
        stringTable2[intTable2[1]] = decodeXor6("", "");
        stringTable2[intTable2[2]] = decodeXor6("", "");
        stringTable2[intTable2[3]] = decryptBlowfish("", "");
    }

    private static String decryptBlowfish(final String encrypted, final String key) {
        String decrypted;
        try {
            // The key is a digest of the key string's UTF-8 bytes, so key text of any length
            // yields a fixed-length Blowfish key.
            final SecretKeySpec secret = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // mode 2 is Cipher.DECRYPT_MODE
            cipher.init(intTable2[2], secret);
            decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            // Any failure, from the digest lookup to bad Base64 or padding, is printed and becomes
            // a null result instead of an exception.
            ex.printStackTrace();
            decrypted = null;
        }
        return decrypted;
    }

    public void translate(final float n, final float n2, final float n3) {
        GL11.glTranslatef(n, n2, n3);
    }

    static {
        // Must run first, since initStrings, both decoders and the texture location below all read
        // intTable2.
        initInts();
        initStrings();
        BuffModels6.modelXRotOffset = 180.0f;
        BuffModels6.modelYPosOffset = -1.5f;
        texbuff1 = new ResourceLocation(BuffModels6.stringTable2[BuffModels6.intTable2[2]], BuffModels6.stringTable2[BuffModels6.intTable2[3]]);
    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        GL11.glPushMatrix();
        // GL normalizes the axis, so (0, 0.1, 0) is a plain Y spin of ageInTicks degrees; 90 gives
        // a quarter turn.
        GL11.glRotated(ageInTicks, 0.0, 0.1, 0.0);
        GL11.glColor4d(10.0, 10.0, 10.0, 1.0);
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        // Applied inside the half scale, so the model rises 1.5 units and shifts 0.05 in the
        // caller's space; the next line's flip acts on vertices before this move.
        GL11.glTranslatef(-0.1f, 3.0f, 0.0f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        // texbuff1 is passed here before renderAll so the model draws with it.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texbuff1);
        this.buff01.renderAll();
        // Only the matrix is restored; the color set above stays in effect for later drawing.
        GL11.glPopMatrix();
    }

    private static void initInts() {
        intTable2 = new int[5];
        intTable2[0] = 0;
        intTable2[1] = 1;
        intTable2[2] = 2;
        intTable2[3] = 3;
        intTable2[4] = 4;
    }

    public BuffModels6() {
    }
}
