package com.weldator.texttophoto.widget.effect;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Applies a Photoshop curves file (.acv) to a copy of a bitmap; the result is image.getBitmap().
 */
public class EffectRenderer {

    public BitmapDrawable image;
    private Resources resources;

    public EffectRenderer(Context context) {
        resources = context.getResources();
        // Until apply runs, image holds no bitmap.
        image = new BitmapDrawable(resources, (Bitmap) null);
    }

    /**
     * Reads the composite, red, green and blue curves (later ones are ignored) and closes the
     * stream. A stream that cannot be read leaves the input itself as the result.
     */
    public void apply(Bitmap bitmap, InputStream in) {
        int[][] curves = new int[4][];
        try (DataInputStream data = new DataInputStream(in)) {
            // The version is read only to skip past it; any value is accepted.
            data.readUnsignedShort(); // version
            int count = data.readUnsignedShort();
            // Curves past the fourth stay unread and are dropped when the stream closes.
            for (int c = 0; c < Math.min(count, 4); c++) {
                int n = data.readUnsignedShort();
                int[] x = new int[n];
                int[] y = new int[n];
                // Each point is stored as (output, input).
                for (int i = 0; i < n; i++) {
                    y[i] = data.readUnsignedShort();
                    x[i] = data.readUnsignedShort();
                }
                curves[c] = curve(x, y);
            }
        } catch (IOException e) {
            // EOFException is an IOException, so a truncated file also leaves the input unchanged.
            image = new BitmapDrawable(resources, bitmap);
            return;
        }
        for (int c = 0; c < 4; c++) {
            // Channels the file lacks get the identity table, which maps each value to itself.
            if (curves[c] == null) {
                curves[c] = curve(new int[]{0, 255}, new int[]{0, 255});
            }
        }
        // The copy is mutable, as setPixels requires; the input bitmap is left untouched.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Holds every pixel at once: 1000 x 1000 pixels take 4 MB.
        int[] pixels = new int[result.getWidth() * result.getHeight()];
        result.getPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        int[] all = curves[0];
        for (int i = 0; i < pixels.length; i++) {
            // Alpha passes through unchanged.
            int p = pixels[i];
            // The composite curve applies after the channel's own, as in Photoshop.
            pixels[i] = (p & 0xff000000) | all[curves[1][(p >> 16) & 0xff]] << 16
                    | all[curves[2][(p >> 8) & 0xff]] << 8 | all[curves[3][p & 0xff]];
        }
        result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        image = new BitmapDrawable(resources, result);
    }

    /**
     * A 256-entry table of the natural cubic spline through the points (x ascending), flat
     * beyond the end points and clamped to 0..255.
     */
    private static int[] curve(int[] x, int[] y) {
        int n = x.length;
        // m holds the second derivatives, zero at both ends.
        double[] m = new double[n];
        double[] u = new double[n];
        // Forward sweep of the tridiagonal system; sig is where x[i] falls between its neighbours,
        // from 0 to 1.
        for (int i = 1; i < n - 1; i++) {
            double sig = (double) (x[i] - x[i - 1]) / (x[i + 1] - x[i - 1]);
            double p = sig * m[i - 1] + 2;
            m[i] = (sig - 1) / p;
            u[i] = (double) (y[i + 1] - y[i]) / (x[i + 1] - x[i]) - (double) (y[i] - y[i - 1]) / (x[i] - x[i - 1]);
            u[i] = (6 * u[i] / (x[i + 1] - x[i - 1]) - sig * u[i - 1]) / p;
        }
        // m[0] comes out 0 because m[0] and u[0] are never set, which gives the natural end
        // condition.
        for (int i = n - 2; i >= 0; i--) {
            m[i] = m[i] * m[i + 1] + u[i];
        }
        int[] table = new int[256];
        // k only moves forward because v rises, so each segment is found once.
        int k = 0;
        for (int v = 0; v < 256; v++) {
            double out;
            if (v <= x[0]) {
                out = y[0];
            } else if (v >= x[n - 1]) {
                out = y[n - 1];
            } else {
                while (v > x[k + 1]) {
                    k++;
                }
                double h = x[k + 1] - x[k];
                double a = (x[k + 1] - v) / h;
                double b = (v - x[k]) / h;
                // Example: with the points (0, 0) and (255, 255), m is all zero and out equals v.
                out = a * y[k] + b * y[k + 1] + ((a * a * a - a) * m[k] + (b * b * b - b) * m[k + 1]) * h * h / 6;
            }
            // The spline can overshoot between points, so the rounded value is clamped.
            table[v] = Math.max(0, Math.min(255, (int) Math.round(out)));
        }
        return table;
    }
}
