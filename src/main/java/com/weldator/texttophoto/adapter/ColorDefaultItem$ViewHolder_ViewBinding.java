/*
 * Butter Knife binder for the ColorDefaultItem view holder: the constructor finds four views by id
 * in the item view and writes them into the holder's fields, and unbind sets those fields back to
 * null.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.widget.ColorView;

public class ColorDefaultItem$ViewHolder_ViewBinding implements Unbinder {
    private ColorDefaultItem.ViewHolder target;

    public ColorDefaultItem$ViewHolder_ViewBinding(ColorDefaultItem.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with this id is missing or has another type, so
        // the item layout must contain all four views.
        target.ivSelected = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.tvDefault = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.viewParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'viewParent'", RelativeLayout.class);
        target.colorView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.color_view, "field 'colorView'", ColorView.class);
    }

    @Override
    public final void unbind() {
        ColorDefaultItem.ViewHolder target = this.target;
        // Unbind works only once; a second call finds the target already cleared and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelected = null;
        target.tvDefault = null;
        target.viewParent = null;
        target.colorView = null;
    }
}
