package com.weldator.texttophoto.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class DisplayUtils {

    /**
     * Returns the display size in pixels, width in x and height in y.
     */
    public static Point getScreenSize(Context context) {
        // These follow the current orientation, so width and height swap on rotation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
