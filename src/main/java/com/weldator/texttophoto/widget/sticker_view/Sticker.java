package com.weldator.texttophoto.widget.sticker_view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Something drawn on a StickerView. Its content lies between (0, 0) and (getWidth(), getHeight())
 * and matrix places it in the view.
 */
public abstract class Sticker {

    public Matrix matrix = new Matrix();
    /** Set by the editor once it has recorded a scale and center to restore this sticker to. */
    public boolean hasSavedTransform;
    public boolean showBackground;
    public int backgroundResId;
    private Drawable background;

    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void drawContent(Canvas canvas);

    /**
     * Draws the background, stretched to the sticker's bounds, and the content above it.
     */
    public void draw(Canvas canvas) {
        // save and restore keep this sticker's matrix off the canvas for whatever is drawn next.
        canvas.save();
        canvas.concat(matrix);
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        drawContent(canvas);
        canvas.restore();
    }

    public void setMatrix(Matrix matrix) {
        // Copies the values, so later changes to the argument do not move this sticker.
        this.matrix.set(matrix);
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** Only text stickers have a stroke; others ignore it. */
    public void setStrokeColor(int color) {
    }

    /** Only text stickers have a shadow; others ignore it. */
    public void setShadowColor(int color) {
    }

    /**
     * The center in the sticker's own coordinates, before the matrix.
     */
    public PointF getCenterPoint() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * The bounds as placed in the view: the axis-aligned box around them when rotated.
     */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        // mapRect gives the box around the mapped corners, so it grows under rotation.
        matrix.mapRect(bound);
        return bound;
    }

    /**
     * The matrix's scale, whatever its rotation.
     */
    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Example: scale 2 rotated 90 degrees has MSCALE_X 0 and MSKEW_Y 2, giving 2. This assumes
        // no skew.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * The corners left top, right top, left bottom, right bottom as placed in the view, as x, y
     * pairs.
     */
    float[] getMappedCorners() {
        float[] corners = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as a zero scale, hits nothing.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Points on the edge count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
