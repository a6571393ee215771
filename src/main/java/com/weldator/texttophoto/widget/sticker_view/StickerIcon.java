package com.weldator.texttophoto.widget.sticker_view;

import android.graphics.drawable.Drawable;

/**
 * An icon drawn at a corner of the selected sticker. gravity picks the corner: 0 left top,
 * 1 right top, 2 left bottom, 3 right bottom. A tap on it runs iconEvent.
 */
public class StickerIcon {

    public CallbackIconEvent iconEvent;
    final Drawable drawable;
    /**
     * gravity indexes getMappedCorners at gravity * 2, so values other than 0 to 3 throw
     * ArrayIndexOutOfBoundsException.
     */
    final int gravity;
    /** The icon's center in the view, set by StickerView. */
    float x, y;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }
}
