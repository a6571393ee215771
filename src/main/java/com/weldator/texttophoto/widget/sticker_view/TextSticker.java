package com.weldator.texttophoto.widget.sticker_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.weldator.texttophoto.R;

/**
 * Text drawn twice: the outline in strokeColor, then the fill, which glows in shadowColor. The
 * sticker is as large as its text plus a margin; lines wider than four fifths of the screen wrap.
 */
public class TextSticker extends Sticker {

    /**
     * Empty until set, so the constructor's resizeText lays out no text and the sticker starts as
     * padding only: 2 * padding on each side.
     */
    public String text = "";
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public int strokeColor = Color.TRANSPARENT;
    public int shadowColor = Color.TRANSPARENT;
    /** Kept for the editor's glow color tab; nothing draws it. */
    public int glowColor = Color.TRANSPARENT;
    /** A Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC), applied as fake bold and skew. */
    public int fontStyle = Typeface.NORMAL;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    private final int padding;
    private final int maxTextWidth;
    private final float glowRadius;
    private int textWidth;
    private int width, height;
    private StaticLayout textLayout, strokeLayout;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, metrics));
        textPaint.setColor(Color.BLACK);
        // The stroke paint copies the size only here; any later size change to textPaint must be
        // copied too, or the outline stops lining up with the fill.
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4 * metrics.density);
        // 8 dp exceeds the 6 dp glow radius and half of the 4 dp stroke, so both stay inside the
        // sticker's size.
        padding = (int) (8 * metrics.density);
        glowRadius = 6 * metrics.density;
        // For example, a 1080 px wide screen gives 864 px.
        maxTextWidth = metrics.widthPixels * 4 / 5;
        // The editor loads this resource when it repaints the sticker's background.
        backgroundResId = R.drawable.sticker_transparent_background;
        // Sets the layouts, width and height, so drawContent and the getters never see them unset.
        resizeText();
    }

    public void setTextColor(int color) {
        // Takes effect at once, while stroke and shadow colors wait for the next refreshText or
        // resizeText.
        textPaint.setColor(color);
    }

    @Override
    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    @Override
    public void setShadowColor(int color) {
        shadowColor = color;
    }

    /**
     * Applies the colors and the style to the paints and lays the text out again at the current
     * width. The sticker keeps its size.
     */
    public void refreshText() {
        applyPaints();
        // textWidth, width and height are kept, so new text wraps at the old width and may need
        // more lines than getHeight covers.
        layOutText();
    }

    /**
     * Lays the text out again and resizes the sticker to it. The matrix is kept, so the sticker
     * grows or shrinks from its top left corner.
     */
    public void resizeText() {
        // Paints first, so the measure and both layouts use the current style.
        applyPaints();
        // The widest line, capped at maxTextWidth and rounded up, so a line that fits is not
        // wrapped by a fraction: 200.3 becomes 201.
        textWidth = (int) Math.ceil(Math.min(Layout.getDesiredWidth(text, textPaint), maxTextWidth));
        layOutText();
        width = textWidth + 2 * padding;
        // Both layouts share text, width, alignment and text size, so textLayout alone gives the
        // height.
        height = textLayout.getHeight() + 2 * padding;
    }

    private void applyPaints() {
        strokePaint.setColor(strokeColor);
        // Zero offset turns the shadow into a glow on all sides; set on the fill only, so the
        // outline does not glow.
        textPaint.setShadowLayer(glowRadius, 0, 0, shadowColor);
        for (TextPaint paint : new TextPaint[]{textPaint, strokePaint}) {
            // BOLD_ITALIC holds both the BOLD and ITALIC bits, so it gets both effects.
            paint.setFakeBoldText((fontStyle & Typeface.BOLD) != 0);
            paint.setTextSkewX((fontStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        }
    }

    private void layOutText() {
        textLayout = new StaticLayout(text, textPaint, textWidth, alignment, 1f, 0f, false);
        strokeLayout = new StaticLayout(text, strokePaint, textWidth, alignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.translate(padding, padding);
        // Outline first, so the fill covers the inner half of the stroke.
        strokeLayout.draw(canvas);
        textLayout.draw(canvas);
    }
}
