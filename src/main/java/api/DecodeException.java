/*
 * Unchecked exception type whose class load decodes six strings into a static table, using DES,
 * Blowfish or a repeating-key XOR over Base64 input. An int table built first supplies the slot
 * indices, table size, DES key length and cipher mode. The four constructors pass any message or
 * cause to RuntimeException. Each then reads one decoded entry and tests a guard, so a null entry
 * or a true guard turns construction into a NullPointerException.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DecodeException	extends
														RuntimeException
	{
	/**
	 * Must be filled before stringTable, since every slot index and decode call reads it.
	 */
	private static int				intTable[];
	private static String			stringTable[];

	static
		{
		initIntTable();
		initStringTable();
		
		// A null entry 5 makes length() throw, and the class fails to initialize with
		// ExceptionInInitializerError.
		stringTable[intTable[5]].length();
		if(isNotNull(null))
			{
			throw null;
			}
		}
	
	private static void initIntTable()
		{
		intTable = new int[10];
		intTable[0] = (0x5C ^ 0x21 ^ (0x3F ^ 0xc) ^ -" ".length())
			& (0x4 ^ 0x19 ^ (0xE4 ^ 0xB7));
		intTable[1] = (0x83 ^ 0xB1 ^ 0x3);
		intTable[2] = 0x88 ^ 0xBD;
		intTable[3] = " ".length();
		intTable[4] = "  ".length();
		intTable[5] = "   ".length();
		intTable[6] = 0x24 ^ 0x20;
		intTable[7] = (0xB7 ^ 0x9B ^ (0x33 ^ 0x1A));
		intTable[8] = 0x8D ^ 0x8B;
		intTable[9] = (0xCB ^ 0xC3);
		}
	
	private static void initStringTable()
		{
		// Slots not named by the six assignments below stay null.
		stringTable = new String[intTable[8]];
		stringTable[intTable[0]] = decryptDes("",
			"");
		stringTable[intTable[3]] = decryptBlowfish("",
			"");
		stringTable[intTable[4]] = decryptDes("",
			"");
		stringTable[intTable[5]] = decryptBlowfish("",
			"");
		stringTable[intTable[6]] = decodeXor("",
			"");
		stringTable[intTable[7]] = decodeXor("",
			"");
		}
	
	/**
	 * Digests the key text's UTF-8 bytes into a Blowfish key and decrypts in mode intTable[4],
	 * which is 2, Cipher.DECRYPT_MODE. Failures are printed and give null.
	 */
	private static String decryptBlowfish(String string, String cipherKey)
		{
		try
			{
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest
				.getInstance(
					"")
				.digest(cipherKey.getBytes("UTF-8")),
					"Blowfish");
			Cipher cipher =
				Cipher.getInstance(
					"Blowfish");
			cipher.init(intTable[4], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
				.decode(string.getBytes("UTF-8"))), "UTF-8");
			} catch(Exception e)
			{
			e.printStackTrace();
			}
		return null;
		}
	
	private static String decryptDes(String encryptedString, String cipherKey)
		{
		try
			{
			// DES needs a fixed key length, so Arrays.copyOf trims or zero-pads the digest to
			// intTable[9] bytes.
			SecretKeySpec secretKeySpec =
				new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("")
						.digest(cipherKey.getBytes("UTF-8")),
					intTable[9]), "DES");
			Cipher cipher =
				Cipher.getInstance(
					"DES");
			cipher.init(intTable[4],
					secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
				.decode(encryptedString.getBytes("UTF-8"))), "UTF-8");
			} catch(Exception e)
			{
			e.printStackTrace();
			}
		return null;
		}
	
	/**
	 * XORs each char of the Base64-decoded UTF-8 text with a key char chosen by counter % key
	 * length. With a two-char key, counter 3 picks index 1.
	 */
	private static String decodeXor(String string, String cipherKey)
		{
		final String DEC = "UTF-8";
		try
			{
			string = new String(Base64.getDecoder().decode(string.getBytes(DEC)), DEC);
			} catch(UnsupportedEncodingException e)
			{
			e.printStackTrace();
			}
		StringBuilder result = new StringBuilder();
		char[] cipher = cipherKey.toCharArray();
		int currentCipher = intTable[0];
		char[] stringCharArray = string.toCharArray();
		int stringCharLen = stringCharArray.length;
		int i = intTable[0];
		while(isLessThan(i, stringCharLen))
			{
			result.append((char)(stringCharArray[i] ^ cipher[currentCipher++ % cipher.length]));
			i++ ;
			}
		return String.valueOf(result);
		}
	
	private static boolean isLessThan(int a, int b)
		{
		return a < b;
		}
	
	private static boolean isPositive(int a)
		{
		return a > 0;
		}
	
	private static boolean isNotNull(Object a)
		{
		return a != null;
		}
	
	private static boolean isNonNegative(int a)
		{
		return a >= 0;
		}
	
	/**
	 * Fixes the serialized form's version id, so instances serialized before a recompile still
	 * deserialize.
	 */
	private static final long		serialVersionUID	= 2023547503969671835L;
	public	DecodeException()
		{
		stringTable[intTable[6]].length();
		// The negated length is non-negative only when it is zero, so this throws when entry 7
		// decodes to an empty string.
		if(isNonNegative(-stringTable[intTable[7]].length()))
			{
			throw null;
			}
		}
	public	DecodeException(String message)
		{
		super(message);
		// isNotNull(null) is false, so only a null entry 2 can make this constructor throw.
		stringTable[intTable[4]].length();
		if(isNotNull(null))
			{
			throw null;
			}
		}
	public	DecodeException(String message, Throwable cause)
		{
		super(message, cause);
		stringTable[intTable[0]].length();
		// Uses only intTable values fixed at class load, so the outcome is the same for every
		// call.
		if(isPositive(-(intTable[1] ^ intTable[2])))
			{
			throw null;
			}
		}
	public	DecodeException(Throwable cause)
		{
		super(cause);
		stringTable[intTable[3]].length();
		if(isNotNull(null))
			{
			throw null;
			}
		}
	}
