/*
 * Font tab with type 17: a five-column grid with one FontTextItem for each font from
 * DialogOptionsData.getFonts. Each item is given the same span count as the layout. Taps go
 * through OptionTabsBase's handler, which reports items.get(position).
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldator.texttophoto.adapter.FontTextItem;

public final class FontTextOptionTabs extends OptionTabsBase {
    @Override
    protected void setupViews() {
        super.setupViews();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        for (int i = 0; i < DialogOptionsData.getFonts().size(); i++) {
            FontTextItem fontItem = new FontTextItem(String.valueOf(i));
            fontItem.fontText = DialogOptionsData.getFonts().get(i);
            // Kept equal to the grid's five columns.
            fontItem.spanCount = 5;
            items.add(fontItem);
        }
        adapter.updateDataSet(items);
    }

    public FontTextOptionTabs(Context context, OptionTabsListener listener) {
        super(context, listener, true, 17);
    }
}
