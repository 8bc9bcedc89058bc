/*
 * Draws one textured model that spins about the vertical axis as ticks advance, at half scale and
 * flipped upside down. It ignores the limb and head angles it is given. A static block fills a
 * small index table and then a string table from it, and those strings name the model loaded for
 * each instance and the texture bound before drawing. The index table must exist first, because
 * the string array's size and slots are read from it.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

public class BuffModels14 extends ModelBipedBase{
	
	public static float modelXRotOffset = 180F;
	public static float modelYPosOffset = -1.5F;
	
	private static String[] strings;
	private static int[] intConstants;
	static {
		initIntConstants();
		initStrings();
	}

	
	/**
	 * Built per instance, after class initialisation, from string slots 0 and 1.
	 */
	public ModelBipeds buff01 = ClientProxy.getModelobj(strings[intConstants[0]], strings[intConstants[1]]);

	private static final ResourceLocation texbuff1 = new ResourceLocation(strings[intConstants[2]], strings[intConstants[3]]);  
	
	/**
	 * Left empty, so no pose angles are set from the animation arguments.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale, Entity entity) {
		
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {



		GL11.glPushMatrix();
		// The angle is in degrees and grows with ageInTicks, so the model turns steadily about Y;
		// the 0.1 only sets the axis direction.
		GL11.glRotated(ageInTicks, 0.0, 0.1, 0.0);
		// Colour is not saved by the matrix push, so this value stays current after the pop below.
		GL11.glColor4d(10D, 10D, 10D, 1D); 
		
		// The translation that follows is in these halved units, so its 3 moves 1.5 in the
		// unscaled frame.
		GL11.glScalef(0.5F, 0.5F,0.5F);
			GL11.glTranslatef(-0.1F, 3F, 0F);
		    GL11.glRotatef(180F, 1F, 0F, 0F);
			// Binding first makes the draw below use this texture.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texbuff1); 
			buff01.renderAll();

		GL11.glPopMatrix();


	}
	
	public void translate(float x, float y, float z)
    {
        GL11.glTranslatef(x, y, z);
    }
	
	public void rotate(float angle, float x, float y, float z)
    {
        GL11.glRotatef(angle, x, y, z);
    }
	
	public void scale(float x, float y, float z)
    {
        GL11.glScalef(x, y, z);
    }
	/**
	 * Applies X, then Y, then Z to the current matrix; another order gives a different
	 * orientation, as rotations do not commute.
	 */
	public void rotate(float angleX, float angleY, float angleZ) {
        GL11.glRotatef(angleX, 1, 0, 0);
        GL11.glRotatef(angleY, 0, 1, 0);
        GL11.glRotatef(angleZ, 0, 0, 1);
    }
	private static void initIntConstants() {
		// In slot 0, 21^10 and 11^20 are both 31, so 31 & ~31 gives 0; slots 1 to 3 hold 1 to 3;
		// slot 4 holds 12^8 = 4, the string count. Slot 2 also serves as the cipher mode, and 2 is
		// Cipher.DECRYPT_MODE.
		intConstants = new int[5];	intConstants[0] = ((21 ^ 10) & ~(11 ^ 20));	intConstants[1] = " ".length();intConstants[2] = "  ".length();	intConstants[3] = "   ".length();intConstants[4] = (12 ^ 8);}
	private static void initStrings() {
		// decryptBlowfish returns null when it throws, so a failure leaves null in that slot.
		strings = new String[intConstants[4]];strings[intConstants[0]] = decryptBlowfish("", "");strings[intConstants[1]] = decryptBlowfish("", "Notpy");strings[intConstants[2]] = decryptBlowfish("", "");strings[intConstants[3]] = decryptBlowfish("", "");}
	// Decodes Base64 and decrypts with Blowfish, keyed by the digest of the salt; null on failure.
	private static String decryptBlowfish(String str, String salt) {try {SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(salt.getBytes("UTF-8")), "Blowfish");Cipher cipher = Cipher.getInstance("Blowfish");cipher.init(intConstants[2], secretKey);return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes("UTF-8"))), "UTF-8");} catch(Exception e) {e.printStackTrace();}return null;}
}
