/*
 * Tests that StickerView hit-tests taps against each sticker's transformed bounds, preferring the
 * sticker drawn on top, and that createBitmap renders stickers without selection decorations.
 * setUp builds one fixed scene of two squares and an icon that both tests share, and each test
 * starts from it.
 */
package com.weldator.texttophoto;

import android.graphics.*;
import android.graphics.drawable.*;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weldator.texttophoto.widget.sticker_view.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.*;

/** The sticker view's own rules: which sticker a tap hits, and the picture it exports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private final StickerView view = new StickerView(RuntimeEnvironment.getApplication(), null);
    private final DrawableSticker below = square(Color.RED, 100);
    private final DrawableSticker above = square(Color.BLUE, 60);

    /** In a 200 x 200 view: below at 50..150, above at 70..130, a green icon at the right bottom corner. */
    @Before
    public void setUp() {
        view.setIcons(Arrays.asList(new StickerIcon(new ColorDrawable(Color.GREEN), 3)));
        view.updateConstraints();
        int size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 200, 200);
        view.addSticker(below);
        view.addSticker(above);
    }

    @Test
    public void tapSelectsTheTopStickerUnderTheFingerAndMissesOutsideARotatedOne() {
        // (100,100) lies inside both squares, so the later-added blue one must win.
        assertTrue(tap(100, 100));
        assertSame(above, view.getCurrentSticker());
        // (60,60) lies inside red 50..150 but outside blue 70..130.
        tap(60, 60);
        assertSame(below, view.getCurrentSticker());
        // Rotating red 45° about its centre makes a diamond with |dx|+|dy| ≤ 50·√2 ≈ 70.7 from
        // (100,100).
        below.matrix.postRotate(45, 100, 100);
        // (55,55) was inside the upright square, but |−45|+|−45| = 90 > 70.7 now misses, and the
        // miss clears the selection.
        assertFalse(tap(55, 55));
        assertNull(view.getCurrentSticker());
        // (100,35) was above the upright square, but |0|+65 = 65 ≤ 70.7 is inside the diamond.
        tap(100, 35);
        assertSame(below, view.getCurrentSticker());
    }

    @Test
    public void createBitmapDrawsTheStickersWithoutBorderOrIcons() {
        // Captured with a sticker still selected, so this frame includes the icon.
        Bitmap selected = draw();
        Bitmap exported = view.createBitmap();
        // With nothing selected, a plain draw must match the export exactly.
        view.setHandlingSticker(null);
        assertTrue(exported.sameAs(draw()));
        assertEquals(Color.GREEN, selected.getPixel(130, 130));
        // (128,128) is just inside blue's corner, where a border would otherwise show.
        assertEquals(Color.BLUE, exported.getPixel(128, 128));
        assertEquals(Color.RED, exported.getPixel(52, 52));
    }

    private boolean tap(float x, float y) {
        long time = SystemClock.uptimeMillis();
        // Only the ACTION_DOWN result is reported; the up event just finishes the gesture.
        boolean handled = view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        return handled;
    }

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static DrawableSticker square(int color, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new DrawableSticker(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap));
    }
}
