/*
 * Draws two wing models on a player and swings them back and forth over time by feeding the tick
 * count through a cosine. The static initializer runs first: it fills intConstants, then builds
 * stringTable from it using three decoders (repeating-key XOR, Blowfish, DES), and finally builds
 * the shared texture from two table entries. The instance fields then load each wing model from a
 * pair of table entries. On each frame, func_78088_a calls func_78087_a to refresh the wing
 * angles, then draws each wing under its own transform.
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

public class WingModels18 extends ModelBipedBase {
	/**
	 * Java finishes static initialization before any instance exists, so stringTable is already
	 * filled when this initializer reads entries 0 and 1.
	 */
	public ModelBipeds wing01 = ClientProxy.getModelobj(stringTable[intConstants[0]],stringTable[intConstants[1]]);
    private float AutoLeftWing_rotateAngleX;
    private float AutoLeftWing_rotateAngleZ;
    private float RightWing_rotateAngleY;
    private float AutoRightWing_rotateAngleY;
    private float LeftWing_rotateAngleZ;
    /**
     * Assigned once in the static block from stringTable entries 4 and 5, and bound before each
     * wing is drawn.
     */
    private static final ResourceLocation texwing1;
    public static float modelXRotOffset;
    /**
     * Loaded from stringTable entries 2 and 3, the same way as wing01.
     */
    public ModelBipeds wing02 = ClientProxy.getModelobj(stringTable[intConstants[2]],stringTable[intConstants[3]]);
    private float AutoRightWing_rotateAngleZ;
    private float LeftWing_rotateAngleX;
    private float AutoRightWing_rotateAngleX;
    private float LeftWing_rotateAngleY;
    /**
     * Holds both the indices into stringTable and the values passed to the ciphers: the cipher
     * mode and the DES key length.
     */
    private static int[] intConstants;
    private float RightWing_rotateAngleZ;
    private static String[] stringTable;
    private float AutoLeftWing_rotateAngleY;
    private float RightWing_rotateAngleX;
    public static float modelYPosOffset;
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    // Decodes a Base64 Blowfish-encrypted string with a key derived from the given password
    private static String decryptBlowfish(String decode, final String s) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(s.getBytes("UTF-8")), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            // The mode is intConstants[2], which is 2, the value of Cipher.DECRYPT_MODE. If any
            // step throws, the stack trace is printed and null is returned, so that stringTable
            // entry ends up null.
            instance.init(intConstants[2], key);
            decode = new String(instance.doFinal(Base64.getDecoder().decode(decode.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            decode = null;
        }
        return decode;
    }
    
    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        // The amplitude is 6*0.4*0.3 = 0.72 and the offset is -0.5235988+0.2, and the period is
        // about 2π/0.1662 ≈ 37.8 ticks. At ageInTicks 0 the cosine of π is -1, so the angle is
        // -0.72-0.5236+0.2 ≈ -1.0436.
        this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f;
        // This is the exact negation of the left angle, so the two wings move as mirror images.
        this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f);
    }
    
    /**
     * Rotates by each value, in degrees, about the X axis, then the Y axis, then the Z axis, in
     * that call order.
     */
    public void rotate(final float n, final float n2, final float n3) {
        GL11.glRotatef(n, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(n2, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(n3, 0.0f, 0.0f, 1.0f);
    }
    
    public void translate(final float n, final float n2, final float n3) {
        GL11.glTranslatef(n, n2, n3);
    }
    
    public void rotate(final float n, final float n2, final float n3, final float n4) {
        GL11.glRotatef(n, n2, n3, n4);
    }
    
    // Decodes a Base64 string and XORs it with the repeating key
    private static String decryptXor(String decode, final String s) {
        try {
            // Decoding to UTF-8 cannot fail on any Java platform, because that charset is
            // required, so in practice this catch never runs.
            decode = new String(Base64.getDecoder().decode(decode.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        int index = intConstants[0];
        final char[] charArray2 = decode.toCharArray();
        // j walks the decoded text while index walks the key modulo its length, so the key repeats
        // over text longer than itself.
        for (int i = charArray2.length, j = intConstants[0]; isLessThan(j, i); ++j) {
            sb.append((char)(charArray2[j] ^ charArray[index % charArray.length]));
            ++index;
        }
        return String.valueOf(sb);
    }
    
    public void scale(final float n, final float n2, final float n3) {
        GL11.glScalef(n, n2, n3);
    }
    
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // The angles are updated first so that this frame draws with the current tick.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // If the entity is not an EntityPlayer, this cast throws ClassCastException.
        final EntityPlayer entityPlayer = (EntityPlayer)entity;
        // Each wing is drawn between its own push and pop, so its scale, translation and rotations
        // do not carry over to the other wing or back to the caller.
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.0f, 0.2f);
        // Flipping 180 degrees about X and then about Y comes to the same thing as a single 180
        // degree turn about Z.
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        // The product is used as degrees by glRotatef. For example, at tick 0 this gives
        // -1.0436*27.295776 ≈ -28.5 degrees.
        GL11.glRotatef(-this.AutoRightWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels18.texwing1);
        this.wing01.renderAll();
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        GL11.glTranslatef(0.0f, 0.0f, 0.2f);
        GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        // The left wing gets a base yaw of 160 degrees, where the right wing got -85.
        GL11.glRotatef(160.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.AutoLeftWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels18.texwing1);
        this.wing02.renderAll();
        GL11.glPopMatrix();
    }
    
    // Decodes a Base64 DES-encrypted string with a key derived from the given password
    private static String decryptDes(String decode, final String s) {
        try {
            // The digest is cut down or zero-padded with Arrays.copyOf to intConstants[7] bytes,
            // and the result becomes the DES key.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s.getBytes("UTF-8")), WingModels18.intConstants[7]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(WingModels18.intConstants[2], key);
            decode = new String(instance.doFinal(Base64.getDecoder().decode(decode.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            decode = null;
        }
        return decode;
    }
    
    /**
     * Entries 1 to 3 are the lengths of strings holding 1, 2 and 3 spaces, and the other entries
     * are fixed bit expressions. This must run before initStringTable, which sizes its array with
     * intConstants[6] and indexes it with the other entries.
     */
    private static void initIntConstants() {
        (WingModels18.intConstants = new int[8])[0] = (82 ^ 0xB) & ~(0xF ^ 0x56);
        WingModels18.intConstants[1] = " ".length();
        WingModels18.intConstants[2] = "  ".length();
        WingModels18.intConstants[3] = "   ".length();
        WingModels18.intConstants[4] = (0x17 ^ 0x13);
        WingModels18.intConstants[5] = (0x64 ^ 0x6F ^ (0x96 ^ 0x98));
        WingModels18.intConstants[6] = (0x36 ^ 0x63 ^ (0x1A ^ 0x49));
        WingModels18.intConstants[7] = (0x76 ^ 0x7E);
    }
    
    private static void initStringTable() {
        (WingModels18.stringTable = new String[WingModels18.intConstants[6]])[WingModels18.intConstants[0]] = decryptXor("", "");
        WingModels18.stringTable[WingModels18.intConstants[1]] = decryptXor("", "");
        WingModels18.stringTable[WingModels18.intConstants[2]] = decryptXor("", "");
        WingModels18.stringTable[WingModels18.intConstants[3]] = decryptBlowfish("", "");
        WingModels18.stringTable[WingModels18.intConstants[4]] = decryptDes("", "");
        WingModels18.stringTable[WingModels18.intConstants[5]] = decryptXor("", "");
    }
    
    /**
     * The wing models are loaded by the field initializers, so this constructor adds nothing
     * beyond super().
     */
    public WingModels18() {
        super();
    }
    
    static {
        // The order matters: the string table needs the int constants, and the texture needs the
        // string table.
        initIntConstants();
        initStringTable();
        WingModels18.modelXRotOffset = 180.0f;
        WingModels18.modelYPosOffset = -1.5f;
        // The texture's namespace comes from entry 4 and its path from entry 5.
        texwing1 = new ResourceLocation(WingModels18.stringTable[WingModels18.intConstants[4]], WingModels18.stringTable[WingModels18.intConstants[5]]);
    }
}
