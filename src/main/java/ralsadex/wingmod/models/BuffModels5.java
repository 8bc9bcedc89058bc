/*
 * Draws one textured model that spins about its vertical axis at half size and turned over, using
 * the same transform sequence as BuffModels4. Static setup fills a five-entry index table, then
 * decodes four strings by Blowfish or repeating-key XOR. Slots 2 and 3 form the texture location,
 * and slots 0 and 1 are handed to ClientProxy.getModelobj by the constructor. Both decode helpers
 * read their constants from the index table, so it has to be filled first.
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
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

public class BuffModels5 extends ModelBipedBase {
	public static float modelYPosOffset;
	private static String[] strings;
	private static final ResourceLocation texbuff1;
	public ModelBipeds buff01;
	public static float modelXRotOffset;
	/**
	 * Constants 0 to 4, used as string slots, as the cipher mode (slot 2) and as the size of the
	 * strings array (slot 4).
	 */
	private static int[] indexes;

	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch,
			final float scale) {
		// Bracketing with push and pop keeps the spin, scale and flip local to this model.
		GL11.glPushMatrix();
		// The angle grows with ageInTicks, one degree per tick about the Y axis.
		GL11.glRotated(ageInTicks, 0.0, 0.1, 0.0);
		GL11.glColor4d(10.0, 10.0, 10.0, 1.0);
		GL11.glScalef(.5f, .5f, .5f);
		GL11.glTranslatef(-0.1f, 3.f, 0.000f);
		GL11.glRotatef(180.0f, 1f, 0f, 0f);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(BuffModels5.texbuff1);
		this.buff01.renderAll();
		GL11.glPopMatrix();
	}

	/**
	 * No pose comes from limbs or head; the only motion is the spin applied while rendering.
	 */
	@Override
	public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
	}

	public void translate(final float x, final float y, final float z) {
		GL11.glTranslatef(x, y, z);
	}

	public void rotate(final float angle, final float x, final float y, final float z) {
		GL11.glRotatef(angle, x, y, z);
	}

	public void rotate(final float x, final float y, final float z) {
		GL11.glRotatef(x, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(y, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(z, 0.0f, 0.0f, 1.0f);
	}

	public void scale(final float x, final float y, final float z) {
		GL11.glScalef(x, y, z);
	}

	static {
		// initIndexes must run first, since initStrings and the decode helpers index into its
		// table; texbuff1 comes last because it reads decoded slots.
		initIndexes();
		initStrings();
		BuffModels5.modelXRotOffset = 180.0f;
		BuffModels5.modelYPosOffset = -1.5f;
		texbuff1 = new ResourceLocation(BuffModels5.strings[BuffModels5.indexes[2]], BuffModels5.strings[BuffModels5.indexes[3]]);
	}

	public BuffModels5() {
		// Uses slots that the static block fills before the first instance is built.
		this.buff01 = ClientProxy.getModelobj(BuffModels5.strings[BuffModels5.indexes[0]], BuffModels5.strings[BuffModels5.indexes[1]]);
	}

	// Base64 input decrypted with Blowfish, keyed by a digest of the key; null on failure
	private static String decryptBlowfish(final String input, final String key) {
		try {
			final SecretKeySpec originalKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
			final Cipher cipher = Cipher.getInstance("Blowfish");
			// Mode 2 is Cipher.DECRYPT_MODE.
			cipher.init(BuffModels5.indexes[2], originalKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Base64 input XORed character by character with the repeating key
	private static String decodeXor5(String input, final String key) {
		try {
			// If the charset lookup fails, the input stays as given and is still XORed.
			input = new String(Base64.getDecoder().decode(input.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		final StringBuilder output = new StringBuilder();
		// The key index starts at 0 and wraps, so a 2-char key pairs input chars 0, 1, 2 and 3
		// with key chars 0, 1, 0 and 1.
		int n = BuffModels5.indexes[0];
		final char[] keyChar = key.toCharArray();
		for (final char c : input.toCharArray()) {
			output.append((char) (c ^ keyChar[n % keyChar.length]));
			++n;
		}
		return String.valueOf(output);
	}

	private static void initIndexes() {
		(BuffModels5.indexes = new int[5])[0] = 0;
		BuffModels5.indexes[1] = 1;
		BuffModels5.indexes[2] = 2;
		BuffModels5.indexes[3] = 3;
		BuffModels5.indexes[4] = 4;
	}

	private static void initStrings() {
		(BuffModels5.strings = new String[BuffModels5.indexes[4]])[BuffModels5.indexes[0]] = decryptBlowfish("",
				"");
		BuffModels5.strings[BuffModels5.indexes[1]] = decodeXor5("",
				"");
		BuffModels5.strings[BuffModels5.indexes[2]] = decryptBlowfish("", "UtcyY");
		BuffModels5.strings[BuffModels5.indexes[3]] = decodeXor5("", "");
	}
}
