/*
 * Text style tab with type 2: a single-column list of TextFontItems, one for each entry from
 * DialogOptionsData.getTextOptions. Selection doesn't go through the adapter's item click, which
 * does nothing here. Instead, each item holds a listener that forwards its position, item and tab
 * type to this tab's OptionTabsListener.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import com.weldator.texttophoto.adapter.BaseTemplateItem;
import com.weldator.texttophoto.adapter.TextFontItem;

public final class FontTextNewOptionTabs extends OptionTabsBase {
    @Override
    protected void setupViews() {
        super.setupViews();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        for (int i = 0; i < DialogOptionsData.getTextOptions().size(); i++) {
            TextFontItem textItem = new TextFontItem(String.valueOf(i));
            textItem.fontTextNew = DialogOptionsData.getTextOptions().get(i);
            // The lambda's tabsType parameter shadows the field, so the value reported is whatever
            // the item passes in.
            textItem.listener = (view, position, tabItem, tabsType) -> {
                onItemClicked(view, position, tabItem, tabsType);
            };
            items.add(textItem);
        }
        adapter.updateDataSet(items);
    }

    public FontTextNewOptionTabs(Context context, OptionTabsListener listener) {
        super(context, listener, true, 2);
    }

    private void onItemClicked(View view, int position, BaseTemplateItem tabItem, int tabsType) {
        if (listener != null) {
            listener.onItemSelected(position, tabItem, tabsType);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Returns false without notifying the listener; selections are reported only through the
        // item listeners set in setupViews.
        return false;
    }
}
