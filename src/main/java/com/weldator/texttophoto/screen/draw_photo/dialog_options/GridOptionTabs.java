/*
 * Builds a single-row grid of icon options for the tab type given to the constructor. setupViews
 * picks matching icon and title arrays from DialogOptionsData for types 1, 2, 3 and 5. It sets the
 * grid's span count to the number of icons. It then fills the inherited item list and adapter from
 * the base class.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldator.texttophoto.adapter.OptionTabsItem;

/**
 * Shows one grid row of icon options, chosen by tabsType.
 */
public final class GridOptionTabs extends OptionTabsBase {

    /**
     * Icon resource ids; the title for values[i] is labels[i].
     */
    private int[] values;
    private String[] labels;

    public GridOptionTabs(Context context, OptionTabsListener listener,boolean showMore, int tabsType) {
        super(context, listener,showMore, tabsType);
    }

    @Override
    protected final void setupViews() {
        super.setupViews();

        switch (tabsType) {
            case 1:
                this.values = DialogOptionsData.mainTabIcons;
                this.labels = DialogOptionsData.mainTabTitles;
                break;
            case 2:
                this.values = DialogOptionsData.textTabIcons;
                this.labels = DialogOptionsData.textTabTitles;
                break;
            case 3:
                this.values = DialogOptionsData.decorateTabIcons;
                this.labels = DialogOptionsData.decorateTabTitles;
                break;
            case 5:
                this.values = DialogOptionsData.alignTabIcons;
                this.labels = DialogOptionsData.alignTabTitles;
                break;
        }
        // Span count equals the icon count, so every option fits in one row; for example, four
        // icons give four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), this.values.length);
        this.rcvOptionsEffect.setLayoutManager(gridLayoutManager);

        OptionTabsItem item;
        // Each item's id is its index as a string; labels is read at the same index, so it needs
        // at least values.length entries.
        for(int i = 0; i<values.length; i++) {
            item = new OptionTabsItem(String.valueOf(i));
            item.iconRes = values[i];
            item.optionName = labels[i];
            items.add(item);
        }
        adapter.updateDataSet(items);
    }
}
