/*
 * Renders a pair of flapping wings on a player. Each render call first recomputes two yaw angles
 * from the entity's age in ticks, then draws two wing models, each under its own pushed GL matrix,
 * with one shared texture. The model objects and texture location come from strings that the
 * static initializer decrypts into a lookup table, so lookupInts must be filled before
 * lookupStrings, and both before any instance field runs. Small helpers wrap GL translate, rotate
 * and scale on the current matrix.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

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

public class WingModels3
extends ModelBipedBase {
    private float RightWing_rotateAngleZ;
    private float AutoLeftWing_rotateAngleZ;
    private float AutoLeftWing_rotateAngleY;
    private float AutoRightWing_rotateAngleY;
    private float AutoRightWing_rotateAngleX;
    private static final ResourceLocation texwing3;
    private float LeftWing_rotateAngleX;
    private float LeftWing_rotateAngleZ;
    public static float modelXRotOffset;
    private float AutoLeftWing_rotateAngleX;
    /**
     * Instance initializers read lookupStrings slots 0 and 1, which the static block has already
     * filled; a slot holds null if its decryption failed.
     */
    public ModelBipeds wing01 = ClientProxy.getModelobj(lookupStrings[lookupInts[0]], lookupStrings[lookupInts[1]]);
    private float LeftWing_rotateAngleY;
    private float RightWing_rotateAngleX;
    private float AutoRightWing_rotateAngleZ;
    private static int[] lookupInts;
    public static float modelYPosOffset;
    private static String[] lookupStrings;
    private float RightWing_rotateAngleY;
    public ModelBipeds wing02 =
    ClientProxy.getModelobj(lookupStrings[lookupInts[2]], lookupStrings[lookupInts[3]]);

    static {
        // Order matters: initLookupStrings sizes and indexes its array through lookupInts, so
        // calling it first would read a null array.
        WingModels3.initLookupInts();
        WingModels3.initLookupStrings();
        modelXRotOffset = 180.0f;
        modelYPosOffset = -1.5f;
        texwing3 = new ResourceLocation(lookupStrings[lookupInts[4]],
                lookupStrings[lookupInts[5]]);
    }

    public WingModels3() {
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scaleFactor) {
        // Angles are refreshed before drawing so both wings use this frame's ageInTicks; the
        // entity must be an EntityPlayer or the cast below throws ClassCastException.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        EntityPlayer livingBase = (EntityPlayer) entity;
        // Each wing gets its own push/pop so its scale, translate and rotations don't leak into
        // the other wing or the caller; two half-turns plus a fixed yaw (-85 here, 160 for wing02)
        // set the resting pose, and the live angle adds the flap.
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.8f, 0.2f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.AutoRightWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing3);
        this.wing01.renderAll();
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.8f, 0.2f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(160.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.AutoLeftWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing3);
        this.wing02.renderAll();
        GL11.glPopMatrix();
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scaleFactor, Entity entityIn) {
        // Flapping: both wings swing on the same cosine, mirrored
        this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f;
        // Right is the exact negation of left, so the wings mirror. Worked: at ageInTicks 0, cos(0
        // + π) = -1, giving left -0.72 - 0.5235988 + 0.2 ≈ -1.0436 and right ≈ +1.0436; the
        // amplitude is 6 × 0.4 × 0.3 = 0.72 and one cycle takes 2π / 0.1662 ≈ 37.8 ticks.
        this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f);
    }

    public void translate(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    private static void initLookupStrings() {
        // Sized by lookupInts[6], which is 6, covering slots 0 to 5; only slot 4 uses the Blowfish
        // routine.
        lookupStrings = new String[lookupInts[6]];
        WingModels3.lookupStrings[lookupInts[0]] =
                WingModels3.decryptDes19("", "");
        WingModels3.lookupStrings[lookupInts[1]] =
                WingModels3.decryptDes19("", "");
        WingModels3.lookupStrings[lookupInts[2]] =
                WingModels3.decryptDes19("", "");
        WingModels3.lookupStrings[lookupInts[3]] =
                WingModels3.decryptDes19("", "");
        WingModels3.lookupStrings[lookupInts[4]] =
                WingModels3.decryptBlowfish("", "");
        WingModels3.lookupStrings[lookupInts[5]] =
                WingModels3.decryptDes19("", "");
    }

    private static void initLookupInts() {
        lookupInts = new int[8];
        WingModels3.lookupInts[0] = 0;
        WingModels3.lookupInts[1] = 1;
        WingModels3.lookupInts[2] = 2;
        WingModels3.lookupInts[3] = 3;
        WingModels3.lookupInts[4] = 4;
        WingModels3.lookupInts[5] = 5;
        WingModels3.lookupInts[6] = 6;
        // Every entry equals its own index except slot 7, which holds 8 and serves as the DES key
        // length in bytes.
        WingModels3.lookupInts[7] = 8;
    }

    public void rotate(float x, float y, float z) {
        // Rotations apply in X, Y, Z call order, each multiplying the current matrix, so
        // reordering changes the final orientation.
        GL11.glRotatef(x, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(y, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(z, 0.0f, 0.0f, 1.0f);
    }

    public void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    private static String decryptDes19(String encryptedValue, String secretKey) {
        try {
            // The UTF-8 secret key is hashed and the digest cut to 8 bytes, the key size DES
            // requires.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(
            "").digest(secretKey.getBytes("UTF-8")), lookupInts[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // lookupInts[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(lookupInts[2], key);
            String decryptedValue = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes("UTF-8"))), "UTF-8");
            String string = decryptedValue;
            return string;
        } catch (Exception exception) {
            exception.printStackTrace();
            String string = null;
            return string;
        }
    }

    private static String decryptBlowfish(String encryptedValue, String secretKey) {
        try {
            // Unlike the DES routine, the whole digest becomes the key, since Blowfish accepts
            // variable-length keys.
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance(
            "").digest(secretKey.getBytes("UTF-8")), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(lookupInts[2], key);
            String decryptedValue = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes("UTF-8"))), "UTF-8");
            return decryptedValue;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public void scale(float x, float y, float z) {
        // Scales the current matrix, so it affects everything drawn until the caller pops it.
        GL11.glScalef(x, y, z);
    }
}
