package com.weldator.texttophoto.widget.sticker_view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A drawable at its intrinsic size. A color filter set on it tints the sticker.
 */
public class DrawableSticker extends Sticker {

    public Drawable drawable;
    /** The sticker set it was added from; the editor uses 10 to 13. */
    public int type;
    /** The tint last applied by the editor, 0 while untinted. */
    public int color;

    public DrawableSticker(Drawable drawable) {
        // mutate so that a tint stays on this sticker and does not reach other drawables loaded
        // from the same resource.
        this.drawable = drawable.mutate();
    }

    @Override
    public int getWidth() {
        // getIntrinsicWidth is -1 for drawables without a size, such as a plain color.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // The bounds cover the sticker's own box and the canvas matrix does the placing, so they
        // are the same on every draw.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
