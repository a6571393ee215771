/*
 * List entry for an image effect. Binding scales the source bitmap to a square thumbnail one fifth
 * of the screen width, runs an EffectRenderer over it with an asset file when assetPath is set,
 * and shows the result with the effect name.
 */
package com.weldator.texttophoto.adapter;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.utils.DisplayUtils;
import com.weldator.texttophoto.widget.effect.EffectRenderer;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.IOException;

public final class EffectItem extends BaseTemplateItem {
    public Bitmap bitmap;
    public String name;
    public String assetPath;

    public EffectItem(String id) {
        super(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_effect;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        EffectRenderer render = new EffectRenderer(holder.itemView.getContext());
        // Without a source bitmap, binding returns before touching the views, so the holder keeps
        // whatever image and title it showed before.
        if (bitmap == null) {
            return;
        }
        // The scaled copy is kept apart from the field, so each rebind starts from the source.
        Bitmap preview = Bitmap.createScaledBitmap(bitmap, DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 5, DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 5, false);
        if (assetPath != null) {
            try {
                // The stream is opened by path from the app's assets; if opening it or applying
                // the effect throws IOException, the error is printed and binding goes on.
                render.apply(preview, holder.itemView.getContext().getAssets().open(assetPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Once an asset path is set, the view shows the renderer's image bitmap rather than
            // the plain scaled copy, whether or not the apply call succeeded. For example, on a
            // screen 1080 pixels wide the scaled copy is 216 by 216.
            preview = render.image.getBitmap();
        }
        holder.ivImage.setImageBitmap(preview);
        holder.tvTitle.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView  tvTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
