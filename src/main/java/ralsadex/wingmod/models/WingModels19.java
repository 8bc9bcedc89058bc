/*
 * Draws two models, loaded through ClientProxy, on a player with one shared texture, and swings
 * them about the vertical axis over time. The render method first refreshes the two animated yaw
 * angles. It then draws each model in its own pushed matrix, with a fixed base yaw plus the
 * animated one. The model names and texture path come from a static string table built once at
 * class load by Base64 decoding followed by XOR, DES or Blowfish decoding. Instance fields read
 * that table, so it must be filled before any instance exists.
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

public class WingModels19 extends ModelBipedBase {
	public static float modelXRotOffset = 180f;
	public static float modelYPosOffset = -1.5F;
	/**
	 * Set in the static block from table entries 4 and 5.
	 */
	private static final ResourceLocation texwing1;
	private float RightWing_rotateAngleZ;
	private float AutoRightWing_rotateAngleZ;
	private float RightWing_rotateAngleX;
	private float RightWing_rotateAngleY;
	private float LeftWing_rotateAngleZ;
	private float AutoLeftWing_rotateAngleZ;
	private float LeftWing_rotateAngleX;
	private float LeftWing_rotateAngleY;
	private float AutoRightWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleY;
	private float AutoRightWing_rotateAngleX;
	private float AutoLeftWing_rotateAngleX;
	/**
	 * Instance field initializers run after the static block, so table entries 0 to 3 are already
	 * decoded here.
	 */
	public ModelBipeds wing01 = ClientProxy.getModelobj(stringTable[intConstants[0]],
			stringTable[intConstants[1]]);
	public ModelBipeds wing02 = ClientProxy.getModelobj(stringTable[intConstants[2]],
			stringTable[intConstants[3]]);
	private static int[] intConstants;
	private static String[] stringTable;
	static {
		initIntConstants();
		initStringTable();
		// the texture needs the decoded string table, so it is set after the tables are built
		texwing1 = new ResourceLocation(
				stringTable[intConstants[4]],
				stringTable[intConstants[5]]);
	}

	@Override
	public void func_78088_a(Entity entityIn, float p_78088_2_, float p_78088_3_, float p_78088_4_, float p_78088_5_,
			float p_78088_6_, float scale) {
		// The angles are recomputed before drawing, so both wings use this frame's ageInTicks.
		this.func_78087_a(p_78088_2_, p_78088_3_, p_78088_4_, p_78088_5_, p_78088_6_, scale, entityIn);
		// This cast throws ClassCastException for any entity that is not an EntityPlayer.
		EntityPlayer entity = (EntityPlayer) entityIn;
		// The push and pop keep this wing's scale, translation and rotations out of the second
		// wing and the caller's matrix.
		GL11.glPushMatrix();
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		GL11.glTranslatef(0.0F, 0.0F, 0.2F);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-85.0F, 0.0F, 1.0F, 0.0F);
		// Each glRotatef multiplies onto the current matrix, so this last call is the first
		// rotation applied to the model's vertices.
		GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing1);
		wing01.renderAll();
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		GL11.glTranslatef(0.0F, 0.0F, 0.2F);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		// Only the fixed base yaw (160 against -85) and the use of the left angle differ from the
		// first wing.
		GL11.glRotatef(160.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776F, 0.0F, 1.0F, 0.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing1);
		wing02.renderAll();
		GL11.glPopMatrix();
	}

	public void translate(float x, float y, float z) {
		GL11.glTranslatef(x, y, z);
	}

	public void rotate(float angle, float x, float y, float z) {
		GL11.glRotatef(angle, x, y, z);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale, Entity entity) {
		// 6.0 * 0.4 * 0.3 is 0.72, and -0.5235988 + 0.2 is -0.3235988. The left angle is therefore
		// 0.72 times the MathHelper result minus 0.3235988, and the right angle is its exact
		// negation, so the two wings mirror each other.
		this.AutoLeftWing_rotateAngleY = (MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F
				* 0.3F - 0.5235988F + 0.2f);
		this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F
				* 0.4F * 0.3F - 0.5235988F + 0.2f);
	}

	/**
	 * Calls run in the order X, Y, Z, so the Z turn reaches vertices first and the X turn last.
	 */
	public void rotate(float x, float y, float z) {
		GL11.glRotatef(x, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(y, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(z, 0.0F, 0.0F, 1.0F);
	}

	public void scale(float x, float y, float z) {
		GL11.glScalef(x, y, z);
	}

	private static boolean lessThan(int first, int second) {
		return first < second;
	}

	/**
	 * Base64-decodes the input, then XORs each character with the key character at the same index
	 * modulo the key length, so the key repeats over longer input. If the charset lookup throws,
	 * the trace is printed and the XOR runs on the undecoded input.
	 */
	private static String decodeXorString(String encoded, String key) {
		try {
			encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = intConstants[0];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int i = intConstants[0]; lessThan(i, length); i++) {
			char c = chars[i];
			builder.append((char) (c ^ keyChars[(keyIndex % keyChars.length)]));
			keyIndex++;
		}
		return String.valueOf(builder);
	}

	/**
	 * The key is the digest of the UTF-8 key cut to 8 bytes (intConstants[7]), and the mode
	 * intConstants[2], which is 2, is Cipher.DECRYPT_MODE. Any failure is printed and returns
	 * null, which is then stored in the table.
	 */
	private static String decryptDes(String encrypted, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), intConstants[7]),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unlike decryptDes, this passes the whole digest to Blowfish as the key; failures likewise
	 * print and return null.
	 */
	private static String decryptBlowfish(String encrypted, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(intConstants[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static void initIntConstants() {
		intConstants = new int[8];
		// (0x39^0x3F) is 6, and 6 & ~6 is 0. The eight entries come out as 0, 1, 2, 3, 4, 5, then
		// 6 (table size) and 8 (DES key length).
		intConstants[0] = (0x39 ^ 0x3F) & (0x39 ^ 0x3F ^ -1);
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
		intConstants[3] = "   ".length();
		intConstants[4] = (0x7F ^ 0x7B);
		intConstants[5] = (0xC5 ^ 0xC0);
		intConstants[6] = (0xAA ^ 0xAC);
		intConstants[7] = (0x6C ^ 0x64);
	}

	private static void initStringTable() {
		// Six slots, each filled once below; a failed DES or Blowfish decode leaves its slot null.
		stringTable = new String[intConstants[6]];
		stringTable[intConstants[0]] = decodeXorString(
				"", "");
		stringTable[intConstants[1]] = decryptDes(
				"", "");
		stringTable[intConstants[2]] = decryptBlowfish(
				"", "");
		stringTable[intConstants[3]] = decryptDes(
				"", "");
		stringTable[intConstants[4]] = decodeXorString(
				"", "");
		stringTable[intConstants[5]] = decryptBlowfish(
				"", "");
	}
}
