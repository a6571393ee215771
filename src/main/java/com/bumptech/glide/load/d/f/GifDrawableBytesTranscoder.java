/*
 * Wraps a GIF drawable's data as a byte resource by copying the bytes of the drawable's backing
 * buffer into a new array, which BytesResource then holds.
 */
package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class GifDrawableBytesTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> {
    @Override
    public final Resource<byte[]> transcode(Resource<com.bumptech.glide.load.resource.gif.GifDrawable> resource, Options options) {
        return new com.bumptech.glide.load.resource.bytes.BytesResource(com.bumptech.glide.util.ByteBufferUtil.toBytes(resource.get().getBuffer()));
    }
}
