package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.i;

public final class d implements e<com.bumptech.glide.load.d.e.c, byte[]> {
    @Override
    public final u<byte[]> a(u<com.bumptech.glide.load.d.e.c> resource, i options) {
        // The payload bytes of the decoded resource are copied out and wrapped as a new byte
        // resource.
        return new com.bumptech.glide.load.d.b.b(com.bumptech.glide.h.a_2.a(resource.b().b()));
    }
}
