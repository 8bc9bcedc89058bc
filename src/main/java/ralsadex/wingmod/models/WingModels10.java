/*
 * Draws a pair of animated wing meshes for a player entity. Static initialization first fills an
 * index table, then builds a string table from it, and only then creates the texture location, so
 * the order of the static block matters. The constructor loads both wing meshes through
 * ClientProxy using entries of that string table. Each render call first updates the flap angles
 * from ageInTicks, then draws each wing inside its own GL matrix push and pop so its scale, offset
 * and rotation do not leak into other rendering.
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

public class WingModels10 extends ModelBipedBase {
	private float AutoLeftWing_rotateAngleZ;
	private float Ro_Lwing;
	private float RightWing_rotateAngleZ;
	private float LeftWing_rotateAngleZ;
	public ModelBipeds wing01;
	private float AutoLeftWing_rotateAngleX;
	private float Ro_Rwing;
	private float AutoRightWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleY;
	private float RightWing_rotateAngleX;
	public static float modelXRotOffset;
	private float LeftWing_rotateAngleX;
	private float AutoRightWing_rotateAngleZ;
	private float AutoRightWing_rotateAngleX;
	private float LeftWing_rotateAngleY;
	private float RightWing_rotateAngleY;
	public static float modelYPosOffset;
	public ModelBipeds wing02;
	private static final ResourceLocation texwing10;
	private static String[] stringTable4;
	private static int[] intTable4;
	
	public void rotate(float angle, float x, float y, float z) {
		GL11.glRotatef(angle, x, y, z);
	}

	public void scale(float x, float y, float z) {
		GL11.glScalef(x, y, z);
	}

	public void translate(float x, float y, float z) {
		GL11.glTranslatef(x, y, z);
	}

	/**
	 * Applies the three axis rotations in call order X, Y, Z. Under fixed-function GL matrix
	 * multiplication, vertices end up rotated about Z first, so reordering these calls changes the
	 * result.
	 */
	public void rotate(float x, float y, float z) {
		GL11.glRotatef(x, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(y, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(z, 0.0f, 0.0f, 1.0f);
	}

	
	/**
	 * Reads stringTable4 at the slots named by intTable4[0] to intTable4[3], which the static
	 * block fills before any instance can exist.
	 */
	public WingModels10() {
		this.wing01 = ClientProxy.getModelobj(WingModels10.stringTable4[WingModels10.intTable4[0]],
				WingModels10.stringTable4[WingModels10.intTable4[1]]);
		this.wing02 = ClientProxy.getModelobj(WingModels10.stringTable4[WingModels10.intTable4[2]],
				WingModels10.stringTable4[WingModels10.intTable4[3]]);
	}
	
	@Override
	public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks,
			final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
		// Wing flap angles oscillate over time (ageInTicks)
		this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - 0.5235988F + 0.2F;
		// Mirrors the left angle by negation. The amplitude is 6*0.4*0.3 = 0.72 around a centre of
		// -0.5235988+0.2 ≈ -0.324, with a period of 2π/0.1662 ≈ 37.8 ticks. At ageInTicks 0,
		// cos(π) = -1, which gives left ≈ -1.044 and right ≈ 1.044.
		this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - 0.5235988F + 0.2F);
	}

	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount,
			final float ageInTicks,final float netHeadYaw, final float headPitch, final float scale) {
		// Refreshes the flap angles before drawing, so both wings use angles for this frame's
		// ageInTicks.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
				scale, entity);
		// The cast throws ClassCastException unless entity is an EntityPlayer.
		final EntityPlayer player = (EntityPlayer) entity;

		// For the first wing, a scale and offset are applied, then flips about X and Y and a -85
		// degree yaw place it.
		GL11.glPushMatrix();
		GL11.glScalef(0.7f, 0.7f, 0.7f);
		GL11.glTranslatef(0.0f, 0.3f, 0.2f);
		GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
		
		// Adds the animated flap. In the ageInTicks 0 example, -1.044 * 27.295776 gives about
		// -28.5 degrees.
		GL11.glRotatef(-AutoRightWing_rotateAngleY * 27.295776F, 0, 1, 0);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels10.texwing10);
		this.wing01.renderAll();
		GL11.glPopMatrix();

		// The second wing repeats the same base transforms but yaws 160 degrees and flaps by the
		// left angle. Because that angle is the negation of the right one, the two wings turn in
		// opposite directions.
		GL11.glPushMatrix();
		GL11.glScalef(0.7f, 0.7f, 0.7f);
		GL11.glTranslatef(0.0f, 0.3f, 0.2f);
		GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(160.0f, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(-AutoLeftWing_rotateAngleY * 27.295776F, 0, 1, 0);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels10.texwing10);
		this.wing02.renderAll();
		GL11.glPopMatrix();
	}

	
	/**
	 * Plain strict comparison, used as the loop condition in xorDecode.
	 */
	private static boolean isLessThan9(final int length, final int limit) {
		return length < limit;
	}
	
	/*
	 * Decryption methods
	 */
	private static void initStringTable2() {
		(WingModels10.stringTable4 = new String[WingModels10.intTable4[6]])[WingModels10.intTable4[0]] = blowfishDecode(
				"", "");
		// Slots filled by desDecode or blowfishDecode hold null if that decoder threw.
		WingModels10.stringTable4[WingModels10.intTable4[1]] = xorDecode("", "");
		WingModels10.stringTable4[WingModels10.intTable4[2]] = blowfishDecode("", "OCUIZ");
		WingModels10.stringTable4[WingModels10.intTable4[3]] = desDecode("", "");
		WingModels10.stringTable4[WingModels10.intTable4[4]] = desDecode("", "");
		WingModels10.stringTable4[WingModels10.intTable4[5]] = desDecode("", "");
	}

	private static String desDecode(String inputString, String secretKey) {
		try {
			// Hashes the key's UTF-8 bytes and truncates the digest to intTable4[7] bytes, because
			// DES needs a fixed-size key. blowfishDecode uses the whole digest, since Blowfish
			// accepts variable key lengths.
			final SecretKeySpec keySpec = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes("UTF-8")),
							WingModels10.intTable4[7]),
					"DES");
			final Cipher cipher = Cipher.getInstance("DES");
			// intTable4[2] holds 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(WingModels10.intTable4[2], keySpec);
			// The input is Base64 text, and the decrypted bytes are read back as UTF-8. Any
			// exception is printed and turned into a null result.
			return new String(cipher.doFinal(Base64.getDecoder().decode(inputString.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String blowfishDecode(String inputString, String secretKey) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(secretKey.getBytes("UTF-8")),
					"Blowfish");
			final Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(WingModels10.intTable4[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(inputString.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String xorDecode(String inputString, String secretKey) {
		try {
			// On UnsupportedEncodingException the input stays as given and is XORed undecoded.
			// Malformed Base64 throws IllegalArgumentException, which is not caught here.
			inputString = new String(Base64.getDecoder().decode(inputString.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		final StringBuilder sb = new StringBuilder();
		final char[] keyChars = secretKey.toCharArray();
		int keyIndex = WingModels10.intTable4[0];
		final char[] charArray;
		final int length = (charArray = inputString.toCharArray()).length;
		int i = WingModels10.intTable4[0];
		while (isLessThan9(i, length)) {
			final char c = charArray[i];
			// Key characters cycle, so with a 3-character key, input index 3 reuses key[0].
			sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
			++i;
		}
		return String.valueOf(sb);
	}

	/**
	 * Must run before initStringTable2 and the decoders, which all index into this table.
	 */
	private static void initIntTable2() {
		(WingModels10.intTable4 = new int[8])[0] = (5 ^ 0x5B ^ (0x5B ^ 0x47))
				& (126 + 184 - 189 + 82 ^ 120 + 100 - 144 + 61 ^ -" ".length());
		WingModels10.intTable4[1] = " ".length();
		WingModels10.intTable4[2] = "  ".length();
		WingModels10.intTable4[3] = "   ".length();
		WingModels10.intTable4[4] = 0x8C ^ 0x88;
		WingModels10.intTable4[5] = 53 + 3 - -95 + 41 ^ 164 + 107 - 152 + 78;
		WingModels10.intTable4[6] = 0x1C ^ 0x55 ^ (0x2C ^ 0x63);
		WingModels10.intTable4[7] = 0x67 ^ 0x6F;
	}

	static {
		// Order matters: the string table and the texture location both index intTable4, and
		// texwing10 also reads stringTable4.
		initIntTable2();
		initStringTable2();
		// These offsets are public static, so every instance shares them, and this block is the
		// only place they are assigned.
		WingModels10.modelXRotOffset = 180.0f;
		WingModels10.modelYPosOffset = -1.5f;
		texwing10 = new ResourceLocation(
				WingModels10.stringTable4[WingModels10.intTable4[4]],
				WingModels10.stringTable4[WingModels10.intTable4[5]]);
	}
}
