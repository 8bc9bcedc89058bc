/*
 * Renders a textured 3D model that spins with the entity's age, for a ModelBipedBase-based
 * renderer. The static initializer fills the constants array and then calls initStrings to decrypt
 * the names. From those it builds the texture location, and each new instance also uses them to
 * fetch its model. func_78088_a saves the GL matrix, spins, scales, moves and flips the model,
 * binds the texture and draws it, then restores the matrix.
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

public class BuffModels2 extends ModelBipedBase
{
	/**
	 * Built per instance from decrypted slots 0 and 1; this works because the static initializer
	 * has already filled decodedStrings before any constructor runs.
	 */
	public ModelBipeds buff01 = ClientProxy.getModelobj(decodedStrings[constants[0]], decodedStrings[constants[1]]);
	public static float modelXRotOffset = 180;
	public static float modelYPosOffset = -1.5F;
	private static final ResourceLocation texbuff2;
	/**
	 * Index table; every array index and the cipher mode in this class are read from it, so it
	 * must be filled before initStrings runs.
	 */
	private static int[] constants;
	private static String[] decodedStrings;

	/**
	 * Order matters: constants first, then initStrings, then texbuff2, since each step reads what
	 * the one before produced.
	 */
	static 
	{
		constants = new int[5];
		// Evaluates to 0: 0x1^0x9 is 0x8 and 0x2F^0x37 is 0x18, so 0x8 & ~0x18 clears every bit.
		constants[0] = (0x1 ^ 0x9) & ~(0x2F ^ 0x37);
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 4;
		initStrings();
		texbuff2 = new ResourceLocation(decodedStrings[constants[2]], decodedStrings[constants[3]]);
	}

	/**
	 * Returns whether arg1 is strictly below arg2; xorDecode uses it as its loop bound.
	 */
	private static boolean isLessThan4(int arg1, int arg2)
	{
		return arg1 < arg2;
	}
// Decodes the model and texture names used by this class.
private static void initStrings()
{
        // Four slots: 0 and 1 name the model, 2 and 3 the texture's domain and path.
        decodedStrings = new String[constants[4]];
        decodedStrings[constants[0]] = decryptBlowfish("", "");
        decodedStrings[constants[1]] = xorDecode("", "");
        decodedStrings[constants[2]] = decryptBlowfish("", "");
        decodedStrings[constants[3]] = decryptBlowfish("", "");
}
	public BuffModels2() 
	{
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		
	}

	/**
	 * GL applies these transforms to vertices in reverse call order, so the model is flipped,
	 * moved, halved and then spun. For example, the origin goes to (-0.1, 3, 0), then to (-0.05,
	 * 1.5, 0), and then turns about the Y axis by ageInTicks degrees.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) 
	{

	   GL11.glPushMatrix();

	   GL11.glRotated(ageInTicks, 0D, 0.1D, 0D);
	   GL11.glColor4d(10, 10, 10, 1);
	   GL11.glScalef(0.5F, 0.5F, 0.5F);
	   GL11.glTranslatef(-0.1F, 3F, 0);
	   GL11.glRotatef(180F, 1F, 0F, 0F);

	   Minecraft.func_71410_x().field_71446_o.func_110577_a(texbuff2);

	   buff01.renderAll();
	   
	   // Restores the matrix saved above so these transforms do not carry over to later rendering.
	   GL11.glPopMatrix();
	}

	public void scale(float x, float y,float z)
	{
		GL11.glScalef(x, y, z);
	}

	/**
	 * Each call multiplies onto the current matrix, so vertices are turned about Z first, then Y,
	 * then X.
	 */
	public void rotate(float xAngle, float yAngle, float zAngle)
	{
		GL11.glRotatef(xAngle, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(yAngle, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(zAngle, 0.0F, 0.0F, 1.0F);
	}

	public void translate(float x, float y, float z)
	{
		GL11.glTranslatef(x, y, z);
	}

	public void rotate(float angle, float x, float y, float z) 
	{
		GL11.glRotatef(angle, x, y, z);
	}

	/**
	 * Hashes the UTF-8 key to form the Blowfish key, Base64-decodes the input, decrypts it and
	 * reads the result as UTF-8; on any exception it prints the stack trace and returns null.
	 */
	private static String decryptBlowfish(String encoded, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			// mode 2 is Cipher.DECRYPT_MODE
			cipher.init(constants[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

 /**
  * Base64-decodes the input and then XORs each character with the key, cycling through the key's
  * characters.
  */
 private static String xorDecode(String encoded, String key) 
 {
     try 
     {
         byte[] decodedBytes = Base64.getDecoder().decode(encoded.getBytes("UTF-8"));
         // If the charset lookup fails, the original undecoded text is kept and XORed as is.
         encoded = new String(decodedBytes, "UTF-8");
     } 
     catch (UnsupportedEncodingException ex) 
     {
			ex.printStackTrace();
		}
     StringBuilder result = new StringBuilder();

     char[] keyChars = key.toCharArray();
     int keyIndex = constants[0];

     char[] encodedChars = encoded.toCharArray();
     for (int i = constants[0]; (isLessThan4(i, encodedChars.length)); i++) 
     {
         int charIndex = i;

         char encodedChar = encodedChars[charIndex];

         // Cycles through the key: with a three-character key, input index 4 uses key character 1.
         int keyCharIndex = keyIndex % keyChars.length;

         char keyChar = keyChars[keyCharIndex];

         char decodedChar = (char) (encodedChar ^ keyChar);

         result.append(decodedChar);

         keyIndex++;
     }

     return String.valueOf(result);
 }
}
