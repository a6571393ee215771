/*
 * Template item that loads imageUrl with Glide into the holder's image view, resized and
 * centre-cropped. It shows the selection marker only while the inherited selected flag is set, and
 * the marker is reset on every bind so a recycled holder keeps no stale state.
 */
package com.weldator.texttophoto.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.weldator.texttophoto.utils.DisplayUtils;

public final class TemplateImageItem extends ImageTemplateItem {

    public String imageUrl;
    public TemplateImageItem(String itemId) {
        super(itemId);
    }

    @Override
    public final void bindImage(ViewHolder viewHolder) {
        RequestBuilder<Drawable> request = Glide.with(viewHolder.ivImage).load(imageUrl);
        // Square thumbnail, a third of the screen width
        int size = DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / 3;
        request.apply(new RequestOptions().override(size, size).centerCrop()).into(viewHolder.ivImage);
        viewHolder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
