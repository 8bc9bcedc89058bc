/*
 * Draws a pair of wing meshes on a player with a slow, mirrored flapping motion. The static
 * initializer fills a table of small integers, then a table of resource strings built by two
 * decoding helpers; those strings name the two wing meshes and their shared texture. Each frame,
 * the render method first calls the angle method to update both wings' Y angles from the entity's
 * age. It then draws each wing under its own pushed matrix, so one wing's transforms never carry
 * over to the other.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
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

public class WingModels6 extends ModelBipedBase {
	public ModelBipeds wing01 = ClientProxy.getModelobj(stringConstants[0], stringConstants[1]);
	public ModelBipeds wing02 = ClientProxy.getModelobj(stringConstants[2], stringConstants[3]);
	private float AutoRightWing_rotateAngleY;
	private float RightWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleX;
	private float Ro_Rwing;
	private float AutoRightWing_rotateAngleZ;
	private float RightWing_rotateAngleZ;
	private float LeftWing_rotateAngleZ;
	private float AutoLeftWing_rotateAngleZ;
	private static String[] stringConstants;
	private float LeftWing_rotateAngleY;
	private float RightWing_rotateAngleX;
	private float AutoRightWing_rotateAngleX;
	private float LeftWing_rotateAngleX;
	private static int[] intConstants;
	private static final ResourceLocation texwing6;
	private float Ro_Lwing;
	public static float modelYPosOffset = -1.5F;
	public static float modelXRotOffset = 180.0F;
	static {
		// The integer table must be filled first, because the string setup reads its size and
		// indices from it, and the texture below reads from the string table.
		initIntConstants();
		initStringConstants();
		texwing6 = new ResourceLocation(stringConstants[4], stringConstants[5]);
	}
	private static void initIntConstants() {
		intConstants = new int[7];
		intConstants[0] = 0;
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
		intConstants[3] = "   ".length();
		intConstants[4] = 4;
		intConstants[5] = 5;
		intConstants[6] = 6;
	}
	private static void initStringConstants() {
		stringConstants = new String[intConstants[6]];
		stringConstants[intConstants[0]] = decodeBase64Xor("", "");
		stringConstants[intConstants[1]] = decryptBlowfish("", "");
		stringConstants[intConstants[2]] = decryptBlowfish("", "");
		stringConstants[intConstants[3]] = decryptBlowfish("", "");
		stringConstants[intConstants[4]] = decodeBase64Xor("", "");
		stringConstants[intConstants[5]] = decryptBlowfish("", "");
	}
	private static boolean isLessThan(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}
	public void translate(float x, float y, float z) {
		GL11.glTranslatef(x, y, z);
	}
	/**
	 * Each glRotatef multiplies onto the current matrix, so the Z turn acts on vertices first and
	 * the X turn last.
	 */
	public void rotate(float angleX, float angleY, float angleZ) {
		GL11.glRotatef(angleX, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(angleY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(angleZ, 0.0F, 0.0F, 1.0F);
	}
	public void scale(float x, float y, float z) {
		GL11.glScalef(x, y, z);
	}
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The angles are refreshed before drawing so this frame uses the current ageInTicks; the
		// cast on the next line throws ClassCastException for any entity that is not an
		// EntityPlayer.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		EntityPlayer player = (EntityPlayer)entity;
		GL11.glPushMatrix();
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		GL11.glTranslatef(0.0F, 1.0F, 0.2F);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-85.0F, 0.0F, 1.0F, 0.0F);
		// The Y angle is scaled to degrees and applied negated after the fixed -85 turn; at
		// ageInTicks 0 this angle is 1.0436, giving about -28.49 degrees.
		float rightAngle = this.AutoRightWing_rotateAngleY * 27.295776F;
		GL11.glRotatef(-rightAngle, 0.0F, 1.0F, 0.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing6);
		this.wing01.renderAll();
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		GL11.glTranslatef(0.0F, 1.0F, 0.2F);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		// The left wing has the same base transforms as the right, but a fixed 160 degree turn in
		// place of -85.
		GL11.glRotatef(160.0F, 0.0F, 1.0F, 0.0F);
		float leftAngle = this.AutoLeftWing_rotateAngleY * 27.295776F;
		GL11.glRotatef(-leftAngle, 0.0F, 1.0F, 0.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing6);
		this.wing02.renderAll();
		GL11.glPopMatrix();
	}
	// Base64-decodes the input and XORs it with the repeated key
	private static String decodeBase64Xor(String base64, String binarySeed) {
		try {
			base64 = new String(Base64.getDecoder().decode(base64.getBytes("UTF-8")), "UTF-8");
		}
		catch (UnsupportedEncodingException er) {
			er.printStackTrace();
		}
		StringBuilder output = new StringBuilder();
		char[] binaryChars = binarySeed.toCharArray();
		// This key index runs in step with i, so key characters repeat; a three-character key is
		// used at indices 0,1,2,0,1 across five input characters.
		int fixOverflow = intConstants[0];
		char[] charArray = base64.toCharArray();
		int length = charArray.length;
		int i = intConstants[0];
		while (isLessThan(i, length)) {
			char character = charArray[i];
			int seedLength = binaryChars.length;
			char midEffect = binaryChars[fixOverflow % seedLength];
			int mid = character ^ midEffect;
			char base64Char = (char)mid;
			output.append(base64Char);
			fixOverflow++;
			i++;
		}
		return String.valueOf(output);
	}
	// Decrypts a Base64 Blowfish ciphertext with a key derived from the digest of the given seed
	private static String decryptBlowfish(String base64, String binarySeed) {
		try {
			byte[] hashedInputBytes = binarySeed.getBytes("UTF-8");
			MessageDigest digest = MessageDigest.getInstance("");
			// The digest of the seed's UTF-8 bytes is used directly as the Blowfish key.
			byte[] hashedKeyBytes = digest.digest(hashedInputBytes);
			SecretKeySpec secretKeySpec = new SecretKeySpec(hashedKeyBytes, "Blowfish");
			Cipher instance = Cipher.getInstance("Blowfish");
			// Index 2 holds the value 2, which is Cipher.DECRYPT_MODE.
			instance.init(intConstants[2], secretKeySpec);
			byte[] input = base64.getBytes("UTF-8");
			byte[] processedBytes = Base64.getDecoder().decode(input);
			byte[] finalOutput = instance.doFinal(processedBytes);
			return new String(finalOutput, "UTF-8");
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public WingModels6() {}
	public void rotate(float angle, float x, float y, float z) {
		GL11.glRotatef(angle, x, y, z);
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
	    // --- Left Wing Calculation ---
	    float pi = 3.141593F;
	    
	    // Cosine wave over time, offset by a fixed base angle
	    float leftSwing = MathHelper.func_76134_b(ageInTicks * 0.1662F + pi) * 6.0F * 0.4F * 0.3F;
	    // The result ranges from -1.0436, when the cosine is -1 as at ageInTicks 0, to 0.3964 at
	    // its peak.
	    this.AutoLeftWing_rotateAngleY = leftSwing - 0.5235988F + 0.2F;
	    
	    // --- Mirrored Right Wing Calculation ---
	    // The right wing uses the negated left wing angle
	    float rightSwing = MathHelper.func_76134_b(ageInTicks * 0.1662F + pi) * 6.0F * 0.4F * 0.3F;
	    // Negating the same value makes the right wing mirror the left, swinging the same amount
	    // the other way.
	    this.AutoRightWing_rotateAngleY = -(rightSwing - 0.5235988F + 0.2F);
	}
}
