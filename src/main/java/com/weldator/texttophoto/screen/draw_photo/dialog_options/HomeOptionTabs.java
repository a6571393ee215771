package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.OptionTabsHomeItem;

public final class HomeOptionTabs extends OptionTabsBase {

    public HomeOptionTabs(Context context, OptionTabsBase.OptionTabsListener listener) {
        // Passes animate as true and a bottom size of 18 dp to the base class.
        super(context, listener, true, 18);
    }

    @Override
    protected final void setupViews() {
        // The base setup must run first, since items and adapter are used below.
        super.setupViews();

        rcvOptionsEffect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        OptionTabsHomeItem optionsEffectItem1 = new OptionTabsHomeItem("One");
        optionsEffectItem1.textColor = getResources().getColor(R.color.orange);
        optionsEffectItem1.name = "ẢNH NỀN";
        optionsEffectItem1.iconRes = R.drawable.ic_picture_oran;

        OptionTabsHomeItem optionsEffectItem2 = new OptionTabsHomeItem("Two");
        optionsEffectItem2.textColor = getResources().getColor(R.color.purple);
        optionsEffectItem2.name = "THƯ VIỆN";
        optionsEffectItem2.iconRes = R.drawable.ic_library;

        // Item order sets tab order: the orange item comes first, the purple item second.
        items.add(optionsEffectItem1);
        items.add(optionsEffectItem2);
        adapter.updateDataSet(items);
    }
}
