/*
 * Extends the vanilla biped model with rotationpart, a static helper that applies one
 * ModelRenderer's offset and rotations to the current OpenGL matrix, and with render and pose
 * overrides that call the ModelBiped versions unchanged. At class load the static block fills
 * intTable and then stringTable. stringTable's twelve entries come from three decoders: two run
 * Base64 input through a Cipher, and one XORs Base64-decoded text with a repeating key. The
 * constructor, rotationpart, both overrides and the static block then read lengths of table
 * strings and execute throw null when a comparison built from table values holds.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelBipedBase extends ModelBiped {

	/**
	 * The parts come from the ModelBiped constructor; this body only runs a table check, where
	 * throw null raises a NullPointerException.
	 */
	public ModelBipedBase() {
		stringTable[intTable[1]].length();
		if (isAtMost(stringTable[intTable[0]].length(), (intTable[2] ^ intTable[3]) & (intTable[4] ^ intTable[5] ^ intTable[6]))) {
			throw null;
		}
		"".length();
		if (-(27 + 148 - 155 + 154 ^ 23 + 34 - -95 + 18) >= 0) {
			throw null;
		}
	}
	 /**
	  * Moves the matrix to the renderer's pivot, scaling field_78800_c, field_78797_d and
	  * field_78798_e by 0.0625 so that an offset of 16 becomes 1.0. It then rotates about Z, Y and
	  * X in that order. Nothing here pushes or pops, so the transform stays on the caller's
	  * matrix.
	  */
	 public static void rotationpart(ModelRenderer renderer) {
	    	GL11.glTranslatef(renderer.field_78800_c * 0.0625F, renderer.field_78797_d * 0.0625F, renderer.field_78798_e * 0.0625F);
	        if (renderer.field_78808_h != 0.0F)
	        {
	            // Angles are held in radians and glRotatef takes degrees, so PI/2 becomes 90. A
	            // zero angle skips its call.
	            GL11.glRotatef(renderer.field_78808_h * (180F / (float)Math.PI), 0.0F, 0.0F, 1.0F);
	        }

	        if (renderer.field_78796_g != 0.0F)
	        {
	            GL11.glRotatef(renderer.field_78796_g * (180F / (float)Math.PI), 0.0F, 1.0F, 0.0F);
	        }

	        // Issued last, the X rotation is the first applied to each vertex, because every GL
	        // transform multiplies onto the right of the current matrix.
	        if (renderer.field_78795_f != 0.0F)
	        {
	            GL11.glRotatef(renderer.field_78795_f * (180F / (float)Math.PI), 1.0F, 0.0F, 0.0F);
	        }
	        stringTable[intTable[9]].length();
	        if (isZero(stringTable[intTable[10]].length())) {
	            throw null;
	        }
	        "".length();
	        if (((0x7f ^ 0x54) & ~(0x36 ^ 0x1d)) != 0) {
	            throw null;
	        }
    }
	 
	 @Override
	 public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount,
		 float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		 super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		 stringTable[intTable[7]].length();
		 if (isZero(stringTable[intTable[8]].length())) {
			 throw null;
		 }
		 "".length();
		 if (" ".length() > " ".length()) {
			 throw null;
		 }
	 }

	 @Override
	 public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		 super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		 stringTable[intTable[16]].length();
		 if (isAtLeast(-stringTable[intTable[17]].length(),
				 stringTable[intTable[18]].length() & (stringTable[intTable[19]].length() ^ -stringTable[intTable[20]].length()))) {
			 throw null;
		 }
		 "".length();
		 if ("   ".length() == 0) {
			 throw null;
		 }
	 }
	 /**
	  * Filled by initStringTable; this class reads only the lengths of these strings.
	  */
	 private static String[] stringTable;
	 /**
	  * Array sizes, stringTable slot numbers, the cipher mode, the DES key length and the operands
	  * of the checks.
	  */
	 private static int[] intTable;

	  static {
		// intTable must come first, because initStringTable takes its array size and every slot
		// index from it.
		initIntTable();
		initStringTable();
		ModelBipedBase.stringTable[ModelBipedBase.intTable[11]].length();
		if (isNegative((ModelBipedBase.intTable[12] ^ ModelBipedBase.intTable[13])
				& (ModelBipedBase.intTable[14] ^ ModelBipedBase.intTable[15] ^ ModelBipedBase.intTable[6]))) {
			throw null;
		}
		"".length();
		if ("  ".length() == 0) {
			throw null;
		}
	  }

	  private static boolean isAtLeast(int left, int right) {
		return left >= right;
	  }

	  private static boolean isZero(int value) {
		return value == 0;
	  }

	  // Decrypts Base64 input with a key derived from a digest of the key string.
	  private static String decryptCipher(String encoded, String key) {
		String decrypted;
		String result;
		// Any exception in the lookup, digest, decode or doFinal lands in the catch, which prints
		// the trace and returns null, so a table slot can hold null.
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes("")), "");
			Cipher cipher = Cipher.getInstance("");
			// intTable[7] is "  ".length() = 2, the value of Cipher.DECRYPT_MODE, so the cipher is
			// opened for decryption.
			cipher.init(intTable[7], keySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))),
					"");
		} catch (Exception exception) {
			exception.printStackTrace();
			result = null;
			"".length();
			if (null != null) {
				throw null;
			}
			return result;
		}
		result = decrypted;
		"".length();
		if (" ".length() > "  ".length()) {
			throw null;
		}
		return result;
	  }

	  private static void initIntTable() {
		// The slots used as stringTable indices work out to 0 through 11. For example, intTable[1]
		// is (0x6b ^ 0x27) & ~(0x33 ^ 0x7f) = 0x4c & ~0x4c = 0, and intTable[0] is 1.
		intTable = new int[22];
		intTable[0] = " ".length();
		intTable[1] = (0x6b ^ 0x27) & ~(0x33 ^ 0x7f);
		intTable[2] = 183 + 105 - 237 + 177 + (0x7f ^ 0x59) - (180 + 179 - 255 + 79) + (9 + 141 - 144 + 161);
		intTable[3] = 2 + 41 - 7 + 136;
		intTable[4] = (0x81 ^ 0xba) + (0x70 ^ 0x33) - -(0x33 ^ 8) + (0x3d ^ 0x2a);
		intTable[5] = " ".length() + (0xcc ^ 0xa1) - (0x97 ^ 0xa9) + (0xc5 ^ 0x93);
		intTable[6] = -" ".length();
		intTable[7] = "  ".length();
		intTable[8] = "   ".length();
		intTable[9] = 0x79 ^ 0x7d;
		intTable[10] = 0xaf ^ 0xaa;
		intTable[11] = 51 + 84 - 29 + 71 ^ 8 + 31 - -54 + 90;
		intTable[12] = 0x6b ^ 3 ^ (0x75 ^ 0x49);
		intTable[13] = 184 + 27 - 180 + 214 ^ 8 + 14 - -98 + 8;
		intTable[14] = 105 + 16 - 87 + 157;
		intTable[15] = (0x88 ^ 0xa0) + (8 ^ 0x2b) - -(0x63 ^ 0x26) + (0x19 ^ 0x17);
		intTable[16] = 0xa3 ^ 0xa4;
		intTable[17] = 0xf3 ^ 0x8b ^ (0xf5 ^ 0x85);
		intTable[18] = 0x7f ^ 0x76;
		intTable[19] = 0x74 ^ 0x7e;
		intTable[20] = 2 ^ 0x62 ^ (0xb ^ 0x60);
		intTable[21] = 0x8f ^ 0x83;
		"".length();
		if (null != null) {
			throw null;
		}
	  }

	  private static boolean isAtMost(int left, int right) {
		return left <= right;
	  }

	  private static void initStringTable() {
		// intTable[21] is 0x8f ^ 0x83 = 12, and the twelve assignments below fill slots 0 to 11
		// once each.
		stringTable = new String[intTable[21]];
		stringTable[intTable[1]] = decryptDes("", "");
		stringTable[intTable[0]] = decodeXor("", "");
		stringTable[intTable[7]] = decryptCipher("", "");
		stringTable[intTable[8]] = decodeXor("", "");
		stringTable[intTable[9]] = decryptCipher("", "");
		stringTable[intTable[10]] = decodeXor("", "");
		stringTable[intTable[11]] = decryptCipher("", "");
		stringTable[intTable[16]] = decodeXor("", "");
		stringTable[intTable[17]] = decodeXor("", "");
		stringTable[intTable[18]] = decryptDes("", "");
		stringTable[intTable[19]] = decryptCipher("", "");
		stringTable[intTable[20]] = decryptCipher("", "");
		"".length();
		if (-(26 + 139 - 43 + 23 ^ 41 + 30 - -17 + 61) > 0) {
			throw null;
		}
	  }

	  private static boolean isNegative(int value) {
		return value < 0;
	  }

	  private static boolean isLess(int left, int right) {
		return left < right;
	  }

	  private static String decryptDes(String encoded, String key) {
		String decrypted;
		String result;
		try {
			// DES takes 8-byte keys; intTable[17] is 0x78 ^ 0x70 = 8, so Arrays.copyOf keeps the
			// first eight digest bytes.
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes("")), intTable[17]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intTable[7], keySpec);
			decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(""))),
					"");
		} catch (Exception exception) {
			exception.printStackTrace();
			result = null;
			"".length();
			if ("  ".length() < ((0xb9 ^ 0x8e) & ~(0x69 ^ 0x5e))) {
				throw null;
			}
			return result;
		}
		result = decrypted;
		"".length();
		if (" ".length() < 0) {
			throw null;
		}
		return result;
	  }

	  // Base64-decodes the input and XORs it with the key characters.
	  private static String decodeXor(String encoded, String key) {
		// If the charset is unsupported, the labelled break skips the reassignment and the
		// still-encoded text is XORed as it is.
		decode: {
			try {
				encoded = new String(Base64.getDecoder().decode(encoded.getBytes("")), "");
			} catch (UnsupportedEncodingException exception) {
				exception.printStackTrace();
				break decode;
			}
			"".length();
			if (null != null) {
				throw null;
			}
		}
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		// keyIndex and i start at intTable[1], which is 0. keyIndex % keyChars.length cycles the
		// key, so with a 3-char key the fourth character reuses key char 0.
		int keyIndex = intTable[1];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int i = intTable[1];
		while (isLess(i, length)) {
			char c = chars[i];
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			i++;
			"".length();
			if ("  ".length() < -" ".length()) {
				throw null;
			}
		}
		String decoded = String.valueOf(builder);
		"".length();
		if ((0x54 ^ 0x25 ^ (0x6a ^ 0x1f)) < " ".length()) {
			throw null;
		}
		return decoded;
	  }
}
