/*
 * Renders a pair of wing models for an entity and flaps them with a yaw that changes over time.
 * The static initializer fills an integer index table and then a string table. The constructor
 * uses that string table to load both wing models, and the static initializer uses it to name
 * their shared texture. Each render call first recomputes the two animated yaw angles. It then
 * draws each wing inside its own pushed GL matrix with a fixed scale, offset and base yaw.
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

public class WingModels2 extends ModelBipedBase
{

    private float RightWing_rotateAngleX;
    private float LeftWing_rotateAngleY;
    private float AutoRightWing_rotateAngleX;
    public ModelBipeds wing02;
    private float AutoLeftWing_rotateAngleY;
    private float AutoLeftWing_rotateAngleZ;
    private float RightWing_rotateAngleY;
    
    private float AutoRightWing_rotateAngleY;
    private float RightWing_rotateAngleZ;
    private float AutoRightWing_rotateAngleZ;
    private float LeftWing_rotateAngleX;
    public static float modelXRotOffset;
    public static float modelYPosOffset;
    private static final ResourceLocation texwing2;
    private float LeftWing_rotateAngleZ;
    private float AutoLeftWing_rotateAngleX;
    public ModelBipeds wing01;
    private static int[] intConstants;
    private static String[] stringTable10;

    /**
     * Relies on the static initializer having already filled stringTable10. Entries 0 and 1 select
     * the first wing's model, and entries 2 and 3 select the second's.
     */
    public WingModels2()
    {
        this.wing01 = ClientProxy.getModelobj(stringTable10[intConstants[0]], stringTable10[intConstants[1]]);
        this.wing02 = ClientProxy.getModelobj(stringTable10[intConstants[2]], stringTable10[intConstants[3]]);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Recomputing the angles first keeps the yaw used below in step with the current
        // ageInTicks.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        EntityPlayer player = (EntityPlayer) entity;
        {
            // Push and pop bracket each wing, so its scale, flips and yaw do not add onto the
            // second wing or carry into later rendering.
            GL11.glPushMatrix();
            this.scale(0.7F, 0.7F, 0.7F);
            GL11.glTranslatef(0.0F, 0.8F, 0.2F);
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            // Both wings share every transform except this base yaw, -85 here against 160 for the
            // other wing, which puts them on opposite sides.
            GL11.glRotatef(-85.0F, 0.0F, 1.0F, 0.0F);
            // Applies the scaled animated yaw. At ageInTicks 0 the right angle is about 1.0436,
            // which gives roughly -28.5 degrees here.
            GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing2);
            this.wing01.renderAll();
            GL11.glPopMatrix();
        }
        {
            GL11.glPushMatrix();
            this.scale(0.7F, 0.7F, 0.7F);
            GL11.glTranslatef(0.0F, 0.8F, 0.2F);
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(160.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing2);
            this.wing02.renderAll();
            GL11.glPopMatrix();
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // The cosine term swings between -0.72 and 0.72, so the left yaw ranges from about -1.0436
        // to 0.3964 and repeats roughly every 37.8 ticks. At ageInTicks 0 the cosine is -1, which
        // gives -1.0436.
        AutoLeftWing_rotateAngleY = ((MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F) * 0.3F - 0.5235988F + 0.2F);
        // Exact negation of the left value, so the two wings mirror each other.
        AutoRightWing_rotateAngleY = -((MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F) * 0.3F - 0.5235988F + 0.2F);
    }

    public void scale(float x, float y, float z)
    {
        GL11.glScalef(x, y, z);
    }

    public void translate(float x, float y, float z)
    {
        GL11.glTranslatef(x, y, z);
    }

    public void rotate(float angle, float x, float y, float z)
    {
        GL11.glRotatef(angle, x, y, z);
    }

    /**
     * Applies the X, then Y, then Z rotations in degrees. Each one multiplies onto the current
     * matrix, so a different order gives a different result.
     */
    public void rotate(float x, float y, float z)
    {
        rotate(x, 1.0F, 0.0F, 0.0F);
        rotate(y, 0.0F, 1.0F, 0.0F);
        rotate(z, 0.0F, 0.0F, 1.0F);
    }

    // Base64-decodes the input, then XORs each character with the repeating key.
    private static String xorDecode(String inputData, String secretKey)
    {
        try
        {
            inputData = new String(Base64.getDecoder().decode(inputData.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // On failure the trace is printed and the XOR loop runs on the undecoded input.
            e.printStackTrace();
        }
        StringBuilder output = new StringBuilder();
        char[] secret = secretKey.toCharArray();
        // The key index starts at 0 and wraps modulo the key length, so the key repeats across the
        // whole input.
        int secretIndex = intConstants[0];
        for (char currentChar : inputData.toCharArray())
        {
            char newChar = (char) (currentChar ^ secret[secretIndex % secret.length]);
            output.append(newChar);
            secretIndex++;
        }
        return String.valueOf(output);
    }

    /**
     * Derives the Blowfish key from a digest of verificationKey, Base64-decodes the input and
     * decrypts it in mode 2, which is Cipher.DECRYPT_MODE. Any exception is printed and null is
     * returned.
     */
    private static String decryptBlowfish(String inputData, String verificationKey)
    {
        try
        {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(verificationKey.getBytes("UTF-8")), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intConstants[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(inputData.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same steps as decryptBlowfish but uses a DES key, and returns null on any
     * exception.
     */
    private static String decryptDes16(String inputData, String verificationKey)
    {
        try
        {
            MessageDigest sha = MessageDigest.getInstance("");
            // The digest is cut to 8 bytes, from intConstants[7], which is the key length DES
            // takes.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(sha.digest(verificationKey.getBytes("UTF-8")), intConstants[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(inputData.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e2)
        {
            e2.printStackTrace();
        }
        return null;
    }

    /**
     * True only when a is strictly below b; equal values give false.
     */
    private static boolean isLessThan15(int a, int b)
    {
        return a < b;
    }

    static
    {
        // Order matters here. The string table and the texture location both index intConstants,
        // and the texture also reads the string table, so each must be filled before it is used.
        initIntConstants();
        initStringTable8();
        modelXRotOffset = 180.0F;
        modelYPosOffset = -1.5F;
        texwing2 = new ResourceLocation(stringTable10[intConstants[4]], stringTable10[intConstants[5]]);
    }

    private static void initStringTable8()
    {
        // Sized to six by intConstants[6], so it holds indices 0 to 5.
        stringTable10 = new String[intConstants[6]];
        stringTable10[intConstants[0]] = xorDecode("", "");
        stringTable10[intConstants[1]] = xorDecode("", "");
        stringTable10[intConstants[2]] = decryptDes16("", "kanoQ");
        stringTable10[intConstants[3]] = decryptBlowfish("", "");
        stringTable10[intConstants[4]] = decryptDes16("", "");
        stringTable10[intConstants[5]] = decryptBlowfish("", "");
    }

    private static void initIntConstants()
    {
        // Each entry equals its own index except entry 6, the string-table size, and entry 7, the
        // DES key length of 8.
        intConstants = new int[8];
        intConstants[0] = 0;
        intConstants[1] = (1 + 0 - 0 + 0);
        intConstants[2] = (0 + 1 - 0 + 1);
        intConstants[3] = (1 + 1 - 1 + 2);
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 8;
    }
}
