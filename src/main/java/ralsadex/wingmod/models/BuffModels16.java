/*
 * Boots part 16: buff16.obj with textures/models/buff16.png, drawn by BuffModels10.
 */
package ralsadex.wingmod.models;

public class BuffModels16 extends BuffModels10
{
    public BuffModels16() {
        super(16);
    }
}
