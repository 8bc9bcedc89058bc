/*
 * Draws two wing meshes on a player, each with its own fixed base yaw and a flapping yaw that
 * changes with the entity's age in ticks. When the class loads, the static block fills an index
 * array, builds a string table from it with the decoding helpers, and makes the wing texture
 * location. The constructor and the texture location take their identifiers from that table. On
 * each render call, the flap angles are worked out first, and then each wing is drawn inside its
 * own pushed GL matrix.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Base64.Decoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

public class WingModels5 extends ModelBipedBase
{

	private float AutoRightWing_rotateAngleX;
	private float AutoRightWing_rotateAngleY;
	private float AutoRightWing_rotateAngleZ;
	
	private float AutoLeftWing_rotateAngleX;
	private float AutoLeftWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleZ;
	
	private float LeftWing_rotateAngleX;
	private float LeftWing_rotateAngleY;
	private float LeftWing_rotateAngleZ;

	private float RightWing_rotateAngleX;
	private float RightWing_rotateAngleY;
	private float RightWing_rotateAngleZ;
    
	private float Ro_Rwing = 0;
	private float Ro_Lwing = 0;
	
	// Decoded strings and the index constants used to build them
	private static String[] stringTable;
	private static int[] intConstants;
    
    /**
     * Made once in the static block from stringTable entries 4 and 5, used as namespace and path.
     * It is bound again before each wing is drawn.
     */
    private static final ResourceLocation texwing5;
    public ModelBipeds wing01;
    public ModelBipeds wing02;
    
    public static float modelYPosOffset = -1.5f;
    public static float modelXRotOffset = 180.0f;
    
    public void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }
    
    public void scale(final float x, final float y, final float z) {
        GL11.glScalef(x, y, z);
    }
    
    public void translate(final float x, final float y, final float z) {
        GL11.glTranslatef(x, y, z);
    }
    
    // Rotates around the X, Y and Z axes in that order
    public void rotate(float angleX, float angleY, float angleZ) {
        // In fixed-function GL each call multiplies onto the current matrix, so the mesh itself is
        // turned about Z first, then Y, then X.
        GL11.glRotatef(angleX, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(angleY, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(angleZ, 0.0f, 0.0f, 1.0f);
    }
    
    public WingModels5() {
        // Needs the static block to have filled stringTable. The JVM runs that block before any
        // instance is made.
        wing01 = ClientProxy.getModelobj(stringTable[0], stringTable[1]);
        wing02 = ClientProxy.getModelobj(stringTable[2], stringTable[3]);
   
    }
    
    // Computes the flapping angles of both wings from the entity's age
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn)
    {
        // MathHelper's cosine term in [-1, 1] is scaled by 6*0.4*0.3 = 0.72 and shifted by 0.2 -
        // PI/6 ≈ -0.324. That gives a range of about -1.044 to 0.396. The phase moves 0.1662
        // radians per tick, so one flap lasts about 37.8 ticks.
        this.AutoLeftWing_rotateAngleY = (MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - ((float)Math.PI / 6F) +0.2F);
        
        // The exact negation of the left angle, so the two wings swing as mirror images.
        this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - ((float)Math.PI / 6F) +0.2F);
    }
    
    @Override
    public void func_78088_a(final Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, final float scale) {
        // Runs first so that both flap fields are current before either wing is drawn.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Any entity that is not an EntityPlayer makes this cast throw ClassCastException.
		final EntityPlayer player = (EntityPlayer)entity;
		
        // The push/pop pair keeps this wing's transforms from reaching the second wing or the
        // caller.
        GL11.glPushMatrix();
		{
	        GL11.glScalef(0.7F, 0.7F, 0.7F);
	        GL11.glTranslatef(0f, 0.8f, 0.2f);
	        GL11.glRotatef(180f, 1.0f, 0.0f, 0.0f);
	        GL11.glRotatef(180f, 0.0f, 1.0f, 0.0f);
	        // The two 180-degree turns flip the mesh. After that, the -85 here and the 160 in the
	        // second block set each wing apart.
	        GL11.glRotatef(-85f, 0.0f, 1.0f, 0.0f);
	        // A full swing of 0.72 times 27.295776 moves the wing about 19.7 degrees.
	        GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776F, 0.0f, 1.0f, 0.0f);
	        // The same texture is bound before each mesh because the matrix blocks do not restore
	        // GL texture state.
	        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels5.texwing5);
	        this.wing01.renderAll();
	        
		}
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
		{
					
						GL11.glScalef(0.7F, 0.7F, 0.7F);
				        GL11.glTranslatef(0f, 0.8f, 0.2f);
				        GL11.glRotatef(180f, 1.0f, 0.0f, 0.0f);
				        GL11.glRotatef(180f, 0.0f, 1.0f, 0.0f);
				        GL11.glRotatef(160f, 0.0f, 1.0f, 0.0f);
				        GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776F, 0.0f, 1.0f, 0.0f);
				        Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels5.texwing5);
				        this.wing02.renderAll();
				        
		}  
        GL11.glPopMatrix();
    }
    
    private static String blowfishDecrypt(String text, String pw) {
        String msg = null;
        try {
            // The whole digest becomes the Blowfish key. Any failure in hashing, decoding or
            // decryption goes to the catch below, which returns null.
            final MessageDigest sha = MessageDigest.getInstance("");
            final byte[] b = sha.digest(pw.getBytes("UTF-8"));
            final SecretKeySpec secretKeySpec = new SecretKeySpec(b, "Blowfish");
            @SuppressWarnings("static-access")
			final Cipher c = Cipher.getInstance("Blowfish");
            c.init(Cipher.DECRYPT_MODE, secretKeySpec);
            @SuppressWarnings("static-access")
			final Decoder us = Base64.getDecoder();
            msg = new String(c.doFinal(us.decode(text.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return msg;
    }
    
    // Base64-decodes the message, then XORs each character with the repeating key
    private static String xorBase64Decode(String message, String key) {
        try {
        	@SuppressWarnings("static-access")
			Decoder md = Base64.getDecoder();
            // If the charset is rejected, message keeps its raw text and is XORed as it is.
            message = new String(md.decode(message.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final StringBuilder text = new StringBuilder();
        int j = 0;
        char[] keyChar = key.toCharArray();
        char[] messageChar;
        for (int i = (messageChar = message.toCharArray()).length, k = 0; isLessThan(k, i); ++k) {
            final char c = messageChar[k];
            // j moves in step with k, so the key position is k mod key length. With a 3-character
            // key, character 4 uses key character 1. The XOR works on UTF-16 chars, not on bytes.
            text.append((char)(c ^ keyChar[j % key.length()]));
            ++j;
        }
        return String.valueOf(text);
    }
    
    private static String desDecrypt(String text, String pw) {
        String msg = null;
        try {
            final MessageDigest sha = MessageDigest.getInstance("");
            final byte[] b = sha.digest(pw.getBytes("UTF-8"));
            // A DES key is 8 bytes, so only the first 8 digest bytes are kept.
            // Cipher.getInstance("DES") uses the provider's default mode and padding.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(b, 8), "DES");
            @SuppressWarnings("static-access")
			final Cipher c = Cipher.getInstance("DES");
            c.init(Cipher.DECRYPT_MODE, secretKeySpec);
            @SuppressWarnings("static-access")
			final Decoder us = Base64.getDecoder();
            msg = new String(c.doFinal(us.decode(text.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return msg;
    }
	
	private static void initStringTable() {
        // Sized by intConstants[6], which is 6, for table slots 0 to 5. It reads intConstants, so
        // initIntConstants has to run first.
        stringTable = new String[intConstants[6]];
        stringTable[intConstants[0]] = xorBase64Decode("", "");
        stringTable[intConstants[1]] = desDecrypt("", "");
        stringTable[intConstants[2]] = desDecrypt("", "");
        stringTable[intConstants[3]] = xorBase64Decode("", "");
        stringTable[intConstants[4]] = xorBase64Decode("", "");
        stringTable[intConstants[5]] = blowfishDecrypt("", "");
		
    }
    
    private static void initIntConstants() {
        intConstants = new int[8];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 8;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    static {
        // The order matters: the indices come first, then the string table that uses them, then
        // texwing5, which reads that table.
        initIntConstants();
        initStringTable();
        texwing5 = new ResourceLocation(stringTable[4], stringTable[5]);
    }
}
