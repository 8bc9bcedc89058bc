/*
 * Boots part 12: buff12.obj with textures/models/buff12.png, drawn by BuffModels10.
 */
package ralsadex.wingmod.models;

public class BuffModels12 extends BuffModels10
{
    public BuffModels12() {
        super(12);
    }
}
