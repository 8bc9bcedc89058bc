/*
 * Renders a pair of animated wing models with fixed-function OpenGL transforms. The static
 * initializer fills an int table and then a string table, and uses those strings to name the wing
 * texture. The constructor uses the same strings to load both wing meshes through ClientProxy. On
 * each render, func_78088_a first calls func_78087_a to recompute the two flap angles from
 * ageInTicks, then draws each wing inside its own matrix push/pop.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

public class WingModels9 extends ModelBipedBase {

    public ModelBipeds wing01;
    public ModelBipeds wing02;
    public static float modelXRotOffset;
    private float RightWing_rotateAngleY;
    private float Ro_Rwing;
    private float LeftWing_rotateAngleZ;
    private float AutoLeftWing_rotateAngleY;
    private float AutoLeftWing_rotateAngleX;
    private float RightWing_rotateAngleZ;
    private float RightWing_rotateAngleX;
    private float AutoRightWing_rotateAngleY;
    private float Ro_Lwing;
    private float AutoRightWing_rotateAngleX;
    public static float modelYPosOffset;
    /**
     * Six entries indexed through constants: slots 0 to 3 name the two meshes and slots 4 and 5
     * name the texture.
     */
    private static String[] decodedStrings;
    /**
     * Holds small integers used as array indices, the cipher mode and the DES key length, so it
     * must be filled before anything that reads it.
     */
    private static int[] constants;
    private static final ResourceLocation texwing9;
    private float LeftWing_rotateAngleX;
    private float LeftWing_rotateAngleY;
    private float AutoRightWing_rotateAngleZ;
    private float AutoLeftWing_rotateAngleZ;

    /**
     * Hashes the key, uses the digest as a Blowfish key, Base64-decodes the input and decrypts it;
     * any exception prints a stack trace and yields null.
     */
    private static String decryptBlowfish(final String encrypted, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Refreshes AutoLeftWing_rotateAngleY and AutoRightWing_rotateAngleY before they are read
        // below.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        final EntityPlayer entityPlayer = (EntityPlayer)entity;
        // The push/pop pair keeps this wing's scale, translation and rotations from leaking into
        // the second wing or the caller.
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.3f, 0.2f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        // Base yaw of -85 degrees for wing01, against 160 for wing02, sets the two wings apart
        // before the animated yaw is added.
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        // The animated angle is multiplied by 27.295776 to give degrees for glRotatef, so -1.0436
        // becomes about -28.5 degrees.
        GL11.glRotatef(-this.AutoRightWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        // The texture is bound again before each wing, so both draws use texwing9 even if
        // renderAll binds another.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels9.texwing9);
        this.wing01.renderAll();
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.3f, 0.2f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(160.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.AutoLeftWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels9.texwing9);
        this.wing02.renderAll();
        GL11.glPopMatrix();
    }

    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }

    public void translate(final float x, final float y, final float z) {
        GL11.glTranslatef(x, y, z);
    }

    private static void initConstants() {
        (WingModels9.constants = new int[8])[0] = ((42 + 65 - -9 + 30 ^ 136 + 35 - 113 + 111) & (148 + 54 - 167 + 115 ^ 45 + 4 - 40 + 164 ^ -" ".length()));
        WingModels9.constants[1] = " ".length();
        WingModels9.constants[2] = "  ".length();
        WingModels9.constants[3] = "   ".length();
        WingModels9.constants[4] = 4;
        WingModels9.constants[5] = 5;
        WingModels9.constants[6] = (0xAF ^ 0xA9);
        WingModels9.constants[7] = 8;
    }

    private static String decryptDes(final String encrypted, final String key) {
        try {
            // DES keys are 8 bytes long, so the digest is truncated
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), constants[7]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        // 0xAF ^ 0xA9 is 6, one slot for each string filled below.
        WingModels9.decodedStrings = new String[WingModels9.constants[6]];
        WingModels9.decodedStrings[WingModels9.constants[0]] = decryptDes("", "");
        WingModels9.decodedStrings[WingModels9.constants[1]] = decryptDes("", "");
        WingModels9.decodedStrings[WingModels9.constants[2]] = decryptBlowfish("", "");
        WingModels9.decodedStrings[WingModels9.constants[3]] = decryptDes("", "");
        WingModels9.decodedStrings[WingModels9.constants[4]] = decodeXor("", "");
        WingModels9.decodedStrings[WingModels9.constants[5]] = decodeXor("", "");
    }

    public WingModels9() {
        // Runs after the static initializer, so decodedStrings is already filled; a null entry
        // from a failed decrypt is passed on unchanged.
        this.wing01 = ClientProxy.getModelobj(decodedStrings[constants[0]], decodedStrings[constants[1]]);
        this.wing02 = ClientProxy.getModelobj(decodedStrings[constants[2]], decodedStrings[constants[3]]);
    }

    public void scale(final float x, final float y, final float z) {
        GL11.glScalef(x, y, z);
    }

    /**
     * Base64-decodes the input, then XORs each character with the key character at the same
     * position modulo the key length, cycling through the key.
     */
    private static String decodeXor(String encoded, final String key) {
        try {
            encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // n and i start at the same index and advance together, so n tracks the key position.
        int n = WingModels9.constants[0];
        final char[] chars = encoded.toCharArray();
        int i = WingModels9.constants[0];
        final int length = chars.length;
        while (isLessThan(i, length)) {
            sb.append((char)(chars[i] ^ keyChars[n % keyChars.length]));
            ++n;
            ++i;
        }
        return String.valueOf(sb);
    }

    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        // 6.0 * 0.4 * 0.3 = 0.72 scales the periodic term and -0.5235988 + 0.2 = -0.3235988
        // offsets it; with a term of -1 the angle is -0.72 - 0.3236 = -1.0436.
        this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f;
        // The right wing takes the exact negation of the left angle, so the wings mirror each
        // other.
        this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f);
    }

    public void rotate(final float angleX, final float angleY, final float angleZ) {
        // Rotations are applied X, then Y, then Z to the current matrix; reordering changes the
        // result.
        GL11.glRotatef(angleX, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(angleY, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(angleZ, 0.0f, 0.0f, 1.0f);
    }

    public void rotate(final float angle, final float x, final float y, final float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    static {
        // initConstants must run first because initStrings and both decrypt methods index into
        // constants.
        initConstants();
        initStrings();
        WingModels9.modelXRotOffset = 180.0f;
        WingModels9.modelYPosOffset = -1.5f;
        // Built last, since it needs decodedStrings slots 4 and 5.
        texwing9 = new ResourceLocation(WingModels9.decodedStrings[constants[4]], WingModels9.decodedStrings[constants[5]]);
    }
}
