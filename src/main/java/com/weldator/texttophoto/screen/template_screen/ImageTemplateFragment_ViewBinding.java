/*
 * Finds the RecyclerView with id rcv_image in the fragment's inflated view, assigns it to
 * rcvImage, and clears that field again on unbind.
 */
package com.weldator.texttophoto.screen.template_screen;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class ImageTemplateFragment_ViewBinding implements Unbinder {
    private ImageTemplateFragment target;

    public ImageTemplateFragment_ViewBinding(ImageTemplateFragment target, View source) {
        this.target = target;

        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ImageTemplateFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvImage = null;
    }
}
