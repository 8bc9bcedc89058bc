/*
 * Wing pair 11: wing11_1.obj and wing11_2.obj with wing11.png, drawn by WingModels4.
 */
package ralsadex.wingmod.models;

public class WingModels11 extends WingModels4
{
    public WingModels11() {
        super(11);
    }
}
