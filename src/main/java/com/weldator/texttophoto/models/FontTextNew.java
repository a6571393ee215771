/*
 * Extends FontText with an integer tab type, which the four-argument constructor sets and the
 * three-argument one leaves at 0 until setTabType is called.
 */
package com.weldator.texttophoto.models;

public class FontTextNew extends FontText {
    public int tabType;

    public FontTextNew(int ID, String name, boolean isAssets) {
        super(ID, name, isAssets);
    }

    public FontTextNew(int ID, String name, boolean isAssets, int tabType) {
        super(ID, name, isAssets);
        this.tabType = tabType;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
