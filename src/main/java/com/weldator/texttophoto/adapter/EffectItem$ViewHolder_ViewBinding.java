/*
 * Butter Knife binder for EffectItem's view holder: the constructor copies the preview image and
 * title views from the item view into the holder, and unbind nulls both fields, throwing if they
 * were already cleared.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weldator.texttophoto.R;

public class EffectItem$ViewHolder_ViewBinding implements Unbinder {
    private EffectItem.ViewHolder target;

    public EffectItem$ViewHolder_ViewBinding(EffectItem.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        EffectItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvTitle = null;
    }
}
