/*
 * Butter Knife binder for the ColorTemplateItem view holder: it fills the holder's image and tick
 * views from the item view by id, and unbind clears both fields and throws if it is called a
 * second time.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.weldator.texttophoto.R;

public class ColorTemplateItem$ViewHolder_ViewBinding implements Unbinder {
    private ColorTemplateItem.ViewHolder target;

    public ColorTemplateItem$ViewHolder_ViewBinding(ColorTemplateItem.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivSelected = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ColorTemplateItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.ivSelected = null;
    }
}
