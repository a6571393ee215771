/*
 * Butter Knife binder for EffectParentItem's view holder: it copies the image and title views into
 * the holder on construction, and unbind nulls them once, throwing on a repeated call.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weldator.texttophoto.R;

public class EffectParentItem$ViewHolder_ViewBinding implements Unbinder {
    private EffectParentItem.ViewHolder target;

    public EffectParentItem$ViewHolder_ViewBinding(EffectParentItem.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        EffectParentItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvTitle = null;
    }
}
