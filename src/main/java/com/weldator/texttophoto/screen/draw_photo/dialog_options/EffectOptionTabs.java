package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.weldator.texttophoto.adapter.EffectItem;
import com.weldator.texttophoto.adapter.EffectParentItem;
import com.weldator.texttophoto.adapter.BaseTemplateItem;

/**
 * Filter strip for tab type 4 with three groups, A, B and C. Each group starts with a "Default"
 * entry and is followed by one entry per filter asset.
 */
public final class EffectOptionTabs extends OptionTabsBase {
    private Bitmap bitmap;

    @Override
    public void setupViews() {
        super.setupViews();
        // Clears any earlier entries, since setup would otherwise append a second set of groups.
        items.clear();

        // effect parent A
        EffectParentItem effectParentA = new EffectParentItem(String.valueOf("A"));
        effectParentA.title3 = "A";
        EffectItem effectItemA = new EffectItem(String.valueOf("ADefault"));
        effectItemA.title2 = "Default";
        // The bitmap is copied into each item at setup time. A setBitmap call after setup does not
        // reach existing items.
        effectItemA.bitmap = bitmap;
        effectParentA.addSubItem(effectItemA);
        for (int i = 0; i < DialogOptionsData.getFilterPaths("A").size(); i++) {
            // Ids count from 0 while titles count from 1. For example, the first filter has id
            // "A0" and title "A1".
            EffectItem effectItem = new EffectItem(String.valueOf("A" + i));
            effectItem.title2 = "A" + (i + 1);
            effectItem.bitmap = bitmap;
            effectItem.assetPath = DialogOptionsData.getFilterPaths("A").get(i);
            effectParentA.addSubItem(effectItem);
        }

        // effect parent B
        EffectParentItem effectParentFontB = new EffectParentItem(String.valueOf("B"));
        effectParentFontB.title3 = "B";
        EffectItem effectItemB = new EffectItem(String.valueOf("BDefault"));
        effectItemB.title2 = "Default";
        effectItemB.bitmap = bitmap;
        effectParentFontB.addSubItem(effectItemB);
        for (int i = 0; i < DialogOptionsData.getFilterPaths("B").size(); i++) {
            EffectItem effectItem = new EffectItem(String.valueOf("B" + i));
            effectItem.title2 = "B" + (i + 1);
            effectItem.bitmap = bitmap;
            effectItem.assetPath = DialogOptionsData.getFilterPaths("B").get(i);
            effectParentFontB.addSubItem(effectItem);
        }

        // effect parent C
        EffectParentItem effectParentC = new EffectParentItem(String.valueOf("C"));
        effectParentC.title3 = "C";
        EffectItem effectItemC = new EffectItem(String.valueOf("CDefault"));
        effectItemC.title2 = "Default";
        effectItemC.bitmap = bitmap;
        effectParentC.addSubItem(effectItemC);
        for (int i = 0; i < DialogOptionsData.getFilterPaths("C").size(); i++) {
            EffectItem effectItem = new EffectItem(String.valueOf("C" + i));
            effectItem.title2 = "C" + (i + 1);
            effectItem.bitmap = bitmap;
            effectItem.assetPath = DialogOptionsData.getFilterPaths("C").get(i);
            effectParentC.addSubItem(effectItem);
        }

        items.add(effectParentA);
        items.add(effectParentFontB);
        items.add(effectParentC);

        // Horizontal layout replaces whatever the base set up, so the groups scroll sideways.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvOptionsEffect.setLayoutManager(layoutManager1);
        adapter.updateDataSet(items);
    }

    public EffectOptionTabs(Context context, OptionTabsListener listener) {
        super(context, listener, true, 4);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Only takes effect if called before the posted setup runs.
     */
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
        // items holds only the three group entries, so the clicked row is read from the adapter.
        // Only EffectItem rows reach the listener, and group rows are ignored.
        if (adapter.getItem(position) instanceof EffectItem) {
            if (listener != null) {
                listener.onItemSelected(position, (BaseTemplateItem) adapter.getItem(position), tabsType);
            }
        }
        return false;
    }
}
