/*
 * Grid cell that previews a colour as an image: each bind builds a square bitmap whose side is the
 * screen width divided by columns, fills it with the parsed colour, shows it, and toggles a tick
 * overlay from selected.
 */
package com.weldator.texttophoto.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ColorTemplateItem extends BaseTemplateItem {
    public int columns;
    public boolean selected;
    public String colorCode;


    public ColorTemplateItem(String id) {
        super(id);

    }

    @Override
    public int getLayoutId() {
        return R.layout.image_template_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A new bitmap is made on every bind. A columns value of zero throws, and ARGB_4444 keeps
        // four bits per channel, so close shades can look the same in the preview.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(holder.itemView.getContext()).x / columns, DisplayUtils.getScreenSize(holder.itemView.getContext()).x / columns, Bitmap.Config.ARGB_4444);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorCode must be a valid code such as #RRGGBB.
        bitmap.eraseColor(Color.parseColor(colorCode));
        holder.ivImage.setImageBitmap(bitmap);
        if(selected){
            holder.ivSelected.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
