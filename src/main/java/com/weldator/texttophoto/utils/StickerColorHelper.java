/*
 * Parses a colour string with Color.parseColor and applies it to the current sticker of a
 * StickerView when that sticker is a TextSticker. Row 7 sets the text colour, 8 the stroke colour
 * and 9 the shadow colour, and then the text is refreshed and the view updated. Other rows, no
 * current sticker, or a sticker that is not a TextSticker leave everything unchanged.
 */
package com.weldator.texttophoto.utils;

import android.graphics.Color;

import com.weldator.texttophoto.widget.sticker_view.Sticker;
import com.weldator.texttophoto.widget.sticker_view.StickerView;
import com.weldator.texttophoto.widget.sticker_view.TextSticker;

public final class StickerColorHelper {
    public static void applyStickerColor(StickerView stickerView, int row, String color) {
        Sticker sticker = stickerView.getCurrentSticker();
        switch (row) {
            case 8:
                if (sticker instanceof TextSticker) {
                    // parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException for an unknown string.
                    sticker.setStrokeColor(Color.parseColor(color));
                    ((TextSticker) sticker).refreshText();
                    stickerView.updateSticker(sticker);
                }
                break;
            case 9:
                if (sticker instanceof TextSticker) {
                    sticker.setShadowColor(Color.parseColor(color));
                    ((TextSticker) sticker).refreshText();
                    stickerView.updateSticker(sticker);
                }
                break;
            case 7:
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(Color.parseColor(color));
                    ((TextSticker) sticker).refreshText();
                    stickerView.updateSticker(sticker);
                }
                break;
        }
    }
}
