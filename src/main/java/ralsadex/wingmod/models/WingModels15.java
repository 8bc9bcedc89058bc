/*
 * Builds a two-piece animated wing model for a biped renderer. Static setup fills a number table
 * first, then a string table decoded from it, then the texture location. The constructor uses
 * those strings to load the two wing meshes. On each render, the angle method derives a
 * cosine-driven yaw that is mirrored between the wings, and each wing is then drawn inside its own
 * isolated matrix with that yaw.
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

public class WingModels15 extends ModelBipedBase {
	public static float modelYPosOffset;

	static{
		// The int table must be filled before the string table, because every string slot and the
		// decoders themselves index through intTable6.
		initIntTable5();
		initStringTable5();
		// Static blocks and initializers run in textual order, so this assignment is legal here
		// even though the field is declared further down.
		modelXRotOffset = 180f;
		modelYPosOffset = -1.5f;
	}

	private static final ResourceLocation texwing15;

	static {
		// This block runs after the block above, so the string table it reads is already
		// populated.
		texwing15 = new ResourceLocation(WingModels15.stringTable7[WingModels15.intTable6[4]],
				WingModels15.stringTable7[WingModels15.intTable6[5]]);
	}

	private float AutoRightWing_rotateAngleZ;
	private float LeftWing_rotateAngleY;

	public ModelBipeds wing01;
	public ModelBipeds wing02;
	private float AutoLeftWing_rotateAngleY;

	public static float modelXRotOffset;


	private float AutoRightWing_rotateAngleY;

	private float AutoRightWing_rotateAngleX;
	private float RightWing_rotateAngleX;
	private float LeftWing_rotateAngleX;
	private float RightWing_rotateAngleY;
	private float LeftWing_rotateAngleZ;
	private float Ro_Rwing;
	private float Ro_Lwing;
	private float AutoLeftWing_rotateAngleX;
	private float AutoLeftWing_rotateAngleZ;
	private static String[] stringTable7;
	private static int[] intTable6;

	private static void initIntTable5(){
		// The indices stored here pick the string slots, the key length and the cipher mode used
		// later.
		intTable6 = new int[8];
		intTable6[0] = (0xa ^ 0x20 ^ (0x3c ^ 0x21))
				& (0xe ^ 0x72 ^ (0xf7 ^ 0xbc) ^ -1);
		intTable6[1] = 1;
		intTable6[2] = 2;
		intTable6[3] = 3;
		intTable6[4] = 2 + 18 - -107 + 0 ^ (0x56 ^ 0x2d);
		intTable6[5] = 0xc2 ^ 0xc7;
		intTable6[6] = 0x41 ^ 0x47;
		intTable6[7] = 0x74 ^ 0x35 ^ (0x29 ^ 0x60);
	}

	public WingModels15() {
		// Each wing mesh is loaded from a pair of consecutive string-table entries: slots 0 and 1
		// for the first wing, and 2 and 3 for the second.
		wing01 = ClientProxy.getModelobj(stringTable7[intTable6[0]], stringTable7[intTable6[1]]);
		wing02 = ClientProxy.getModelobj(stringTable7[intTable6[2]], stringTable7[intTable6[3]]);

	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scaleFactor) {
		// The wing yaws are refreshed from ageInTicks before drawing, so every frame uses current
		// angles.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// This cast throws ClassCastException if the entity is not an EntityPlayer.
		EntityPlayer player = (EntityPlayer) entity;
		
		// The push/pop pair keeps this wing's scale and rotations from leaking into the second
		// wing or the caller.
		GL11.glPushMatrix();
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		GL11.glTranslatef(0.0F, 0.0F, 0.2F);
		GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-85F, 0.0F, 1.0F, 0.0F);
        // At ageInTicks 0 the right yaw is 1.0436, so this adds about -28.49 degrees on top of the
        // fixed -85.
        GL11.glRotatef((-AutoRightWing_rotateAngleY)
                * 27.295776F, 0.0F, 1.0F, 0.0F);	    
	    	Minecraft.func_71410_x().field_71446_o.func_110577_a((ResourceLocation)texwing15);
			
			this.wing01.renderAll();
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glScalef(0.7F, 0.7F, 0.7F);
			GL11.glTranslatef(0.0F, 0.0F, 0.2F);
			GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
	        // The second wing shares the same base transform but gets a fixed 160-degree yaw
	        // instead of -85.
	        GL11.glRotatef(160.0F, 0.0F, 1.0F, 0.0F);
	        GL11.glRotatef((-AutoLeftWing_rotateAngleY)
	                * 27.295776F, 0.0F, 1.0F, 0.0F);	    
		    	Minecraft.func_71410_x().field_71446_o.func_110577_a((ResourceLocation)texwing15);
				
				this.wing02.renderAll();
				GL11.glPopMatrix();
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entity) {
	    // MathHelper's cosine is scaled by 6*0.4*0.3 = 0.72 and shifted by 0.2 - pi/6. At
	    // ageInTicks 0, cos(pi) = -1 gives -1.0436, and across the cycle the value stays within
	    // [-1.0436, 0.4164].
	    this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593F) * 6F * 0.4f * 0.3f
            - ((float) Math.PI / 6F) + 0.2f;
    // The right wing is the exact negation of the left, so the two wings sweep in mirror image.
    this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(ageInTicks * 0.1662f + 3.141593F) * 6F * 0.4f * 0.3f
            - ((float) Math.PI / 6F) + 0.2f);

	}

	private static void initStringTable5(){
		// The array length comes from intTable6[6], and each slot is filled by whichever decoder
		// matches how that entry was encoded.
		stringTable7 = new String[intTable6[6]];
		stringTable7[intTable6[0]] = decodeXorString(
				"",
				"");
		stringTable7[intTable6[1]] = decryptDes12(
				"",
				"");
		stringTable7[intTable6[2]] = decryptDes12(
				"",
				"");
		stringTable7[intTable6[3]] = decryptBlowfish(
				"",
				"");
		stringTable7[intTable6[4]] = decodeXorString(
				"", "");
		stringTable7[intTable6[5]] = decodeXorString(
				"",
				"");
	}

	 public void translate(final float x, final float y, final float z) {
     GL11.glTranslatef(x, y, z);
 }

 public void rotate(final float angle, final float x, final float y, final float z) {
     GL11.glRotatef(angle, x, y, z);
 }

/**
 * The rotations are applied in the order X, then Y, then Z, and each angle is in degrees.
 */
public void rotate(float rotateAngleX, float rotateAngleY, float rotateAngleZ) {
	      GL11.glRotatef(rotateAngleX, 1.0F, 0.0F, 0.0F);
	      GL11.glRotatef(rotateAngleY, 0.0F, 1.0F, 0.0F);
	      GL11.glRotatef(rotateAngleZ, 0.0F, 0.0F, 1.0F);
	   }

    public void scale(final float x, final float y, final float z) {
        GL11.glScalef(x, y, z);
    }

	private static String decryptDes12(final String decryptArg1,
			final String decryptArg2) {
		String decryptedBodyString;

		try {
			// The digest is cut down or zero-padded by Arrays.copyOf to intTable6[7] bytes to form
			// the DES key.
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance(
							"").digest(
							decryptArg2.getBytes("UTF-8")),
					intTable6[7]),
					"DES");
			Cipher decryptCipher = Cipher.getInstance("DES");
			// Cipher.DECRYPT_MODE is 2.
			decryptCipher.init(intTable6[2], key);

			return new String(decryptCipher.doFinal(Base64.getDecoder().decode(decryptArg1.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception error) {
			// Any failure, such as bad Base64, a wrong key or bad padding, is printed and the
			// method returns null.
			error.printStackTrace();
		}
		decryptedBodyString = null;

		return decryptedBodyString;
	}

	// Base64-decodes the data, then XORs it with the repeating key
	private static String decodeXorString(String data, String key) {
		try {
			data = new String(Base64.getDecoder().decode(data.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder padding = new StringBuilder();
		// The key cycles through j modulo its length, so a key shorter than the data repeats.
		char[] keyChars = key.toCharArray();
		int j = intTable6[0];
		char[] toCharArray;
		int length = (toCharArray = data.toCharArray()).length;
		int i = intTable6[0];
		while(isLessThan12(i, length)) {
			char c = toCharArray[i];
			padding.append((char)(c ^ keyChars[j%keyChars.length]));
			j++;
			i++;
		}
		return String.valueOf(padding);
	}

	/**
	 * This is a plain strict less-than, and it ends the XOR loop at the data length.
	 */
	private static boolean isLessThan12(int left, int right){
		return left < right;
	}

	private static String decryptBlowfish(String encrypted, String key) {
        String result;

        try {
            // The full digest output is used as the Blowfish key, with no truncation as there is
            // in the DES path.
            final SecretKeySpec blowfishKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");

            // get Blowfish Cypher instance
            final Cipher blowfishCypher = Cipher.getInstance("Blowfish");

            // initiate Blowfish cypher with key and set mode to decrypt
            blowfishCypher.init(intTable6[2], blowfishKeySpec);

            // do the decrypting and set the result variable
            result = new String(blowfishCypher.doFinal(Base64.getDecoder().decode(encrypted.getBytes("UTF-8"))), "UTF-8");
            // return null if the try crashed!
        } catch (Exception ex) {
            // A failure here also prints the stack trace and stores null.
            ex.printStackTrace();
            result = null;
        }

        // return result in case there was no exceptions
        return result;
    }

}
