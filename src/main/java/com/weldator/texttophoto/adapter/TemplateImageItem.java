package com.weldator.texttophoto.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f.e;
import com.bumptech.glide.i;
import com.weldator.texttophoto.utils.ScreenUtils;

/**
 * Binds one template thumbnail and shows the selection mark only on the selected item.
 */
public final class TemplateImageItem extends ImageTemplateItem {

    public String imageUrl;
    public TemplateImageItem(String itemId) {
        super(itemId);
    }

    @Override
    public final void bindImage(ViewHolder viewHolder) {
        i<Drawable> request = c_2.a(viewHolder.ivImage).a(imageUrl);
        // Square thumbnail, a third of the screen width
        int size = ScreenUtils.getDisplaySize(viewHolder.a.getContext()).x / 3;
        request.a(new e().b(size, size).d()).a(viewHolder.ivImage);
        // GONE rather than INVISIBLE, and set on every bind so a recycled holder never keeps an
        // old mark.
        viewHolder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
