/*
 * Boots part 17: buff17.obj with textures/models/buff17.png, drawn by BuffModels10.
 */
package ralsadex.wingmod.models;

public class BuffModels17 extends BuffModels10
{
    public BuffModels17() {
        super(17);
    }
}
