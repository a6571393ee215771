package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: a plain
 * ImageView without zoom or pan. The app only sets bitmaps and drawables on it and clicks it, all
 * ImageView members, so it adds just the constructor that layout inflation uses.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
