package com.weldator.texttophoto.widget.sticker_view;

import com.weldator.texttophoto.callback.Callback;

/**
 * Runs a callback when its icon is tapped.
 */
public class CallbackIconEvent {

    private final Callback callback;

    public CallbackIconEvent(Callback callback) {
        this.callback = callback;
    }

    /**
     * Called by StickerView when a touch on the icon ends without moving.
     */
    void onIconTapped() {
        callback.execute();
    }
}
