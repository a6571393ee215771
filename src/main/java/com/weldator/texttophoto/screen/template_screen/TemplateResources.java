/*
 * Static template data: drawable arrays for five photo categories, color hex strings, background
 * drawables and text alignments, plus a query that lists image file paths from the device's media
 * store. ImageTemplateFragment reads the five photo arrays in a fixed order and pairs them by
 * index with its header titles, so changing an array's position here moves its photos under a
 * different title. All arrays are public and mutable, shared by every caller.
 */
package com.weldator.texttophoto.screen.template_screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Layout;

import com.weldator.texttophoto.R;

import java.util.ArrayList;

public final class TemplateResources {

    /**
     * Returns the file-path column for every image in external media storage. The cursor is
     * closed on return and on exceptions.
     */
    public static ArrayList<String> getGalleryImagePaths(Activity activity) {
        ArrayList<String> galleryImageUrls = new ArrayList<>();
        final Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // With null selection, arguments and sort order, the query returns every external image in
        // the provider's default order.
        try (Cursor cursor = activity.getContentResolver().query(images, projection, null, null, null)) {
            int indexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks this
            // column, so the method then fails instead of returning paths.
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(indexData);
                galleryImageUrls.add(path);
            }
        }
        return galleryImageUrls;
    }

    /**
     * Photos of category index 0, the header that starts expanded; their order here is their order
     * in the grid.
     */
    public static int naturePhotos[] = {R.drawable.nature_1,
            R.drawable.nature_2,
            R.drawable.nature_3,
            R.drawable.nature_4,
            R.drawable.nature_5,
            R.drawable.nature_6,
            R.drawable.nature_8,
            R.drawable.nature_9};
    /**
     * Categories 1 to 4 follow in the order macro, mood, light, life style, matching the order the
     * fragment builds its images table.
     */
    public static int macroPhotos[] = {R.drawable.macro_1,
            R.drawable.macro_2,
            R.drawable.macro_3,
            R.drawable.macro_4,
            R.drawable.macro_5,
            R.drawable.macro_6};
    public static int moodPhotos[] = {R.drawable.mood_1,
            R.drawable.mood_2,
            R.drawable.mood_3,
            R.drawable.mood_4,
            R.drawable.mood_5,
            R.drawable.mood_6};
    public static int lightPhotos[] = {R.drawable.light_1,
            R.drawable.light_2,
            R.drawable.light_3,
            R.drawable.light_4,
            R.drawable.light_5,
            R.drawable.light_6};
    public static int lifeStylePhotos[] = {R.drawable.life_style_1,
            R.drawable.life_style_2,
            R.drawable.life_style_3,
            R.drawable.life_style_4,
            R.drawable.life_style_5,
            R.drawable.life_style_6};

    /**
     * Hex strings in #RRGGBB form, as Color.parseColor expects when ColorView.setColor is given
     * one; the first two entries are black and white.
     */
    public static String[] colorHexes = new String[]{
            "#000000",
            "#FFFFFF",

            "#c43030",
            "#971670",
            "#ffb683",
            "#cc7cff",
            "#2b51bc",
            "#217ca9",
            "#2ca9bf",
            "#59c19c",
            "#94109a",
            "#15b9b0",
            "#ee534f",
            "#f03d81",
            "#ab46bc",
            "#7e57c2",
            "#5e6ac0",
            "#28b6f6",
            "#25c6da",
            "#66bb6a",
            "#9ccc66",
            "#d4e056",
            "#ffee58",
            "#ffee58",
            "#ffa827",
            "#ff7143",
            "#8c6e63",
            "#bdbdbd",
            "#78909c"};

    /**
     * Thirty background drawables, indexed 0 to 29 to match their names bg_color_00 to
     * bg_color_29.
     */
    public static int[] backgroundColors = new int[]{
            R.drawable.bg_color_00,
            R.drawable.bg_color_01,
            R.drawable.bg_color_02,
            R.drawable.bg_color_03,
            R.drawable.bg_color_04,
            R.drawable.bg_color_05,
            R.drawable.bg_color_06,
            R.drawable.bg_color_07,
            R.drawable.bg_color_08,
            R.drawable.bg_color_09,
            R.drawable.bg_color_10,
            R.drawable.bg_color_11,
            R.drawable.bg_color_12,
            R.drawable.bg_color_13,
            R.drawable.bg_color_14,
            R.drawable.bg_color_15,
            R.drawable.bg_color_16,
            R.drawable.bg_color_17,
            R.drawable.bg_color_18,
            R.drawable.bg_color_19,
            R.drawable.bg_color_20,
            R.drawable.bg_color_21,
            R.drawable.bg_color_22,
            R.drawable.bg_color_23,
            R.drawable.bg_color_24,
            R.drawable.bg_color_25,
            R.drawable.bg_color_26,
            R.drawable.bg_color_27,
            R.drawable.bg_color_28,
            R.drawable.bg_color_29,
    };

    /**
     * Suppresses lint's API-level check for this field; entries are left, center and right
     * alignment at indexes 0 to 2.
     */
    @SuppressLint("NewApi")
    public static final Layout.Alignment[] textAlignments = {
            Layout.Alignment.ALIGN_LEFT,
            Layout.Alignment.ALIGN_CENTER,
            Layout.Alignment.ALIGN_RIGHT,
    };
}
