package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

/**
 * Encodes a bitmap into a byte array with a fixed format and quality; the no-argument
 * constructor picks JPEG at quality 100.
 */
public final class BitmapBytesTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int            quality;

    /**
     * The default instance uses {@link android.graphics.Bitmap.CompressFormat#JPEG}.
     */
    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * quality is passed straight to Bitmap.compress, which takes 0 to 100 and ignores it for
     * lossless formats such as PNG.
     */
    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.compressFormat = format;
        this.quality = quality;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        // The stream grows as compress writes, so no size estimate is needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        // The bitmap is read before the resource is released, so compress must run before the call
        // below.
        bitmap.compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // Releases the source bitmap resource; after this the bitmap must not be touched again.
        resource.recycle();
        // toByteArray copies the buffer, so the returned bytes do not share the stream's storage.
        return new com.bumptech.glide.load.resource.bytes.BytesResource(byteArrayOutputStream.toByteArray());
    }
}
