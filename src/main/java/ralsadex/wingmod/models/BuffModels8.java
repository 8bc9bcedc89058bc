/*
 * Renders one model piece, buff01, spinning in place with a fixed texture. The static block builds
 * an index table, then a string table from decoded entries, then texbuff1 from entries 2 and 3.
 * The constructor fetches buff01 with entries 0 and 1, so both tables are filled before any
 * instance exists. Each render pushes the GL matrix, applies spin, scale, lift and flip, draws,
 * and pops. The other GL methods each wrap one transform call on the current matrix.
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
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

public class BuffModels8 extends ModelBipedBase {
	
	public ModelBipeds buff01;
	/**
	 * Built once in the static block from string entries 2 and 3, and passed in before every draw.
	 */
	private static final ResourceLocation texbuff1;
	public static float modelXRotOffset;
	public static float modelYPosOffset;
	
	public void translate(float a, float b, float c) {
	    GL11.glTranslatef(a, b, c);
	}
	
	public void scale(float x, float y, float z) {
		GL11.glScalef(x, y, z);
   }
	
	public BuffModels8() {
		// Relies on string entries 0 and 1, which the static block has already filled by the time
		// any constructor runs.
		this.buff01 = ClientProxy.getModelobj(stringConstants[intConstants[0]], stringConstants[intConstants[1]]);
	}
	
	
	
	/**
	 * Left empty, so no pose comes from the entity's movement; the only motion is the spin applied
	 * while rendering.
	 */
	@Override
	public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
	}
	
	public void rotate(float angle, float x, float y, float z) {
    	GL11.glRotatef(angle,x,y,z);
	}
    
    /**
     * Each call post-multiplies the current matrix, so vertices turn about Z first, then Y, then
     * X; rotate(90, 0, 0) is a quarter turn about X only.
     */
    public void rotate(float x, float y, float z) {
        GL11.glRotatef(x, 1, 0, 0);
        GL11.glRotatef(y, 0, 1, 0);
        GL11.glRotatef(z, 0, 0, 1);
    }
    
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		GL11.glPushMatrix();
		// OpenGL normalizes the axis (0, 0.1, 0) to the Y axis, so the model turns ageInTicks
		// degrees; 360 ticks give one full turn.
		GL11.glRotated(ageInTicks, 0.0D, 0.1D, 0.0D);
		GL11.glColor4d(10.0D, 10.0D, 10.0D, 1.0D);
		GL11.glScalef(0.5f, 0.5f, 0.5f);
		// Applied after the half scale, so this lift of 3 is 1.5 units in the unscaled space; the
		// 180-degree X turn then flips the model about its own origin.
		GL11.glTranslatef(-0.1f, 3, 0);
		GL11.glRotatef(180, 1, 0, 0);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(BuffModels8.texbuff1);
		this.buff01.renderAll();
		// Restores the matrix pushed at the start so these transforms do not leak into later
		// drawing.
		GL11.glPopMatrix();
	}
	
	
	
	
	
	static {
		// Integers must be set first, because the string table's size and slot indices are read
		// from intConstants.
		initIntConstants();
		initStringConstants();
		BuffModels8.modelXRotOffset = 180F;
		BuffModels8.modelYPosOffset = -1.5F;
		texbuff1 = new ResourceLocation(BuffModels8.stringConstants[ BuffModels8.intConstants[2] ], BuffModels8.stringConstants[BuffModels8.intConstants[3]]);
	}
	
	private static boolean isLessThan7(final int n, final int n2) {
		return n < n2;
	}
	
	/**
	 * Decrypts a Base64 DES string; the key is the first bytes of the digest of keyString.
	 */
	private static String decryptDes6(String encryptedText, String keyString) {
		try {
		    // The digest is cut to 8 bytes because DES takes an 8-byte key.
		    SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(keyString.getBytes("UTF-8")), intConstants[5]), "DES");
		    Cipher cipher = Cipher.getInstance("DES");
		    // intConstants[2] is 2, the value of Cipher.DECRYPT_MODE.
		    cipher.init(intConstants[2], key);
		    return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception ignored) {
		    // Any failure is printed and becomes a null return, so the matching table slot ends up
		    // null rather than the exception escaping the static block.
		    ignored.printStackTrace();
		    return null;
		}
	}

	// Base64-decodes the text, then XORs it with the repeating key
	private static String decodeXor8(String encoded, String key) {
		try {
			encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// If UTF-8 is unsupported, encoded keeps its original text and is XORed as is.
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyChar = intConstants[0];
		final char[] charArray;
		final int length = (charArray = encoded.toCharArray()).length;
		int i = intConstants[0];
		while (isLessThan7(i, length)) {
			final char encodedChar = charArray[i];
			// The key index wraps with %, so with a 3-char key the character at index 4 uses
			// keyChars[1].
			sb.append((char) (encodedChar ^ keyChars[keyChar % keyChars.length]));
			++keyChar;
			++i;
		}
		return String.valueOf(sb);
	}

	
	
	/**
	 * Declared after the static block with no initializer, so the values set there are kept.
	 */
	private static int[] intConstants;
	
	
	private static void initIntConstants() {
		intConstants = new int[6];
		// Evaluates to 0: the left side is 6 and the right side is ~62, and 6's bits all lie
		// inside 62.
		BuffModels8.intConstants[0] = ((15 ^ 20 ^ (0x66 ^ 0x7B)) & (68 ^ 94 ^ (49 ^ 21) ^ -1));
		BuffModels8.intConstants[1] = 1;
		BuffModels8.intConstants[2] = 2;
		BuffModels8.intConstants[3] = 3;
		// 47 ^ 43 is 4, the length of the string table.
		BuffModels8.intConstants[4] = 47 ^ 43;
		BuffModels8.intConstants[5] = 8;
	}
	
	private static String[] stringConstants;
	
	private static void initStringConstants() {
		// Entries 0 and 1 feed the constructor; entries 2 and 3 feed texbuff1.
		stringConstants = new String[BuffModels8.intConstants[4]];
		BuffModels8.stringConstants[BuffModels8.intConstants[0]] = decryptDes6("", "");
		BuffModels8.stringConstants[BuffModels8.intConstants[1]] = decryptDes6("", "");
		BuffModels8.stringConstants[BuffModels8.intConstants[2]] = decryptDes6("", "");
		BuffModels8.stringConstants[BuffModels8.intConstants[3]] = decodeXor8("", "");
}
	
}
