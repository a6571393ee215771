/*
 * Checks EffectRenderer's curves effect on single-pixel bitmaps. acv() builds a curves stream in
 * memory, pixel() gives a one-pixel bitmap, and the renderer's result is read back from its image
 * view. One test traces a pixel through per-channel curves and then the composite curve. The other
 * shows that a stream it cannot read leaves the picture object and its pixel as they were.
 */
package com.weldator.texttophoto;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.weldator.texttophoto.widget.effect.EffectRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The curves rules the editor's effects rest on (widget/effect/EffectRenderer). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectRendererTest {

    /** .acv bytes: version, curve count, then per curve its points as (output, input). */
    private static InputStream acv(int[]... curves) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // DataOutputStream writes each short as two big-endian bytes; the first value is the
        // version and the second is how many curves follow.
        out.writeShort(4);
        out.writeShort(curves.length);
        for (int[] points : curves) {
            // Each curve starts with its point count, half the number of values, since every point
            // is an output value and an input value.
            out.writeShort(points.length / 2);
            for (int v : points) {
                out.writeShort(v);
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    private static Bitmap pixel(int color) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void curvesMapEachChannelThenTheComposite() throws IOException {
        EffectRenderer renderer = new EffectRenderer(RuntimeEnvironment.getApplication());
        // composite halves (255 -> 128), red inverts, green passes (128 -> 64), blue has no curve
        renderer.apply(pixel(Color.rgb(10, 128, 30)), acv(
                new int[]{0, 0, 128, 255},
                new int[]{255, 0, 0, 255},
                new int[]{0, 0, 64, 128, 255, 255}));
        int p = renderer.image.getBitmap().getPixel(0, 0);
        assertEquals(Color.rgb(123, 32, 15), p);
    }

    @Test
    public void unreadableStreamLeavesThePicture() {
        EffectRenderer renderer = new EffectRenderer(RuntimeEnvironment.getApplication());
        Bitmap picture = pixel(Color.RED);
        renderer.apply(picture, new ByteArrayInputStream(new byte[]{0, 4, 0, 1, 0}));
        // The renderer must keep the original bitmap object rather than a copy when the curves
        // cannot be read.
        assertSame(picture, renderer.image.getBitmap());
        assertEquals(Color.RED, picture.getPixel(0, 0));
    }
}
