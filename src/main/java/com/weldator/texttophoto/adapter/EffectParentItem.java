/*
 * Expandable header row that groups effect items in a FlexibleAdapter list. It keeps its own
 * expanded flag for the adapter to read and set, reports the inherited subItems list as its
 * children, and places itself at expansion level zero. Binding shows a blank square one fifth of
 * the screen width next to the group name.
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

import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public final class EffectParentItem extends BaseTemplateItem implements eu.davidea.flexibleadapter.items.IExpandable, IHeader {
    public String name;
    /**
     * Set by the adapter through setExpanded and read back through isExpanded; it starts false.
     */
    private boolean expanded;

    public EffectParentItem(String id) {
        super(id);
        setDraggable(true);
        setHidden(false);
        setSelectable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_effect_parent;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<BaseTemplateItem> getSubItems() {
        return subItems;
    }

    @Override
    public int getExpansionLevel() {
        // A fixed level of zero puts every group at the top level.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The bitmap is created blank and never drawn on, so the image view shows a transparent
        // square the same size as the EffectItem thumbnails.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 5, DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 5, Bitmap.Config.ARGB_4444);
        holder.ivImage.setImageBitmap(bitmap);
        holder.tvTitle.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {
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
