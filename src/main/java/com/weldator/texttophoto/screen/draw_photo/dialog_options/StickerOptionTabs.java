/*
 * Fills a five-column sticker grid for tab types 10 to 13. setupViews picks two parallel lists
 * from DialogOptionsData, a preview list and a full list. It pairs them index by index into items
 * that the inherited adapter displays. Any other tab type leaves both lists empty, so the grid
 * shows nothing.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldator.texttophoto.adapter.SubStickerItem;
import com.weldator.texttophoto.models.StickerItem;

import java.util.ArrayList;
import java.util.List;

public final class StickerOptionTabs extends OptionTabsBase {

    /**
     * Preview stickers; entry i pairs with subStickers entry i.
     */
    private List<StickerItem> stickers = new ArrayList<>();
    private List<StickerItem> subStickers = new ArrayList<>();


    public StickerOptionTabs(Context context, OptionTabsListener listener, int tabsType) {
        super(context, listener, true, tabsType);
    }

    @Override
    protected final void setupViews() {
        super.setupViews();

        // Type 10 calls getStickers twice, so preview and full lists come from the same source.
        switch (tabsType) {
            case 10:
                stickers = DialogOptionsData.getStickers();
                subStickers = DialogOptionsData.getStickers();
                break;
            case 11:
                stickers = DialogOptionsData.getOverlayPreviewStickers();
                subStickers = DialogOptionsData.getOverlayStickers();
                break;
            case 12:
                stickers = DialogOptionsData.getTypographyPreviewStickers();
                subStickers = DialogOptionsData.getTypographyStickers();
                break;
            case 13:
                stickers = DialogOptionsData.getBorderPreviewStickers();
                subStickers = DialogOptionsData.getBorderStickers();
                break;
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        this.rcvOptionsEffect.setLayoutManager(gridLayoutManager);

        SubStickerItem item;
        // The loop runs over subStickers, so stickers must hold at least as many entries or get(i)
        // throws.
        for(int i = 0; i<subStickers.size(); i++) {
            item = new SubStickerItem(String.valueOf(i));
            item.sticker = stickers.get(i);
            item.parentSticker = subStickers.get(i);
            // Span count 5 matches the layout manager's column count above.
            item.spanCount = 5;
            items.add(item);
        }
        adapter.updateDataSet(items);
    }
}
