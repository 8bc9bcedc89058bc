/*
 * Wing pair 12: wing12_1.obj and wing12_2.obj with wing12.png, drawn by WingModels4.
 */
package ralsadex.wingmod.models;

public class WingModels12 extends WingModels4
{
    public WingModels12() {
        super(12);
    }
}
