/*
 * Binds ImageResourceTemplateFragment's rcvImage and refresh from the inflated view and clears
 * both on unbind. Each lookup throws when its id is missing from the layout. A second unbind
 * throws because target is already null. After unbind, refresh is null, and that is the value
 * LoadImagesTask checks before it touches the spinner.
 */
package com.weldator.texttophoto.screen.template_screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class ImageResourceTemplateFragment_ViewBinding implements Unbinder {
    private ImageResourceTemplateFragment target;

    public ImageResourceTemplateFragment_ViewBinding(ImageResourceTemplateFragment target, View source) {
        this.target = target;

        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        ImageResourceTemplateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvImage = null;
        target.refresh = null;
    }
}
