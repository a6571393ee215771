package com.weldator.texttophoto.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.utils.DisplayUtils;
import com.weldator.texttophoto.widget.effect.TextEffectRenderer;

import eu.davidea.flexibleadapter.b_2;

import java.io.IOException;

/**
 * Effect preview item; the shown bitmap is scaled to a fifth of screen width and may be run
 * through an asset effect.
 */
public final class EffectItem extends ImageTemplateItem2 {
    public Bitmap bitmap;
    public String title2;
    public String assetPath;

    public EffectItem(String id) {
        super(id);
    }

    @Override
    public int c() {
        return R.layout.item_effect;
    }

    @Override
    public void a(RecyclerView.x viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TextEffectRenderer render = new TextEffectRenderer(holder.a.getContext());
        // Without a source bitmap the holder keeps whatever it showed before.
        if (bitmap == null) {
            return;
        }
        // The field is overwritten with the scaled copy, so each rebind scales the previous result
        // again.
        bitmap = Bitmap.createScaledBitmap(bitmap, DisplayUtils.getScreenSize(holder.a.getContext()).x / 5, DisplayUtils.getScreenSize(holder.a.getContext()).x / 5, false);
        if (assetPath != null) {
            try {
                // If opening the asset fails, the output bitmap below is still read.
                render.applyEffect(bitmap, holder.a.getContext().getAssets().open(assetPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The field now holds the effect output, so it is not the unmodified source.
            bitmap = render.output.getBitmap();
        }
        holder.ivImage.setImageBitmap(bitmap);
        holder.tvTitle.setText(title2);
    }

    @Override
    public RecyclerView.x a(View view, b_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    class ViewHolder extends eu.davidea.b.c {
        @BindView
        ImageView ivImage;
        @BindView
        TextView  tvTitle;

        public ViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            ButterKnife.a(this, view);
        }
    }
}
