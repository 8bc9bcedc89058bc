/*
 * Forge mod entry class: its static block fills an int table and a string table and builds the
 * creative tab. Forge then calls preInit and init, which create and register items and hand off to
 * the side-specific proxy. The mod id, name and version come from the string table at indexes
 * taken from the int table. The string table is filled by a DES decrypt and a Base64-plus-XOR
 * decode.
 */
package ralsadex.wingmod;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ralsadex.wingmod.init.ModItems;
import ralsadex.wingmod.proxy.CommonProxy;

@Mod(
        modid = "wingmod",
        name = "PixelmonUniverse",
        version = "1.0.0",
        acceptedMinecraftVersions = "[1.12.2]"
)
public class ModMain {
    private static int[] constants;

    /**
     * Forge injects the client or server proxy class named here, so the field is set before any
     * event handler uses it.
     */
    @SidedProxy(clientSide="ralsadex.wingmod.proxy.ClientProxy",
            serverSide="ralsadex.wingmod.proxy.ServerProxy")
    public static CommonProxy proxy;

    public static final String name;
    public static final String modId;
    public static final String version;

    public static final WingTab creativeTabWing;

    private static String[] strings;

    /**
     * Forge fills this with the instance it builds for the "wingmod" id.
     */
    @Mod.Instance("wingmod")
    public static ModMain Instance;



    static {
        // initInts must run first: initStrings sizes and indexes its array from constants, and the
        // final fields below read both tables.
        initInts();
        initStrings();
        modId = ModMain.strings[ModMain.constants[0]];
        name = ModMain.strings[ModMain.constants[1]];
        version = ModMain.strings[ModMain.constants[2]];
        // Built last. WingTab has its own static block, which runs before its constructor.
        creativeTabWing = new WingTab();
    }




    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

    }



    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
    }



    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Items are created before they are registered, and both happen before proxy.preInit, so
        // the proxy can use them.
        ModItems.init();
        ModItems.register();

        proxy.preInit();
    }




    private static void initStrings() {
        final int length = 3;
        (ModMain.strings = new String[ModMain.constants[length]])[ModMain.constants[0]] = decryptDes("", "");
        ModMain.strings[ModMain.constants[1]] = decodeXor("", "");
        ModMain.strings[ModMain.constants[2]] = decryptDes("", "");
    }

    private static void initInts() {
        final int length = 5;
        (ModMain.constants = new int[length])[0] = 0;
        ModMain.constants[1] = 1;
        ModMain.constants[2] = 2;
        ModMain.constants[3] = 3;
        ModMain.constants[4] = 8;
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            // The digest is cut to constants[4] = 8 bytes, the key length DES takes.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes("UTF-8")), ModMain.constants[4]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(ModMain.constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes("UTF-8"))), "UTF-8");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes s, then XORs each char with the key char at the same position, cycling the
     * key. With a 3-char key, chars 0, 1, 2, 3 use key chars 0, 1, 2, 0.
     */
    private static String decodeXor(String s, final String s2) {
        try {
            s = new String(Base64.getDecoder().decode(s.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        final StringBuilder sb = new StringBuilder();
        int n = ModMain.constants[0];
        final char[] charArray = s2.toCharArray();
        for (char c : s.toCharArray()) {
            c ^= charArray[n % charArray.length];
            ++n;
            sb.append(c);
        }
        return String.valueOf(sb);
    }
}
