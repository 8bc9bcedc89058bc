/*
 * Passes 8 to WingModels4's constructor and adds nothing else.
 */
package ralsadex.wingmod.models;

public class WingModels8 extends WingModels4
{
    public WingModels8() {
        super(8);
    }
}
