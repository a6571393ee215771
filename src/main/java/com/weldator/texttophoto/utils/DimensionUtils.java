package com.weldator.texttophoto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Size, window and asset helpers shared by the screens.
 */
public final class DimensionUtils {

    public static int dpToPx(float dp, Resources resources) {
        // Rounds to the nearest pixel: 16 dp at density 2.0 gives 32 px, 1.5 dp at density 1.5
        // gives 2 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /**
     * Returns 0 when the system has no status_bar_height dimen.
     */
    public static int getStatusBarHeight(Activity activity) {
        // Looks up the framework's own dimen; getIdentifier returns 0 when it is missing.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setTranslucentStatus(Activity activity, boolean on) {
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Returns {width, height} for a w x h source scaled to the given width, keeping its aspect
     * ratio.
     */
    public static int[] calculateSize(int width, int w, int h) {
        // Integer division truncates: width 300 for a 1200 x 800 source gives {300, 200}. A w of 0
        // throws ArithmeticException.
        return new int[]{width, width * h / w};
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        // The filter flag smooths the scaled pixels.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Returns the asset folder/file as a UTF-8 string, or null when it cannot be read.
     */
    public static String readAsset(Context context, String folder, String file) {
        try (InputStream input = context.getAssets().open(folder + "/" + file)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return output.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
