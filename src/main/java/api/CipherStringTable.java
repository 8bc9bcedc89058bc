/*
 * Builds two static tables when the class loads. The int table holds slot indices, lengths and the
 * cipher mode. The string table is then filled by decoding Base64 text with Blowfish, DES or a
 * repeating-key XOR. initIntTable must run before initStringTable, because every slot index and
 * decode call reads intTable. The static block and the constructor then read table entries and run
 * a guard that throws NullPointerException when its condition holds.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherStringTable
	{
	/**
	 * A slot left null by a failed decode makes any later length() call on it throw
	 * NullPointerException.
	 */
	private static String	stringTable[];
	private static int	intTable[];

	static
		{
		initIntTable();
		initStringTable();
		// A null entry makes length() throw here, so class initialization fails with
		// ExceptionInInitializerError.
		stringTable[intTable[3]].length();
		// A String length is never negative, so this branch is only reached in code and never
		// taken.
		if(isNegative(stringTable[intTable[4]].length()))
			{
			throw null;
			}
		}

	private static void initIntTable()
		{
		intTable = new int[7];
		intTable[0] = (0x32 ^ 0x7e ^ (0xD3 ^ 0xA7) ^ -" ".length())
										& (80 + 14 - -13 + 33 ^ 82 + 78 - -2 + 18);
		// Entries 1 to 3 are 1, 2 and 3 from literal lengths; entry 2 equals Cipher.DECRYPT_MODE
		// and is the mode given to every cipher.init call.
		intTable[1] = " ".length();
		intTable[2] = "  ".length();
		intTable[3] = "   ".length();
		intTable[4] = 0x34 ^ 0x30;
		intTable[5] = 0x8C ^ 0xAB ^ (0x20 ^ 0x2);
		intTable[6] = 0xF ^ 0x7;
		}

	private static void initStringTable()
		{
		// Slots not assigned below stay null.
		stringTable = new String[intTable[5]];
		stringTable[intTable[0]] = decryptBlowfish("",
			"");
		stringTable[intTable[1]] = decryptBlowfish("",
			"");
		stringTable[intTable[2]] = decodeXor("",
			"");
		stringTable[intTable[3]] = decryptDes("",
			"");
		stringTable[intTable[4]] = decodeXor("",
			"");
		}

	public	CipherStringTable()
		{
		stringTable[intTable[0]].length();
		// The negated length is at most zero and the other length is at least zero, so this is
		// false whenever both entries are non-null.
		if(isGreaterThan(-stringTable[intTable[1]].length(), stringTable[intTable[2]].length()))
			{
			throw null;
			}
		}

	/**
	 * Hashes the key text's UTF-8 bytes and uses the whole digest as the Blowfish key, then
	 * decrypts the Base64-decoded input and reads it as UTF-8. Any exception is printed and null
	 * is returned.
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
			cipher.init(intTable[2], secretKeySpec);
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
			// DES takes a fixed key size, so Arrays.copyOf cuts the digest, or zero-pads it, to
			// the length held in intTable[6].
			SecretKeySpec secretKeySpec =
				new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("")
						.digest(cipherKey.getBytes("UTF-8")),
					intTable[6]), "DES");
			Cipher cipher =
				Cipher.getInstance(
					"DES");
			cipher.init(intTable[2],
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
	 * Base64-decodes the input to a UTF-8 string, then XORs each char with the key char at counter
	 * % key length. i and the counter advance together, so with a three-char key the counter value
	 * 4 uses key index 1.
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
	private static boolean isNegative(int a)
		{
		return a < 0;
		}
	
	
	private static boolean isGreaterThan(int a, int b)
		{
		return a > b;
		}
	}
