/*
 * Connects a PreviewFragment to its inflated view. The constructor looks up imPreview and the five
 * clickable views by id, and each click listener forwards to the fragment's click method, which
 * then switches on the view id. The views are kept in fields so unbind can detach the listeners
 * and drop every reference to the fragment and its views. unbind may run only once per binding; a
 * second call throws.
 */
package com.weldator.texttophoto.screen.previewScreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class PreviewFragment_ViewBinding  implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; its null state is how a repeated unbind is
     * detected.
     */
    private PreviewFragment target;

    public PreviewFragment_ViewBinding (final PreviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType and findRequiredView throw when the id is absent from source, so
        // every id used here must exist in the view passed in.
        target.imPreview = Utils.findRequiredViewAsType(source, R.id.im_preview, "field 'imPreview'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'click'");
        editView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // runs click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_share, "method 'click'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'click'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_wallpager, "method 'click'");
        wallpaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
    }

    private View editView;
    private View nextView;
    private View shareView;
    private View saveView;
    private View wallpaperView;

    @Override
    public final void unbind() {
        PreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so any later unbind call hits the check above.
        this.target = null;

        target.imPreview = null;

        // Removing the listeners stops clicks reaching a fragment whose view has been torn down.
        editView.setOnClickListener(null);
        editView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        wallpaperView.setOnClickListener(null);
        wallpaperView = null;
    }

}
