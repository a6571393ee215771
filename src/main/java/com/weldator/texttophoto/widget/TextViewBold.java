/*
 * AppCompatTextView subclass with the two-argument constructor used by XML inflation and no added
 * behavior.
 */
package com.weldator.texttophoto.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewBold extends AppCompatTextView {
    public TextViewBold(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
