/*
 * Draws a pair of animated wings on an entity using two models and one texture, with every
 * resource name read from a string table that the static initializer builds. The static block must
 * fill the int table before the string table, because the string table's size, its slots and the
 * cipher settings are all read from the int table. Each render call first recomputes the flapping
 * angles from the entity's age in ticks. It then draws each wing inside its own pushed matrix, so
 * the two wings' transforms never stack.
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

public class WingModels21 extends ModelBipedBase
{
    private float RightWing_rotateAngleX;
    private float RightWing_rotateAngleY;
    private float RightWing_rotateAngleZ;
    private float LeftWing_rotateAngleX;
    private float LeftWing_rotateAngleY;
    private float LeftWing_rotateAngleZ;
    /**
     * Only the two Y fields in this Auto group are written, by func_78087_a, and read back during
     * rendering.
     */
    private float AutoRightWing_rotateAngleX;
    private float AutoRightWing_rotateAngleY;
    private float AutoRightWing_rotateAngleZ;
    private float AutoLeftWing_rotateAngleX;
    private float AutoLeftWing_rotateAngleY;
    private float AutoLeftWing_rotateAngleZ;
    public ModelBipeds wing02;
    /**
     * This initializer reads stringTable, which is safe because static initialization finishes
     * before any instance is built. Slots 0 and 1 name wing01, slots 2 and 3 name wing02.
     */
    public ModelBipeds wing01 = ClientProxy.getModelobj(stringTable[intTable[0]], stringTable[intTable[1]]);
    
    public WingModels21() {
        this.wing02 = ClientProxy.getModelobj(stringTable[intTable[2]], stringTable[intTable[3]]);
    }


    private static String stringTable[];
    private static int intTable[];
    public static float modelXRotOffset = 180.0f;
    public static float modelYPosOffset = -1.5f;
    private static final ResourceLocation texwing1;
    
    static {
        initIntTable();
        initStringTable();


        // This line must stay after both init calls, because it reads slots 4 and 5, which are
        // only filled once the string table exists.
        texwing1 = new ResourceLocation(stringTable[intTable[4]], stringTable[intTable[5]]);
    }
    
    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        // The cosine term has amplitude 6 × 0.4 × 0.3 = 0.72 and a period of about 2π / 0.1662 ≈
        // 37.8 ticks. Subtracting π/6 and adding 0.2 shifts it, so the angle moves between about
        // -1.044 and 0.396. At tick 0, cos(π) = -1, which gives -1.044.
        this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) *6.0f * 0.4f * 0.3f - 0.5235988F + 0.2F;
        // This is the exact negation of the left angle, so the two wings swing mirror-wise.
        this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) *6.0f * 0.4f * 0.3f - 0.5235988F + 0.2F);
    }
    
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Recomputes the angles here, so that each frame uses the current ageInTicks.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        final EntityPlayer player = (EntityPlayer)entity;
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.0f, 0.2f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        // The wing angle is scaled by 27.295776 and applied as degrees. Because the right angle is
        // negated, this wing turns by the positive expression, and the left wing turns by its
        // opposite.
        GL11.glRotatef(-this.AutoRightWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels21.texwing1);
        this.wing01.renderAll();
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.0f, 0.2f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        // The left wing's base yaw is 160 degrees, while the right wing's is -85 degrees. Apart
        // from that and the model used, the two blocks are the same.
        GL11.glRotatef(160.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.AutoLeftWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels21.texwing1);
        this.wing02.renderAll();
        GL11.glPopMatrix();

    }
    
    public void scale(final float x, final float y, final float z) {
        GL11.glScalef(x, y, z);
    }
    
    public void rotate(final float angle, final float x, final float y, final float z) {
        GL11.glRotatef(angle, x, y, z);
    }
    
    /**
     * Applies the rotations in X, Y, Z order, and a different order would give a different
     * orientation.
     */
    public void rotate(final float x, final float y, final float z) {
        GL11.glRotatef(x, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(y, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(z, 0.0f, 0.0f, 1.0f);
    }
    
    public void translate(final float x, final float y, final float z) {
        GL11.glTranslatef(x, y, z);
    }

    /**
     * The values serve as slot numbers for stringTable and as arguments to other calls.
     * intTable[2] is both a slot and the Cipher.init mode, intTable[6] is the table length, and
     * intTable[7] is the DES key length.
     */
    private static void initIntTable() {
        intTable = new int[8];
        intTable[0] = (24 ^ 61) & ~(54 ^ 19);
        intTable[1] = 1;
        intTable[2] = 2;
        intTable[3] = 3;
        intTable[4] = 68 ^ 3 ^ (94 ^ 29);
        intTable[5] = 105 + 62 - 41 + 22 ^ 140 + 137 - 180 + 48;
        intTable[6] = 40 ^ 112 ^ (37 ^ 123);
        intTable[7] = 54 ^ 75 ^ (95 ^ 42);
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeBase64Xor(final String str, final String key) {
        String decodedString = str;
        try {
            // If UTF-8 is unsupported, the undecoded input is XORed instead.
            decodedString = new String(Base64.getDecoder().decode(str.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final StringBuilder result = new StringBuilder();
        int j = 0;
        final char[] keyArray = key.toCharArray();
        for (char c : decodedString.toCharArray()) {
            // The key index wraps with modulo, so a key shorter than the text repeats.
            c ^= keyArray[j++ % keyArray.length];
            result.append(c);
        }
        return String.valueOf(result);
    }

    private static String decryptBlowfish(final String strToDecrypt, final String secret) {
        try {
            // The Blowfish key is the digest of the secret's UTF-8 bytes.
            final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes("UTF-8")), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intTable[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any failure yields null, and that null is what ends up stored in stringTable.
            return null;
        }
    }


    private static String decryptDes(final String strToDecrypt, final String secret) {
        try {
            // Arrays.copyOf cuts the digest to intTable[7] bytes, or pads it with zeros if it is
            // shorter, to get the DES key.
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes("UTF-8")), intTable[7]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills six slots, and each decoder returns its result directly into a slot.
     */
    private static void initStringTable() {
        stringTable = new String[intTable[6]];
        stringTable[intTable[0]] = decodeBase64Xor("", "");
        stringTable[intTable[1]] = decryptDes("", "");
        stringTable[intTable[2]] = decodeBase64Xor("", "");
        stringTable[intTable[3]] = decryptBlowfish("", "");
        stringTable[intTable[4]] = decryptDes("", "");
        stringTable[intTable[5]] = decryptBlowfish("", "");
    }
}
