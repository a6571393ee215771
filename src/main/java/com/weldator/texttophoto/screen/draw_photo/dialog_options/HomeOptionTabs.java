/*
 * Sets up the home option strip with two fixed entries, background and library, in a horizontal
 * list. The strip is built in setupViews after the base class has prepared the list view, item
 * list and adapter.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.OptionTabsHomeItem;

public final class HomeOptionTabs extends OptionTabsBase {

    public HomeOptionTabs(Context context, OptionTabsBase.OptionTabsListener listener) {
        // Shows the arrow and uses tab type 18.
        super(context, listener, true, 18);
    }

    @Override
    protected final void setupViews() {
        super.setupViews();

        // Horizontal and not reversed, so items show left to right in the order they are added.
        rcvOptionsEffect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Ids "One" and "Two" tell the two items apart; names are fixed literals, not string
        // resources.
        OptionTabsHomeItem backgroundItem = new OptionTabsHomeItem("One");
        backgroundItem.textColor = getResources().getColor(R.color.orange);
        backgroundItem.name = "ẢNH NỀN";
        backgroundItem.iconRes = R.drawable.ic_picture_oran;

        OptionTabsHomeItem libraryItem = new OptionTabsHomeItem("Two");
        libraryItem.textColor = getResources().getColor(R.color.purple);
        libraryItem.name = "THƯ VIỆN";
        libraryItem.iconRes = R.drawable.ic_library;

        // Adding order sets display order, so background comes first.
        items.add(backgroundItem);
        items.add(libraryItem);
        adapter.updateDataSet(items);
    }
}
