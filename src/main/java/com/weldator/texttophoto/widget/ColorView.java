/*
 * Draws a filled, anti-aliased circle centered in the view, in a color set from a hex string.
 */
package com.weldator.texttophoto.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(30);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse; invalidate
     * schedules a redraw in the new color.
     */
    public void setColor(String colorHex) {
        paint.setColor(Color.parseColor(colorHex));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getWidth() / 2 is integer division, so a width of 45 px gives a radius of 22.
        float radius = getWidth() / 2;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }
}
