/*
 * Draws a spinning buff model for an entity. When the class loads, its static block fills an index
 * table and then a string table. The first two strings pick the model that ClientProxy supplies to
 * each instance, and the last two name the texture that is bound before every draw. The render
 * method keeps its matrix changes between a push and a pop, turns the model by the entity's age,
 * then scales, lifts and flips it before drawing. The rotate, scale and translate helpers pass
 * straight to GL11 and act on whatever matrix is current.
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

public class BuffModels18 extends ModelBipedBase
{
	/**
	 * Small lookup table filled by initIndices; array slots, the string table size and cipher
	 * arguments all come from it.
	 */
	private static int[] indices;
	private static String[] strings;
	
	
    public BuffModels18()
    {

    }
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,float scale, Entity entityIn)
    {

    }
    /**
     * Each instance resolves its model from the first two strings; class initialization finishes
     * before any constructor runs, so both tables are filled here.
     */
    public ModelBipeds buff01 = ClientProxy.getModelobj(strings[indices[0]], strings[indices[1]]);
	public static float modelYPosOffset;
    public static float modelXRotOffset;
    private static final ResourceLocation texbuff1;
	static
	{
		BuffModels18.modelXRotOffset = 180F;
		BuffModels18.modelYPosOffset = -1.5F;
		// Order matters: initStrings and both decoders read indices, so indices must exist first.
		initIndices();
		initStrings();
		texbuff1 = new ResourceLocation(strings[indices[2]], strings[indices[3]]);
		
	}
	@Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		
			GL11.glPushMatrix();
            // Turns ageInTicks degrees about the y axis (the axis vector is normalized), so a
            // value of 90 gives a quarter turn.
            GL11.glRotated(ageInTicks, 0, 0.1, 0);
            GL11.glColor4d(10, 10, 10, 1);	
	        GL11.glScalef(0.8F, 0.8F, 0.8F);
	        GL11.glTranslatef(-0.1F, 1.9F, 0.0F);
			// GL multiplies onto the current matrix, so vertices are flipped first, then
			// translated, scaled and finally spun.
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texbuff1);
			this.buff01.renderAll();
			GL11.glPopMatrix();
	}
	public void rotate(final float x, final float y, final float z) {
		GL11.glRotatef(x, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(y, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(z, 0.0f, 0.0f, 1.0f);
	}
	public void rotate(final float angle, final float x, final float y, final float z) {
        GL11.glRotatef(angle, x, y, z);
    }
	public void scale(final float x, final float y, final float z) {
		GL11.glScalef(x, y, z);
	}
	public void translate(final float x, final float y, final float z) {
		GL11.glTranslatef(x, y, z);
	}
	private static boolean isLessThan3(final int n, final int n2) {
		return n < n2;
	}
	private static String decryptDes3(final String s, final String key) {
		try {
			// The key is the digest of the key string, cut or zero-padded by Arrays.copyOf to
			// indices[5] bytes.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), indices[5]), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			// indices[2] is 2, the value of Cipher.DECRYPT_MODE.
			instance.init(indices[2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes("UTF-8"))), "UTF-8");
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	private static String decodeXor3(final String s, final String s2) {
		String s3 = s;
		try {
			s3 = new String(Base64.getDecoder().decode(s3.getBytes("UTF-8")), "UTF-8");
		}
		catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = indices[0];
		final char[] charArray2 = s3.toCharArray();
		for (int length = charArray2.length, i = indices[0]; isLessThan3(i, length); ++i) {
			// The key position n advances with i, so the key characters repeat with a period equal
			// to the key's length.
			sb.append((char)(charArray2[i] ^ charArray[n % charArray.length]));
			++n;
		}
		return String.valueOf(sb);
	}
	private static void initIndices() {
		(indices = new int[6])[0] = ((0xF6 ^ 0xAC ^ (0x8F ^ 0x9D)) & (0xE0 ^ 0x92 ^ (0xBA ^ 0x80) ^ -" ".length()));
		indices[1] = " ".length();
		indices[2] = "  ".length();
		indices[3] = "   ".length();
		indices[4] = 0x42 ^ 0x46;
		indices[5] = 0x31 ^ 0x2C ^ (0x0A ^ 0x1F);
	}
	private static void initStrings() {
		(strings = new String[indices[4]])[indices[0]] = decryptDes3("", "");
		strings[indices[1]] = decryptDes3("", "");
		strings[indices[2]] = decodeXor3("", "");
		strings[indices[3]] = decodeXor3("", "");
	}
	
}
