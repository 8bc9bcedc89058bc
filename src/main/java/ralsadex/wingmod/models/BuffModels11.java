/*
 * Boots part 11: buff11.obj with textures/models/buff11.png, drawn by BuffModels10.
 */
package ralsadex.wingmod.models;

public class BuffModels11 extends BuffModels10
{
    public BuffModels11() {
        super(11);
    }
}
