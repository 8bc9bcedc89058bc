/*
 * Draws a spinning buff model for an entity. A static block first builds an index table and then a
 * string table. The first two strings pick the model that ClientProxy supplies to each instance,
 * and the other two name the texture that is bound before every draw. Rendering stays inside a
 * matrix push and pop.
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

public class BuffModels19 extends ModelBipedBase
{
	
	
    public BuffModels19()
    {

    }
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,float scale, Entity entityIn)
    {

    }
    private static String[] strings;
    public ModelBipeds buff01 = ClientProxy.getModelobj(strings[indices[0]], strings[indices[1]]);
	public static float modelYPosOffset;
    public static float modelXRotOffset;
    /**
     * Declared after strings, but both arrays are written only in the static block, which runs
     * after the field initializers before it.
     */
    private static int[] indices;
    private static final ResourceLocation texbuff1;
	
	static
	{
		BuffModels19.modelXRotOffset = 180F;
		BuffModels19.modelYPosOffset = -1.5F;
		initIndices();
		initStrings();
		// The third and fourth strings become the texture's domain and path.
		texbuff1 = new ResourceLocation(strings[indices[2]], strings[indices[3]]);
		

		
	}
	
	@Override
	  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	  {

				GL11.glPushMatrix();
	            GL11.glRotated(ageInTicks, 0, 0.1, 0);

	            GL11.glColor4d(10, 10, 10, 1);	
	            
        	    // The smaller scale and higher lift make the model smaller and move it to a
        	    // different height.
        	    GL11.glScalef(0.5F, 0.5F, 0.5F);
				GL11.glTranslatef(-0.1F, 3.0F, 0.0F);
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
	public void rotate(final float a, final float x, final float y, final float z) {
		GL11.glRotatef(a, x, y, z);
	}
	public void scale(final float x, final float y, final float z) {
		GL11.glScalef(x, y, z);
	}
	public void translate(final float x, final float y, final float z) {
		GL11.glTranslatef(x, y, z);
	}

	private static String decryptBlowfish(final String s, final String s2)
	{
		try
			{
			// The full digest is used as the Blowfish key, with no truncation.
			final SecretKeySpec keySpec =
				new SecretKeySpec(
					MessageDigest.getInstance("")
						.digest(s2.getBytes("UTF-8")),
					"Blowfish");
			final Cipher instance = Cipher.getInstance("Blowfish");
			// indices[2] is 2, the value of Cipher.DECRYPT_MODE.
			instance.init(indices[2], keySpec);
			return
				new String(instance
					.doFinal(Base64.getDecoder()
						.decode(s.getBytes("UTF-8"))), "UTF-8");
		}
			catch(Exception e)
			{
			e.printStackTrace();
			}
		// Reached only after an exception, so that slot is left null.
		return null;
	}

	private static void initIndices()
	{
		indices = new int[5];
		indices[0] = ((0x61 ^ 0x41) & ~(0x5B ^ 0x7B));
		indices[1] = " ".length();
		indices[2] = "  ".length();
		indices[3] = "   ".length();
		indices[4] = 110 + 133 - 188 + 125 ^ 108 + 52 - 22 + 38;
	}

	private static void initStrings()
	{
		// The array length comes from indices[4], which initIndices must already have set.
		strings = new String[indices[4]];
		strings[indices[0]] = decryptBlowfish("", "");
		strings[indices[1]] = decryptBlowfish("", "");
		strings[indices[2]] = decryptBlowfish("", "");
		strings[indices[3]] = decryptBlowfish("", "");
	}
}
