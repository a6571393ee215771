/*
 * Checks two Glide transcoders by comparing their output bytes with bytes produced independently.
 * A solid red 4x4 bitmap, compressed by the platform as JPEG at quality 100, must match what
 * BitmapBytesTranscoder returns for the same bitmap. That transcoder must also hand the bitmap
 * back to its pool afterwards. A tiny GIF decoded by ByteBufferGifDecoder must come back from
 * GifDrawableBytesTranscoder as exactly the bytes it was decoded from.
 */
package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The two Glide transcoders, a bitmap to JPEG bytes at quality 100 and a GIF drawable to its bytes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodersTest {

    @After
    public void tearDown() {
        // Resets the Glide singleton after each test so pools and registries built by one test do
        // not reach the next.
        Glide.tearDown();
    }

    @Test
    public void bitmapBecomesJpegAtQuality100AndIsReleased() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // The expected bytes come from the same compress call at the same quality, so the
        // transcoder's output can be compared byte for byte.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, expected);
        // A 1 MiB (1 << 20) limit is far above the 64-byte bitmap, so the pool accepts it when the
        // resource is released.
        LruBitmapPool pool = new LruBitmapPool(1 << 20);

        byte[] bytes = new BitmapBytesTranscoder().transcode(BitmapResource.obtain(bitmap, pool), new Options()).get();

        assertArrayEquals(expected.toByteArray(), bytes);
        // The pool only holds the bitmap's bytes if the transcoder released the resource it was
        // given after compressing it.
        assertEquals(bitmap.getAllocationByteCount(), pool.getCurrentSize());
    }

    @Test
    public void gifDrawableBecomesItsBytes() {
        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the literal becomes the
        // GIF bytes unchanged.
        byte[] gif = "GIF89a\1\0\1\0\u0080\0\0\u00ff\u00ff\u00ff\0\0\0,\0\0\0\0\1\0\1\0\0\2\2D\1\0;"
                .getBytes(StandardCharsets.ISO_8859_1);
        GifDrawableResource drawable = new ByteBufferGifDecoder(RuntimeEnvironment.getApplication(),
                Collections.singletonList(new DefaultImageHeaderParser()), new BitmapPoolAdapter(), new LruArrayPool())
                .decode(ByteBuffer.wrap(gif), 1, 1, new Options());

        // The transcoder must return the very bytes the drawable was decoded from, not a
        // re-encoding of its frames.
        assertArrayEquals(gif, new GifDrawableBytesTranscoder().transcode(drawable, new Options()).get());
    }
}
