/*
 * Grid cell for a solid colour choice. Binding sizes the cell to a square whose side is the screen
 * width divided by columns, shows a tick overlay when selected, hands colorCode to the ColorView,
 * and shows the default label only for the code #00FFFFFF. The holder's views are filled by Butter
 * Knife in the ViewHolder constructor.
 */
package com.weldator.texttophoto.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.utils.DisplayUtils;
import com.weldator.texttophoto.widget.ColorView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ColorDefaultItem extends BaseTemplateItem {
    /**
     * Must be above zero before binding; a value of zero makes the integer division throw
     * ArithmeticException.
     */
    public int columns;
    boolean selected;
    public String colorCode;


    public ColorDefaultItem(String id) {
        super(id);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_color_default;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ViewGroup.LayoutParams layoutParms = holder.viewParent.getLayoutParams();
        // Example: a screen 1080 pixels wide with columns set to 4 gives a 270 by 270 cell; any
        // remainder of the division is dropped.
        layoutParms.width = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / columns;
        layoutParms.height = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / columns;

        holder.viewParent.setLayoutParams(layoutParms);
        if(selected){
            holder.ivSelected.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.colorView.setColor(colorCode);
        // colorCode must be non-null here, and the comparison is exact and case-sensitive, so
        // #00ffffff does not show the default label.
        if(colorCode.equals("#00FFFFFF")){
            holder.tvDefault.setVisibility(View.VISIBLE);
        }else {
            holder.tvDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        @BindView(R.id.iv_selected)
        ImageView      ivSelected;
        @BindView(R.id.tv_default)
        TextView       tvDefault;
        @BindView(R.id.view_parent)
        RelativeLayout viewParent;
        @BindView(R.id.color_view)
        ColorView      colorView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
