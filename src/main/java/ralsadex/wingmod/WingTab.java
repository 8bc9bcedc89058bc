/*
 * Creative inventory tab whose label and one text value come from a two-entry string table, built
 * in its static block. That block fills an int table first, because the table supplies the array
 * size and indexes. It then fills the strings by a Base64-plus-XOR decode and a DES decrypt. The
 * tab always shows a search bar and offers a stack of ModItems.wing1.
 */
package ralsadex.wingmod;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import ralsadex.wingmod.init.ModItems;

public class WingTab extends CreativeTabs
{
    private static String[] strings;
    private static int[] ints;


    
    private static void initStrings() {
        final int length = 2;
        // ints[2] is 2, matching the entries at indexes 0 and 1.
        WingTab.strings = new String[WingTab.ints[length]];
        WingTab.strings[WingTab.ints[0]] = decodeXor("", "");
        WingTab.strings[WingTab.ints[1]] = decryptDes("", "");
    }

    @Override
    public boolean hasSearchBar()
    {
        // ints[1] is 1, so this is always true.
        return WingTab.ints[1] != 0;
    }

    static {
        // Runs before any constructor call, so strings is filled when super() reads index 0.
        initInts();
        initStrings();
    }

    public WingTab()
    {
        // strings[0], the XOR-decoded value, is the label passed to CreativeTabs.
        super(WingTab.strings[WingTab.ints[0]]);
    }

    public ItemStack func_78016_d()
    {
        // Builds a new stack on every call. ModItems.wing1 must already exist by then.
        return new ItemStack(ModItems.wing1);
    }

    @Override
    public String func_78024_c() {
        // Returns strings[1], the DES-decrypted value. It is null if decryption failed.
        return WingTab.strings[WingTab.ints[1]];
    }

    private static void initInts() {
        final int length = 4;
        (WingTab.ints = new int[length])[0] = 0;
        WingTab.ints[1] = 1;
        WingTab.ints[2] = 2;
        WingTab.ints[3] = 8;
    }

    private static String decodeXor(String s, final String s2) {
        try {
            s = new String(Base64.getDecoder().decode(s.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        final StringBuilder sb = new StringBuilder();
        int n = WingTab.ints[0];
        final char[] charArray = s2.toCharArray();
        for (char c : s.toCharArray()) {
            // The key index n starts at ints[0] = 0 and wraps with the modulo, so a key shorter
            // than the text repeats.
            c ^= charArray[n % charArray.length];
            ++n;
            sb.append(c);
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            // The digest is truncated to ints[3] = 8 bytes to form the DES key.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes("UTF-8")), WingTab.ints[3]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(WingTab.ints[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
