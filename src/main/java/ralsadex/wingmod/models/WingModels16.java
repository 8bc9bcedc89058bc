/*
 * Draws a pair of animated wings with fixed OpenGL matrix calls, each wing swinging back and forth
 * about the vertical axis. The static initializer fills a table of integer indices and then six
 * strings, and these must be in place before any instance is built. The strings name both wing
 * models and the texture, and they come from Base64 input run through Blowfish, XOR or DES
 * helpers. Each render call first recomputes the two swing angles from the age value, then draws
 * the right wing and the left wing, each in its own pushed matrix.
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

public class WingModels16 extends ModelBipedBase {
	public ModelBipeds wing02;
	private static String strings[];
	/**
	 * Uses string slots 0 and 1; this works because the static initializer has already run when
	 * the instance initializer runs.
	 */
	public ModelBipeds wing01 = ClientProxy.getModelobj(strings[indices[0x0]], strings[indices[0x1]]);
	public static float modelXRotOffset;
	private float AutoLeftWing_rotateAngleY;
	private float AutoRightWing_rotateAngleX;
	private float AutoLeftWing_rotateAngleX;
	private float LeftWing_rotateAngleX;
	public static float modelYPosOffset;
	private static final ResourceLocation texwing16;
	private float RightWing_rotateAngleY;
	private float LeftWing_rotateAngleZ;
	private float RightWing_rotateAngleX;
	private static int[] indices;
	private float Ro_Rwing;
	private float AutoRightWing_rotateAngleZ;
	private float Ro_Lwing;
	private float RightWing_rotateAngleZ;
	private float AutoLeftWing_rotateAngleZ;
	private float LeftWing_rotateAngleY;
	private float AutoRightWing_rotateAngleY;

	static {
		// Must come before initStrings, because every array access and cipher mode below reads
		// through indices.
		initIndices();
		initStrings();
		modelXRotOffset = 180.0F;
		modelYPosOffset = -1.5F;
		// Slots 4 and 5 give the texture's two constructor arguments.
		texwing16 = new ResourceLocation(strings[indices[0x4]], strings[indices[0x5]]);
	}

	@Override
	public void func_78088_a(Entity entity, final float limbSwing,
			final float limbSwingAmount, final float ageInTicks, final float netHeadYaw,
			final float headPitch, final float scale) {
		// Recomputes both swing angles before drawing, so each frame uses the current ageInTicks.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		final EntityPlayer entityplayer = (EntityPlayer) entity;
		// The push/pop pair keeps this wing's scale, translation and rotations from carrying over
		// to the second wing.
		GL11.glPushMatrix();
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		GL11.glTranslatef(0.0F, 0.0F, 0.2F);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		// Sets the right wing's base yaw; the left wing uses 160 degrees, and the next line adds
		// the animated swing on top.
		GL11.glRotatef(-85.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
		// Binds the shared texture before each wing is drawn.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels16.texwing16);
		wing01.renderAll();
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		GL11.glTranslatef(0.0F, 0.0F, 0.2F);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(160.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels16.texwing16);
		wing02.renderAll();
		GL11.glPopMatrix();
	}

	/**
	 * Applies the rotations to the current matrix in X, then Y, then Z order.
	 */
	public void rotate(final float x, final float y, final float z) {
		GL11.glRotatef(x, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(y, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(z, 0.0F, 0.0F, 1.0F);
	}

	public void scale(final float x, final float y, final float z) {
		GL11.glScalef(x, y, z);
	}

	// Decrypts a Base64 DES string with a key derived from the digest of the given password
	private static String decryptDes(final String string, final String string2) {
		try {
			final MessageDigest messageDigest = MessageDigest.getInstance("");
			// DES keys are 8 bytes, so indices[7] (8) trims or pads the digest to that length.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(messageDigest.digest(string2.getBytes("UTF-8")), indices[0x7]), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			// indices[2] is 2, the value of Cipher.DECRYPT_MODE.
			instance.init(indices[0x2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception exception) {
			// On any failure the stack trace is printed and null is returned in place of the text.
			exception.printStackTrace();
			return null;
		}
	}

	private static void initIndices() {
		// Eight entries, each matching its position except entry 7, which holds 8.
		indices = new int[8];
		indices[0x0] = 0;
		indices[0x1] = 1;
		indices[0x2] = 2;
		indices[0x3] = 3;
		indices[0x4] = 4;
		indices[0x5] = 5;
		indices[0x6] = 6;
		indices[0x7] = 8;
	}

	// Base64-decodes the string and XORs it with the repeating key
	private static String decodeXor(String s, final String s2) {
		try {
			// If decoding throws, s keeps the raw input and the XOR below is applied to it.
			s = new String(Base64.getDecoder().decode(s.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = indices[0x0];
		final char[] charArray2 = s.toCharArray();
		final int length = charArray2.length;
		for (int i = indices[0x0]; isLess(i, length); ++i) {
			// The key repeats through n modulo its length; with a 3-character key, input character
			// 4 uses key character 1.
			sb.append((char) (charArray2[i] ^ charArray[n % charArray.length]));
			++n;
		}
		return String.valueOf(sb);

	}

	private static void initStrings() {
		// Six slots: 0 and 1 for wing01, 2 and 3 for wing02, 4 and 5 for the texture.
		strings = new String[indices[0x6]];
		strings[indices[0x0]] = decryptBlowfish("", "");
		strings[indices[0x1]] = decodeXor("", "");
		strings[indices[0x2]] = decryptDes("", "");
		strings[indices[0x3]] = decryptBlowfish("", "");
		strings[indices[0x4]] = decryptDes("", "MoxtF");
		strings[indices[0x5]] = decodeXor("", "");

	}

	@Override
	public void func_78087_a(float limbSwing, final float limbSwingAmount, final float ageInTicks, float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
		// 6 × 0.4 × 0.3 = 0.72 and −0.5236 + 0.2 = −0.3236, so the angle is MathHelper's value ×
		// 0.72 − 0.3236; a value of 1 gives 0.3964.
		AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - 0.5235988F + 0.2F;
		// The right wing gets the exact negative of the left, so the two wings swing as mirror
		// images: −0.3964 when the left is 0.3964.
		AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - 0.5235988F + 0.2F);
	}

	public WingModels16() {
		// Uses string slots 2 and 3, while wing01 uses slots 0 and 1.
		wing02 = ClientProxy.getModelobj(strings[indices[0x2]], strings[indices[0x3]]);
	}

	public void translate(final float x, final float y, final float z) {
		GL11.glTranslatef(x, y, z);
	}

	// Decrypts a Base64 Blowfish string with a key derived from the digest of the given password
	private static String decryptBlowfish(final String string, final String string2) {
		try {
			final MessageDigest messageDigest = MessageDigest.getInstance("");
			// The full digest is used as the Blowfish key, with no trimming as in the DES helper.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(messageDigest.digest(string2.getBytes("UTF-8")), "Blowfish");
			final Cipher instance = Cipher.getInstance("Blowfish");
			instance.init(indices[0x2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	public void rotate(final float angle, final float x, final float y, final float z) {
		GL11.glRotatef(angle, x, y, z);
	}

}
