/*
 * Draws two wing meshes that share one texture. Each wing gets its own pushed GL matrix, is
 * scaled, flipped, turned open and then swung by an angle that func_78087_a derives from its third
 * float argument. The static initializer fills the constants table and then the strings table,
 * whose slots are indexed through constants. The texture location and both meshes are looked up by
 * those strings, so both tables must be filled before texwing7 is built or any instance is
 * constructed.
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

public class WingModels7 extends ModelBipedBase
{
	/**
	 * Both offsets are set in the static initializer but never read inside this class.
	 */
	public static float modelYPosOffset;
	public static float modelXRotOffset;
	public ModelBipeds wing01;
	public ModelBipeds wing02;
	/**
	 * Of these angle fields, only AutoLeftWing_rotateAngleY and AutoRightWing_rotateAngleY are
	 * written and read here; the rest keep their default of zero.
	 */
	private float RightWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleY;
	private float LeftWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleZ;
	private float LeftWing_rotateAngleX;
	private float LeftWing_rotateAngleZ;
	private float RightWing_rotateAngleX;
	private float RightWing_rotateAngleZ;
	private float AutoRightWing_rotateAngleZ;
	private float AutoRightWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleX;
	private float AutoRightWing_rotateAngleX;
	private float Ro_Rwing;
	private float Ro_Lwing;
	
	/**
	 * Holds small ints that serve as array indices, the strings array size, the Cipher mode and
	 * the DES key length.
	 */
	private static int[] constants;
	private static String[] strings;
	private static final ResourceLocation texwing7;
	
	
	static {
		// Order matters: initStrings sizes and indexes the strings array through constants.
		initConstants();
		initStrings();
		WingModels7.modelXRotOffset = 180.0f;
		WingModels7.modelYPosOffset = -1.5f;
		texwing7 = new ResourceLocation(
						WingModels7.strings[WingModels7.constants[4]], 
						WingModels7.strings[WingModels7.constants[5]]);
	}
	
	/**
	 * Each mesh is fetched from ClientProxy with a pair of entries from the strings table, which
	 * the static initializer must already have filled.
	 */
	public WingModels7() {
		this.wing01 = ClientProxy.getModelobj(
							WingModels7.strings[WingModels7.constants[0]], 
							WingModels7.strings[WingModels7.constants[1]]);
		
		this.wing02 = ClientProxy.getModelobj(
							WingModels7.strings[WingModels7.constants[2]], 
							WingModels7.strings[WingModels7.constants[3]]);
	}
	
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		// The angles are refreshed before drawing, so both wings use the values for the current
		// call.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		EntityPlayer entityplayer = (EntityPlayer)entity;
		
		// The push/pop pair keeps this wing's scale, translation and rotations from leaking into
		// the second wing or into the caller's matrix.
		GL11.glPushMatrix();
		GL11.glScalef(0.7f, 0.7f, 0.7f);
		GL11.glTranslatef(0.0f, 1.0f, 0.2f);
		// 上下
		GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
		// 向きを合わせている
		GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
		// 羽を開く
		GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
		// 羽の位置をプレイヤーの動きに合わせる
		GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
		// The texture is bound before renderAll so the mesh is drawn with it.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing7);
		this.wing01.renderAll();
		GL11.glPopMatrix();
		
		// This wing repeats the first one's steps, but it opens by 160 degrees instead of -85 and
		// swings by the left angle, which is the negation of the right one, so the two wings turn
		// in opposite directions about Y.
		GL11.glPushMatrix();
		GL11.glScalef(0.7f, 0.7f, 0.7f);
		GL11.glTranslatef(0.0f, 1.0f, 0.2f);
		// 上下
		GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
		// 向きを合わせている
		GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
		// 羽を広げている
		GL11.glRotatef(160.0f, 0.0f, 1.0f, 0.0f);
		// 羽の位置をプレイヤーの動きに合わせる
		GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing7);
		this.wing02.renderAll();
		GL11.glPopMatrix();
	}
	
	@Override
	public void func_78087_a(final float p_78087_1_, final float p_78087_2_, final float p_78087_3_, final float p_78087_4_, final float p_78087_5_, final float p_78087_6_, final Entity p_78087_7_) {
		// Only the third argument drives the motion. The MathHelper result is scaled by 6*0.4*0.3
		// = 0.72 and shifted by -0.5235988+0.2 = -0.3236. When that result is 0 the angle is
		// -0.3236, and the draw call turns it into 0.3236*27.295776 ≈ 8.83 degrees.
		this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(p_78087_3_ * 0.1662f + 3.141593f) * 6 * 0.4f * 0.3f - 0.5235988f + 0.2f;
		this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(p_78087_3_ * 0.1662f + 3.141593f) * 6 * 0.4f * 0.3f - 0.5235988f + 0.2f);
	}
	
	public void scale(final float xscale, final float yscale, final float zscale) {
		GL11.glScalef(xscale, yscale, zscale);
	}
	
	public void translate(final float x, final float y, final float z) {
		GL11.glTranslatef(x, y, z);
	}
	
	public void rotate(final float angle, final float x, final float y, final float z) {
		GL11.glRotatef(angle, x, y, z);
	}
	
	/**
	 * The rotations are applied about X, then Y, then Z; changing that order changes the final
	 * orientation.
	 */
	public void rotate(final float pitch, final float yaw, final float roll) {
        GL11.glRotatef(pitch, 1f, 0f, 0f);
        GL11.glRotatef(yaw, 0f, 1f, 0f);
        GL11.glRotatef(roll, 0f, 0f, 1f);
    }
	
	/**
	 * The key is a digest of the key's UTF-8 bytes, and the text is Base64-decoded before the
	 * cipher runs in the mode given by constants[2]. Any exception is printed and null is
	 * returned, and that null is what gets stored in strings.
	 */
	private static String decryptBlowfish(String text, final String key) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
			final Cipher instance = Cipher.getInstance("Blowfish");
			instance.init(WingModels7.constants[2], secretKeySpec);
			text = new String(instance.doFinal(Base64.getDecoder().decode(text.getBytes("UTF-8"))), "UTF-8");
			return text;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			text = null;
			return text;
		}
	}
	
	private static String decryptDes(String text, final String key) {
		try {
			// Same steps as decryptBlowfish, except the digest is cut to constants[7] bytes for
			// the DES key.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), WingModels7.constants[7]), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			instance.init(WingModels7.constants[2], secretKeySpec);
			text = new String(instance.doFinal(Base64.getDecoder().decode(text.getBytes("UTF-8"))), "UTF-8");
			return text;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			text = null;
			return text;
		}
	}
	
	// Base64-decodes the text, then XORs it with the repeating key
	private static String decryptXor(String text, final String key) {
		try {
			// If this throws, text keeps its undecoded value and the XOR runs on that.
			text = new String(Base64.getDecoder().decode(text.getBytes("UTF-8")), "UTF-8");
		}
		catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = key.toCharArray();
		// n walks the key cyclically through n % length, so keys shorter than the text repeat.
		int n = WingModels7.constants[0];
		for (final char c : text.toCharArray()) {
			sb.append((char)(c ^ charArray[n++ % charArray.length]));
		}
		return String.valueOf(sb);
	}
	
	private static void initConstants() {
		(WingModels7.constants = new int[8])[0] = (0xa4 ^ 0xa9) & ~(0x3a ^ 0x37);
		WingModels7.constants[1] = " ".length();
		WingModels7.constants[2] = "  ".length();
		WingModels7.constants[3] = "   ".length();
		WingModels7.constants[4] = (0x33 ^ 0x37);
		WingModels7.constants[5] = (0x3 ^ 0x6);
		WingModels7.constants[6] = (0x9D ^ 0x9B);
		WingModels7.constants[7] = (0xA6 ^ 0xAE);
	}
	
	/**
	 * Every slot is filled by one of the three decoders; slots not listed stay null.
	 */
	private static void initStrings() {
		(WingModels7.strings = new String[WingModels7.constants[6]])[WingModels7.constants[0]] = decryptBlowfish("", "");
		WingModels7.strings[WingModels7.constants[1]] = decryptXor("", "");
		WingModels7.strings[WingModels7.constants[2]] = decryptXor("", "");
		WingModels7.strings[WingModels7.constants[3]] = decryptXor("", "");
		WingModels7.strings[WingModels7.constants[4]] = decryptBlowfish("", "");
		WingModels7.strings[WingModels7.constants[5]] = decryptDes("", "");
	}
}
