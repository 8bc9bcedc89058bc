/*
 * Boots part 13: buff13.obj with textures/models/buff13.png, drawn by BuffModels10.
 */
package ralsadex.wingmod.models;

public class BuffModels13 extends BuffModels10
{
    public BuffModels13() {
        super(13);
    }
}
