/*
 * Holds one sticker's drawable resource id and a new flag. The constructor sets only the id, so
 * isNewSticker always returns false.
 */
package com.weldator.texttophoto.models;

/**
 * A sticker given by its drawable resource.
 */
public class StickerItem {
    private int imageSticker;
    private boolean newSticker;

    public StickerItem(int imageSticker) {
        this.imageSticker = imageSticker;
    }

    public int getImageSticker() {
        return imageSticker;
    }

    public boolean isNewSticker() {
        return newSticker;
    }
}
