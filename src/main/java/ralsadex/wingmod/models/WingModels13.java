/*
 * Draws two animated wing models behind an entity with OpenGL. A static initializer runs first: it
 * fills an integer index table, then uses it to build a table of decoded strings, then creates the
 * wing texture location from that table. Each instance then loads its two wing models from pairs
 * of those strings. Each render call first recomputes the flap angles from ageInTicks, then draws
 * each wing inside its own pushed matrix with fixed transforms plus the animated yaw.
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

public class WingModels13 extends ModelBipedBase {
    public static float modelXRotOffset;
    public static float modelYPosOffset;
    private static final ResourceLocation texwing13;
    private static String[] stringTable6;
    private static int[] intTable5;
    private float AutoRightWing_rotateAngleZ;

    /**
     * Field initializers run on construction, after the static block has filled both tables, so
     * entries 0 and 1 are ready as the arguments for the first model.
     */
    public ModelBipeds wing01 = ClientProxy.getModelobj(stringTable6[intTable5[0]], stringTable6[intTable5[1]]);
    private float LeftWing_rotateAngleX;

    private float LeftWing_rotateAngleZ;
    private float Ro_Rwing;
    private float RightWing_rotateAngleX;
    private float LeftWing_rotateAngleY;
    private float RightWing_rotateAngleZ;
    private float RightWing_rotateAngleY;

    private float AutoRightWing_rotateAngleX;
    private float AutoRightWing_rotateAngleY;
    private float AutoLeftWing_rotateAngleX;
    private float AutoLeftWing_rotateAngleY;
    private float AutoLeftWing_rotateAngleZ;
    public ModelBipeds wing02 = ClientProxy.getModelobj(stringTable6[intTable5[2]], stringTable6[intTable5[3]]);
    private float Ro_Lwing;
    public WingModels13() {
    }

    public void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    /**
     * Applies three degree rotations about X, then Y, then Z, each on top of the current matrix,
     * so swapping the order gives a different orientation.
     */
    public void rotate(float x, float y, float z) {
        GL11.glRotatef(x, 1, 0, 0);
        GL11.glRotatef(y, 0, 1, 0);
        GL11.glRotatef(z, 0, 0, 1);
    }

    public void scale(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public void translate(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Recomputes both Auto angles before drawing, so the yaw applied below always matches this
        // frame's ageInTicks.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        EntityPlayer player = (EntityPlayer) entity;
        {
            // Push/pop keeps this wing's transforms from leaking into the second wing or the
            // caller's matrix, so both wings start from the same base transform.
            GL11.glPushMatrix();
            GL11.glScalef(0.7F, 0.7F, 0.7F);
            GL11.glTranslatef(0.0F, 0.0F, 0.2F);
            GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            // The right wing's fixed base yaw is -85 degrees, against 160 for the left wing below,
            // which places the two models on opposite sides.
            GL11.glRotatef(-85F, 0.0F, 1.0F, 0.0F);
            // Scales the animated angle into the degrees glRotatef expects: at ageInTicks 0 the
            // right angle is about 1.0436, giving a rotation of about -28.49 degrees.
            GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
            // Binds the same texture before each model, so both wings use it whatever was bound
            // earlier.
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing13);
            wing01.renderAll();
            GL11.glPopMatrix();
        }
        {
            GL11.glPushMatrix();
            GL11.glScalef(0.7F, 0.7F, 0.7F);
            GL11.glTranslatef(0.0F, 0.0F, 0.2F);
            GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(160F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing13);
            wing02.renderAll();
            GL11.glPopMatrix();
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        //モデル設定
        AutoLeftWing_rotateAngleY = (MathHelper.func_76134_b((ageInTicks * 0.1662F) + 3.141593F) * 6F) * 0.4F * 0.3F - 0.5235988F + 0.2F;
        // cos(ageInTicks*0.1662+π)*0.72 swings within ±0.72 with a period of about 37.8 ticks,
        // then -0.3236 is added. That keeps the left angle between about -1.0436 and 0.3964. The
        // right angle is its exact negation.
        AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b((ageInTicks * 0.1662F) + 3.141593F) * 6F * 0.4F * 0.3F - 0.5235988F + 0.2F);
    }

    /**
     * Hashes the UTF-8 key bytes to form a Blowfish key, Base64-decodes the input, decrypts it and
     * reads the result as UTF-8. Any exception prints a stack trace and returns null.
     */
    private static String decryptBlowfish(String s, String key) {
        try {

            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptXor(String value, String key) {
        try {
            // If the encoding is rejected, value keeps its undecoded text and the XOR below runs
            // on that.
            value = new String(Base64.getDecoder().decode(value.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int j = 0;

        for (char character : value.toCharArray()) {
            // j modulo the key length cycles through the key, so a key shorter than the text
            // repeats from its first char.
            sb.append((char) (character ^ keyChars[j % keyChars.length]));
            j++;
        }

        return String.valueOf(sb);
    }

    private static String decryptDes10(String s, String key) {
        try {

            // The digest is cut to intTable5[7], which is 8 bytes, the key length DES takes.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), intTable5[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    static {
        // The int table must come first: the string table takes its size and slots from it, and
        // the texture line below reads both tables.
        initIntTable4();
        initStringTable4();
        modelXRotOffset = 180.0F;
        modelYPosOffset = -1.5F;
        texwing13 = new ResourceLocation(stringTable6[intTable5[4]], stringTable6[intTable5[5]]);
    }

    private static boolean isLessThan10(int a, int b) {
        return a < b;
    }

    private static void initIntTable4() {
        // Worked values: 0 & x is 0, 39^34 is 5 and 174^168 is 6, so the table holds 0 to 6 and
        // then 8 at index 7.
        intTable5 = new int[8];
        intTable5[0] = 0 & ~(114 ^ 100);
        intTable5[1] = 1;
        intTable5[2] = 2;
        intTable5[3] = 3;
        intTable5[4] = 4;
        intTable5[5] = (39 ^ 34);
        intTable5[6] = 174 ^ 168;
        intTable5[7] = 8;
    }

    private static void initStringTable4() {
        // Size is intTable5[6], which is 6. Slots 0 to 3 feed the two model lookups and slots 4
        // and 5 feed the texture location.
        stringTable6 = new String[intTable5[6]];

        stringTable6[intTable5[0]] = decryptBlowfish("", "");
        stringTable6[intTable5[1]] = decryptXor("", "");
        stringTable6[intTable5[2]] = decryptBlowfish("", "dscau");
        stringTable6[intTable5[3]] = decryptDes10("", "");
        stringTable6[intTable5[4]] = decryptBlowfish("", "");
        stringTable6[intTable5[5]] = decryptXor("", "");
    }
}
