/*
 * Renders a pair of animated wing models on a player, using two model objects and one texture
 * found through string keys built when the class loads. The static block fills an int table, then
 * a string table indexed by it, then the texture location; the wing fields read those tables when
 * an instance is created. Each render call first updates both wing yaw angles from the tick count,
 * then draws each wing inside its own pushed GL matrix with that angle applied.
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

public class WingModels14 extends ModelBipedBase {
	//fields

	private float AutoLeftWing_rotateAngleX;
	private float AutoLeftWing_rotateAngleZ;
	private float AutoRightWing_rotateAngleX;
	private float AutoRightWing_rotateAngleZ;
	private float LeftWing_rotateAngleX;
	private float LeftWing_rotateAngleY;
	private float LeftWing_rotateAngleZ;
	private float RightWing_rotateAngleX;
	private float RightWing_rotateAngleY;
	private float AutoLeftWing_rotateAngleY;
	private float Ro_Lwing;
	private float Ro_Rwing;
	public static float modelXRotOffset = 180f;
	public static float modelYPosOffset = -1.5f;

	/**
	 * Rotates about X, then Y, then Z, each multiplied onto the current GL matrix, so the call
	 * order changes the result.
	 */
	public void rotate(float x,float y,float z) {
		GL11.glRotatef(x, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(y, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(z, 0.0f, 0.0f, 1.0f);
	}
	
	private float AutoRightWing_rotateAngleY;
	private float RightWing_rotateAngleZ;


	/**
	 * Instance fields initialise after the static block has run, so the lookup tables are already
	 * filled here.
	 */
	public ModelBipeds wing01 = ClientProxy.getModelobj(lookupStrings[lookupInts[0]], lookupStrings[lookupInts[1]]);

	public ModelBipeds wing02 = ClientProxy.getModelobj(lookupStrings[lookupInts[2]], lookupStrings[lookupInts[3]]);

	private static final ResourceLocation texwing14;

	public WingModels14() {
	}

	@Override
	public void func_78088_a(Entity entity,float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Refreshes the animation angles first so both wings use this frame's tick value.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Throws ClassCastException if the entity is not a player.
		EntityPlayer player = (EntityPlayer) entity;
		
		//Right wing
		GL11.glPushMatrix();
			// The push/pop pair keeps this wing's scale, offset and rotations from leaking into
			// the left wing or the caller.
			GL11.glScalef(0.7f, 0.7f, 0.7f);
			GL11.glTranslatef(0.0f, 0.0f, 0.2f);
			// Two 180-degree flips and then a fixed yaw set the rest pose: -85 degrees for the
			// right wing, 160 for the left.
			GL11.glRotatef(180f, 1.0f,0f,0f);
			GL11.glRotatef(180f, 0f,1f,0f);
			GL11.glRotatef(-85f, 0f,1f,0f);
			// The animated angle is scaled by a constant factor and negated; at ageInTicks 0 the
			// right angle 1.0436 becomes about -28.5 degrees.
			GL11.glRotatef(-this.AutoRightWing_rotateAngleY*27.295776f, 0f,1f,0f);
			// Both wings bind the same texture before drawing.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing14);
			wing01.renderAll();
		GL11.glPopMatrix();
		
		//Left wing
		GL11.glPushMatrix();
			GL11.glScalef(0.7f, 0.7f, 0.7f);
			GL11.glTranslatef(0.0f, 0.0f, 0.2f);
			GL11.glRotatef(180f, 1.0f,0f,0f);
			GL11.glRotatef(180f, 0f,1f,0f);
			GL11.glRotatef(160f, 0f,1f,0f);
			GL11.glRotatef(-this.AutoLeftWing_rotateAngleY*27.295776f, 0f,1f,0f);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing14);
			wing02.renderAll();
		GL11.glPopMatrix();
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {


		// Cosine wave shifted by pi, with amplitude 6*0.4*0.3 = 0.72 and centre -0.5236+0.2, so it
		// ranges from about -1.044 to 0.396. The rate of 0.1662 per tick gives a period of about
		// 37.8 ticks. At ageInTicks 0, cos(pi) = -1 gives -1.0436.
		this.AutoLeftWing_rotateAngleY = (MathHelper.func_76134_b(ageInTicks *(float)(6*0.0277)+3.141593f)*6.0f)*0.4f*0.3f-0.52359879f+0.2f;
		// Exact negation of the left angle, so the two wings sweep as mirror images.
		this.AutoRightWing_rotateAngleY = -((MathHelper.func_76134_b(ageInTicks *(float)(6*0.0277)+3.141593f)*6.0f)*0.4f*0.3f-0.52359879f+0.2f);

	}
	
	public void translate(float x,float y,float z) {
		GL11.glTranslatef(x, y, z);
	}

	public void scale(float x, float y, float z)
	{
		GL11.glScalef(x, y, z);
	}
	
	public void rotate(float angle, float x, float y, float z)
	{
		GL11.glRotatef(angle, x, y, z);
	}
	




	private static int[] lookupInts;

	private static String[] lookupStrings;

	

	private static boolean isLessThan11(int checker, final int argument_1) {
		return checker < argument_1;
	}

	private static void initLookupInts() {
		lookupInts = new int[8];
		lookupInts[0] = (0x56 ^ 0x3a ^ (0x5a ^ 0x3f)) & (91 + 66 - 57 + 65 ^ 53 + 77 - 78 + 120 ^ -" ".length());
		lookupInts[1] = " ".length();
		lookupInts[2] = "  ".length();
		lookupInts[3] = "   ".length();
		lookupInts[4] = 60 + 39 - 45 + 76 ^ 28 + 42 - 22 + 86;
		lookupInts[5] = 0x8f ^ 0x8a;
		lookupInts[6] = 0x61 ^ 0x67;
		lookupInts[7] = 0x20 ^ 0x6a ^ (0xce ^ 0x8c);
		 
	}

	private static void initLookupStrings() {
		// The array size and every index come from lookupInts, so initLookupInts must run first.
		lookupStrings = new String[lookupInts[6]];
		lookupStrings[lookupInts[0]] = decodeXor11("", "");
		lookupStrings[lookupInts[1]] = decryptDes11("", "riska");
		lookupStrings[lookupInts[2]] = decodeXor11("", "");
		lookupStrings[lookupInts[3]] = decryptDes11("", "");
		lookupStrings[lookupInts[4]] = decryptDes11("", "");
		lookupStrings[lookupInts[5]] = decryptDes11("", "");
		 
	}

	static {
		// The order matters: the strings depend on the ints, and the texture location depends on
		// the strings.
		initLookupInts();
		initLookupStrings();
		texwing14 = new ResourceLocation(lookupStrings[lookupInts[4]],lookupStrings[lookupInts[5]]);
	}
	
	// Base64-decodes the message and decrypts it with DES, keyed by a digest of the key string
	private static String decryptDes11(String message, String key) {
		// Any failure, such as a bad key or bad padding, prints a stack trace and returns null.
		try {
			String decrypted;
			Cipher cipher = Cipher.getInstance("DES");
			// Arrays.copyOf truncates or zero-pads the digest to lookupInts[7] bytes to form the
			// DES key.
			SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), lookupInts[7]), "DES");
			cipher.init(lookupInts[2],key2);
			byte[] encrypted_string_byte_array = message.getBytes("UTF-8");
			byte[] decoded_message_byte_array = Base64.getDecoder().decode(encrypted_string_byte_array);
			byte[] decrypted_string_byte_array =  cipher.doFinal(decoded_message_byte_array);
			decrypted = new String(decrypted_string_byte_array,"UTF-8");
			return decrypted;		
		}catch(Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	

	// Base64-decodes the message and XORs it with the repeating key
	private static String decodeXor11(String message, final String key) {
		try {
			// Only UnsupportedEncodingException is caught, which leaves the message undecoded.
			// Invalid Base64 throws IllegalArgumentException out of the method.
			message = new String(Base64.getDecoder().decode(message.getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		final StringBuilder builder = new StringBuilder();
		final char[] key_array = key.toCharArray();
		int j = lookupInts[0];
		final char[] message_array = message.toCharArray();
		final int length = message_array.length;
		int i = lookupInts[0];
		while (isLessThan11(i, length)) {
			final char c = message_array[i];
			// Key characters cycle: with a three-character key, message index 4 uses key index 1.
			builder.append((char) (c ^ key_array[j % key_array.length]));
			++j;
			++i;
		}
		return String.valueOf(builder);
	}

}
