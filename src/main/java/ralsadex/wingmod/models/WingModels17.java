/*
 * Wing pair 17: wing17_1.obj and wing17_2.obj with wing17.png, drawn by WingModels4.
 */
package ralsadex.wingmod.models;

public class WingModels17 extends WingModels4
{
    public WingModels17() {
        super(17);
    }
}
