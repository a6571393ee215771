/*
 * Holds one font entry: a preview drawable resource id, a name and a new flag. The fields are set
 * only by the constructors and read through getters.
 */
package com.weldator.texttophoto.models;

/**
 * A font asset and the drawable that previews it.
 */
public class FontText {
    private int image;
    private String name;
    private boolean isNew;

    /**
     * Leaves isNew false.
     */
    public FontText(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public FontText(int image, String name, boolean isNew) {
        this(image, name);
        this.isNew = isNew;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isNew() {
        return isNew;
    }
}
