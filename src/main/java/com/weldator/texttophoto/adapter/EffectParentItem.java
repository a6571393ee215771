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

import eu.davidea.flexibleadapter.b.e;
import eu.davidea.flexibleadapter.b_2;

import java.util.List;

/**
 * Expandable header over effect items; its children come from subItems.
 */
public final class EffectParentItem extends ImageTemplateItem2 implements eu.davidea.flexibleadapter.b.b, e {
    public String title3;
    private boolean expanded;

    public EffectParentItem(String id) {
        super(id);
        d(true);
        b(false);
        // Assigns the field to itself, so expanded stays false.
        this.expanded = expanded;
        c(true);
    }

    @Override
    public int c() {
        return R.layout.item_effect_parent;
    }

    @Override
    public boolean d() {
        return expanded;
    }

    @Override
    public void a(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<ImageTemplateItem2> e() {
        return subItems;
    }

    @Override
    public void a(RecyclerView.x viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A blank square one fifth of screen width stands in for the header thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(holder.a.getContext()).x / 5, DisplayUtils.getScreenSize(holder.a.getContext()).x / 5, Bitmap.Config.ARGB_4444);
        holder.ivImage.setImageBitmap(bitmap);
        holder.tvTitle.setText(title3);
    }

    @Override
    public RecyclerView.x a(View view, b_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends eu.davidea.b.b {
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
