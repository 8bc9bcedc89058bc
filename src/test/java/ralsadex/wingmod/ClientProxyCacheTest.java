/*
 * Checks that ClientProxy.getTexture caches by lowercased name: a second lookup differing only in
 * case returns the first ResourceLocation with its first path, and the cache holds one entry.
 */
package ralsadex.wingmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import ralsadex.wingmod.proxy.ClientProxy;

class ClientProxyCacheTest {
    @Test
    void textureKeysOnTheLowercasedNameAndTheFirstPathWins() {
        ResourceLocation first = ClientProxy.getTexture("Wing1", "wingmod:textures/first.png");
        assertSame(first, ClientProxy.getTexture("wing1", "wingmod:textures/second.png"));
        assertEquals("wingmod:textures/first.png", first.toString());
        assertEquals(1, ClientProxy.textureobj.size());
    }
}
