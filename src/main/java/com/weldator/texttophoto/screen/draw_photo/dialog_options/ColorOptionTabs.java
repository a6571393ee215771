/*
 * Color picker tab: a five-column grid of swatches, one for each entry in
 * TemplateResources.colorHexes. For tab types 8 and 9, a transparent default swatch comes first.
 * Setup runs through OptionTabsBase, which builds the adapter around the shared items list.
 * Selection lives in each ColorTemplateItem's selected flag, which is set either by selectColor
 * from a color int or by a tap. Every change pushes the whole list to the adapter again.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.weldator.texttophoto.adapter.ColorDefaultItem;
import com.weldator.texttophoto.adapter.ColorTemplateItem;
import com.weldator.texttophoto.adapter.BaseTemplateItem;
import com.weldator.texttophoto.screen.template_screen.TemplateResources;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.widget.GridSpacingItemDecoration;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

public final class ColorOptionTabs extends OptionTabsBase {
    @Override
    protected void setupViews() {
        super.setupViews();
        SmoothScrollGridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(getContext(), 5);
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        // One dp, converted to pixels, is passed as both spacing arguments of the grid decoration.
        int spaceByDp = DimensionUtils.dpToPx(1.0F, getResources());
        rcvOptionsEffect.addItemDecoration(new GridSpacingItemDecoration(spaceByDp, spaceByDp));
        rcvOptionsEffect.setAdapter(adapter);

        // Color default
        if (tabsType == 8 || tabsType == 9) {
            // Its alpha is 00, so the swatch is fully transparent; because it is a
            // ColorDefaultItem, selectColor and onItemClick never change its selected flag.
            ColorDefaultItem colorDefaultItem = new ColorDefaultItem("default");
            colorDefaultItem.columns = 5;
            colorDefaultItem.colorCode = "#00FFFFFF";
            items.add(colorDefaultItem);
        }

        for (int i = 0; i < TemplateResources.colorHexes.length; i++) {
            // Item ids are the array index as a string, for example "0" for the first color, so
            // they don't clash with the default swatch's id "default".
            ColorTemplateItem colorTemplateItem = new ColorTemplateItem(String.valueOf(i));
            colorTemplateItem.colorCode = TemplateResources.colorHexes[i];
            colorTemplateItem.columns = 5;
            items.add(colorTemplateItem);
        }
        adapter.updateDataSet(items);
        // Replaces the more-button listener the base class set; both report onTabMore with this
        // tab's type.
        ivMore.setOnClickListener(this::onMoreClicked);
    }

    private void onMoreClicked(View view) {
        if (listener != null) {
            listener.onTabMore(tabsType);
        }
    }

    public ColorOptionTabs(Context context, OptionTabsListener listener, int tabsType) {
        super(context, listener, true, tabsType);
    }

    /**
     * Marks as selected only the swatches whose parsed hex equals the given ARGB int, and clears
     * all others. For example, 0xFFFF0000 matches "#FF0000", because parseColor gives six-digit
     * codes full alpha. If nothing matches, every swatch ends up unselected.
     */
    public void selectColor(int color) {
        for (BaseTemplateItem subItem : items) {
            if (subItem instanceof ColorTemplateItem) {
                ColorTemplateItem colorTemplateItem = (ColorTemplateItem) subItem;
                if (color == Color.parseColor(colorTemplateItem.colorCode)) {
                    colorTemplateItem.selected = true;
                } else {
                    colorTemplateItem.selected = false;
                }
            }
        }
        adapter.updateDataSet(items);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        BaseTemplateItem item = (BaseTemplateItem) adapter.getItem(position);
        for (BaseTemplateItem subItem : items) {
            if (subItem instanceof ColorTemplateItem) {
                if (item.getItemId().equals(subItem.getItemId())) {
                    ((ColorTemplateItem) subItem).selected = true;
                } else {
                    ((ColorTemplateItem) subItem).selected = false;
                }
            }
        }
        adapter.updateDataSet(items);
        return super.onItemClick(view, position);
    }
}
