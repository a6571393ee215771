/*
 * Binds ColorTemplateFragment's rcvImage from the inflated view and nulls it again on unbind.
 * findRequiredViewAsType throws when the layout has no R.id.rcv_image. unbind can run only once: a
 * second call throws because target is already null.
 */
package com.weldator.texttophoto.screen.template_screen;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class ColorTemplateFragment_ViewBinding implements Unbinder {
    private ColorTemplateFragment target;

    public ColorTemplateFragment_ViewBinding(ColorTemplateFragment target, View source) {
        this.target = target;

        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ColorTemplateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvImage = null;
    }
}
