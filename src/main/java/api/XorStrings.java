/*
 * Decodes two strings at class load by Base64-decoding each and XORing it with a repeating key,
 * after building an int table of slot indices and constants. The static block and the constructor
 * each read one entry and test a guard that throws NullPointerException when it holds.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

public class XorStrings
	{
	private static int			intTable[];
	private static String		stringTable[];

	static
		{
		initIntTable();
		initStringTable();
		
		// A null entry 0 makes this throw, so class initialization fails.
		stringTable[intTable[0]].length();
		if(isNotNull(null))
			{
			throw null;
			}
		}
	
	private static void initIntTable()
		{
		intTable = new int[7];
		intTable[0] = (0xC7 ^ 0x98 ^ (0x1D ^ 0x69))
			& (0xEE ^ 0xC5 ^ -" ".length());
		intTable[1] = " ".length();
		intTable[2] = (0x8F ^ 0x1A);
		intTable[3] = (0x1A ^ 0xAA);
		intTable[4] = "  ".length() + (261 - 128);
		intTable[5] = (0xBE ^ 0xE9) + (0xC7 ^ 0x95) - (0xB9 ^ 0x98) + (0x0F ^ 0x10);
		intTable[6] = "  ".length();
		}
	
	private static void initStringTable()
		{
		// The size is 2, exactly the two slots filled below.
		stringTable = new String[intTable[6]];
		stringTable[intTable[0]] = decodeXor("",
			"");
		stringTable[intTable[1]] = decodeXor("",
			"");
		}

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
		// The key counter and i start from the same entry, so char n is XORed with key char n %
		// key length.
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
	
	private static boolean isNonNegative(int a)
		{
		return a >= 0;
		}
	
	private static boolean isNotNull(Object a)
		{
		return a != null;
		}
	
	public	XorStrings()
		{
		stringTable[intTable[1]].length();
		// The expression uses only constants set at class load, so every construction takes the
		// same branch.
		if(isNonNegative(-(intTable[2] ^ intTable[3] ^ (intTable[4] ^ intTable[5]))))
			{
			throw null;
			}
		}
	}
