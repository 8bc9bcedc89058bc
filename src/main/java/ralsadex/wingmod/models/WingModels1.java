/*
 * Renders two animated wing models on a player with fixed OpenGL transforms. A static initializer
 * builds an integer index table, then a string table whose entries come from Blowfish, DES or XOR
 * decoding; those strings name the texture location and, for each instance, the two models loaded
 * through ClientProxy. Each func_78088_a call first runs func_78087_a to recompute the wings' yaw
 * from the entity's age, then draws each wing in its own pushed matrix with the texture bound.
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

public class WingModels1 extends ModelBipedBase
{
    /**
     * Only the two Y angles are written, by func_78087_a, and read during rendering.
     */
    private float AutoLeftWing_rotateAngleY, AutoLeftWing_rotateAngleX;
    private float AutoRightWing_rotateAngleY, AutoRightWing_rotateAngleZ;
    private float AutoRightWing_rotateAngleX, AutoLeftWing_rotateAngleZ;


    public static float modelXRotOffset = 180.0F;
    public static float modelYPosOffset = -1.5F;


    private static final ResourceLocation texwing1;
    /**
     * Instance initializers run after the static block, so stringTable is already filled when
     * these models load.
     */
    public ModelBipeds wing01 = ClientProxy.getModelobj(stringTable[0],stringTable[1]);

    public ModelBipeds wing02 = ClientProxy.getModelobj(stringTable[2], stringTable[3]);

    private float LeftWing_rotateAngleZ, LeftWing_rotateAngleY, LeftWing_rotateAngleX;

    private float RightWing_rotateAngleZ, RightWing_rotateAngleY, RightWing_rotateAngleX;

    private static String[] stringTable;
    private static int[] intTable;
    /**
     * Fills the indices and lengths the rest of the class reads; entries 1 to 3 are the lengths of
     * one-, two- and three-space strings.
     */
    private static void initIntTable() {
        int[] intArray = new int[8];
        intArray[0] = (0x30 ^ 0x59 ^ (0x38 ^ 0x63)) & (8 ^ 0x72 ^ (0x47 ^ 0xf) ^ -" ".length());
        intArray[1] = " ".length();
        intArray[2] = "  ".length();
        intArray[3] = "   ".length();
        intArray[4] = 0x24 ^ 0x46 ^ (0xc2 ^ 0xa4);
        intArray[5] = 127 + 89 - 115 + 62 ^ 121 + 49 - 114 + 110;
        intArray[6] = 0xda ^ 0x84 ^ (0x1e ^ 0x46);
        intArray[7] = 0x14 ^ 0x1c;
        intTable = intArray;
    }

    static {
        // Order matters: initStringTable indexes through intTable, and the texture needs both
        // tables filled.
        initIntTable();
        initStringTable();
        texwing1 = new ResourceLocation(stringTable[intTable[4]], stringTable[intTable[5]]);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        // 6 * 0.4 * 0.3 = 0.72 scales the function value and -0.5235988 + 0.2 = -0.3235988 shifts
        // it, so a value of 1 gives about 0.396; the right wing gets the exact negation.
        AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - 0.5235988F + 0.2F;
        AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - 0.5235988F + 0.2F);
    }

    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            // Arrays.copyOf cuts the digest down, or zero-pads it, to intTable[7] bytes before it
            // becomes the DES key.
            byte[] keyHash = Arrays.copyOf(sha.digest(secretKey.getBytes("UTF-8")), intTable[7]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyHash, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // intTable[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(intTable[2], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes("UTF-8"));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and turned into null, which initStringTable stores as is.
            return null;
        }
    }

    public WingModels1() {

    }

    public void scale(float scaleX, float scaleY, float scaleZ) {
        GL11.glScalef(scaleX, scaleY, scaleZ);
    }

    public void rotate(float angle, float rotationX, float rotationY, float rotationZ) {
        GL11.glRotatef(angle, rotationX, rotationY, rotationZ);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Angles are refreshed first so this frame draws with the current age.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The cast requires an EntityPlayer; any other entity throws ClassCastException here.
        EntityPlayer player = (EntityPlayer) entity;
        // Each wing's transforms sit inside their own push/pop pair so they neither stack onto the
        // other wing nor leak into later rendering.
        GL11.glPushMatrix();
        GL11.glScalef(0.7F, 0.7F, 0.7F);
        GL11.glTranslatef(0, 0, 0.2f);
        GL11.glRotatef(180, 1, 0, 0);
        GL11.glRotatef(180, 0, 1, 0);
        // -85 degrees sets this wing's resting yaw; the second wing uses 160 instead.
        GL11.glRotatef(-85, 0, 1, 0);
        // The animated angle is multiplied by 27.295776 for glRotatef; an angle of 0.396 gives
        // about 10.81, applied reversed by the minus sign.
        GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776F, 0, 1, 0);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing1);
        wing01.renderAll();
        GL11.glPopMatrix();



        GL11.glPushMatrix();
        GL11.glScalef(0.7F, 0.7F, 0.7F);
        GL11.glTranslatef(0.0F, 0.0F, 0.2F);
        GL11.glRotatef(180, 1, 0, 0);
        GL11.glRotatef(180, 0, 1, 0);
        GL11.glRotatef(160, 0, 1, 0);
        // This wing uses the left-wing angle, the negation of the one above, so the two swing in
        // mirror.
        GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776F, 0, 1, 0);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing1);
        wing02.renderAll();
        GL11.glPopMatrix();

    }

    private static String decryptBlowfish(String encryptedText, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            // Unlike decryptDes, the whole digest is the key, as Blowfish accepts variable key
            // lengths.
            byte[] keyHash = sha.digest(secretKey.getBytes("UTF-8"));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyHash, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intTable[2], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes("UTF-8"));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Fills the string table with the decoded model and texture names.
    private static void initStringTable() {
        // The array length comes from intTable[6]; entries 4 and 5 later form the texture
        // location.
        String[] stringArray = new String[intTable[6]];
        stringArray[intTable[0]] = decryptBlowfish("", "");
        stringArray[intTable[1]] = decryptBlowfish("", "");
        stringArray[intTable[2]] = decodeXor("", "");
        stringArray[intTable[3]] = decryptDes("", "");
        stringArray[intTable[4]] = decryptBlowfish("", "");
        stringArray[intTable[5]] = decryptDes("", "");
        stringTable = stringArray;
    }

    public void translate(float translationX, float translationY, float translationZ) {
        GL11.glTranslatef(translationX, translationY, translationZ);
    }

    public void rotate(float rotationX, float rotationY, float rotationZ) {
        // Applied X, then Y, then Z, so the Z turn acts in the frame already rotated by X and Y.
        GL11.glRotatef(rotationX, 1, 0, 0);
        GL11.glRotatef(rotationY, 0, 1, 0);
        GL11.glRotatef(rotationZ, 0, 0, 1);
    }

    // Base64-decodes the text, then XORs each character with the repeating key.
    private static String decodeXor(String encodedText, String key) {
        byte[] encodedBytes;
        try {
            encodedBytes = Base64.getDecoder().decode(encodedText.getBytes("UTF-8"));
            encodedText = new String(encodedBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 decoding fails here, the original text is XORed unchanged.
            e.printStackTrace();
        }
        StringBuilder xorResult = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        char[] encodedChars = encodedText.toCharArray();
        int length = encodedChars.length;
        for (int i = intTable[0]; isLess(i, length); i++) {
            char encodedChar = encodedChars[i];
            // keyIndex advances with i, so the key repeats: with key "ab", characters 0, 1 and 2
            // are XORed with a, b and a.
            char decryptedChar = (char) (encodedChar ^ keyChars[keyIndex % keyChars.length]);
            xorResult.append(decryptedChar);
            keyIndex++;
        }
        return String.valueOf(xorResult);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }
}
