package com.weldator.texttophoto.widget.sticker_view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class StickerUtils {
    /**
     * Writes the bitmap to the file as a JPEG at quality 100 and has the media scanner index it.
     * Returns the file's path, or null when there is no file or it cannot be written.
     */
    public static String saveImage(Activity activity, File file, Bitmap bitmap) {
        if (file == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // After a failed encode, the file created above is not deleted.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Runs after the stream is closed, so the scanner sees the complete file.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }
}
