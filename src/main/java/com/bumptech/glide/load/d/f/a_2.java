package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.i;

import java.io.ByteArrayOutputStream;

/**
 * Encodes a bitmap into a byte array with a fixed format and quality 100; the no-argument
 * constructor picks JPEG.
 */
public final class a_2 implements e<Bitmap, byte[]> {
    private final Bitmap.CompressFormat a;
    private final int            b;

    /**
     * The default instance uses {@link android.graphics.Bitmap.CompressFormat#JPEG}.
     */
    public a_2() {
        this(Bitmap.CompressFormat.JPEG);
    }

    private a_2(Bitmap.CompressFormat format) {
        this.a = format;
        this.b = 100;
    }

    @Override
    public final u<byte[]> a(u<Bitmap> resource, i options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.b();
        // The bitmap is read before the resource is released, so compress must run before the call
        // below.
        bitmap.compress(this.a, this.b, byteArrayOutputStream);
        // Releases the source bitmap resource; after this the bitmap must not be touched again.
        resource.d();
        return new com.bumptech.glide.load.d.b.b(byteArrayOutputStream.toByteArray());
    }
}
