/*
 * Effect picker tab with type 4, shown as a horizontal list of three groups: A, B and C. Each
 * group holds a Default item followed by one item for each filter path that
 * DialogOptionsData.getFilterPaths returns for that letter. Every item carries the bitmap last
 * passed to setBitmap. setupViews clears and refills items, so refresh rebuilds the groups after
 * the bitmap changes. A tap is reported to the listener only for effect items, not group headers.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.weldator.texttophoto.adapter.EffectItem;
import com.weldator.texttophoto.adapter.EffectParentItem;
import com.weldator.texttophoto.adapter.BaseTemplateItem;

public final class EffectOptionTabs extends OptionTabsBase {
    private Bitmap bitmap;

    @Override
    public void setupViews() {
        super.setupViews();
        // Clearing first stops refresh from appending a second copy of every group to the shared
        // items list.
        items.clear();

        // effect parent A
        EffectParentItem effectParentA = new EffectParentItem("A");
        effectParentA.name = "A";
        EffectItem effectItemA = new EffectItem("ADefault");
        effectItemA.name = "Default";
        effectItemA.bitmap = bitmap;
        effectParentA.addSubItem(effectItemA);
        // getFilterPaths is called again for the loop test and for each path on every pass.
        for (int i = 0; i < DialogOptionsData.getFilterPaths("A").size(); i++) {
            // Ids start at A0 while shown names start at A1; for example, with two paths the group
            // holds ADefault, A0 and A1, named Default, A1 and A2.
            EffectItem effectItem = new EffectItem("A" + i);
            effectItem.name = "A" + (i + 1);
            effectItem.bitmap = bitmap;
            effectItem.assetPath = DialogOptionsData.getFilterPaths("A").get(i);
            effectParentA.addSubItem(effectItem);
        }

        // effect parent B
        EffectParentItem effectParentB = new EffectParentItem("B");
        effectParentB.name = "B";
        EffectItem effectItemB = new EffectItem("BDefault");
        effectItemB.name = "Default";
        effectItemB.bitmap = bitmap;
        effectParentB.addSubItem(effectItemB);
        for (int i = 0; i < DialogOptionsData.getFilterPaths("B").size(); i++) {
            EffectItem effectItem = new EffectItem("B" + i);
            effectItem.name = "B" + (i + 1);
            effectItem.bitmap = bitmap;
            effectItem.assetPath = DialogOptionsData.getFilterPaths("B").get(i);
            effectParentB.addSubItem(effectItem);
        }

        // effect parent C
        EffectParentItem effectParentC = new EffectParentItem("C");
        effectParentC.name = "C";
        EffectItem effectItemC = new EffectItem("CDefault");
        effectItemC.name = "Default";
        effectItemC.bitmap = bitmap;
        effectParentC.addSubItem(effectItemC);
        for (int i = 0; i < DialogOptionsData.getFilterPaths("C").size(); i++) {
            EffectItem effectItem = new EffectItem("C" + i);
            effectItem.name = "C" + (i + 1);
            effectItem.bitmap = bitmap;
            effectItem.assetPath = DialogOptionsData.getFilterPaths("C").get(i);
            effectParentC.addSubItem(effectItem);
        }

        // Groups are added in A, B, C order, which is the order they appear in.
        items.add(effectParentA);
        items.add(effectParentB);
        items.add(effectParentC);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvOptionsEffect.setLayoutManager(layoutManager);
        adapter.updateDataSet(items);
    }

    public EffectOptionTabs(Context context, OptionTabsListener listener) {
        super(context, listener, true, 4);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Rebuilds the groups from the bitmap last set.
     */
    public void refresh() {
        setupViews();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Group headers are ignored. The item is taken from the adapter rather than from items,
        // because items holds only the three groups.
        if (adapter.getItem(position) instanceof EffectItem) {
            if (listener != null) {
                listener.onItemSelected(position, (BaseTemplateItem) adapter.getItem(position), tabsType);
            }
        }
        return false;
    }
}
