/*
 * Links a SuccessFragment to its view. The background ImageView is found and assigned, and back,
 * create new and user image each get a listener that forwards to the fragment's click. The three
 * views are stored so unbind can detach their listeners and drop them together with imBg. A
 * binding can be released only once; a repeat unbind throws IllegalStateException.
 */
package com.weldator.texttophoto.screen.success;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class SuccessFragment_ViewBinding implements Unbinder {
    private SuccessFragment target;

    public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
        this.target = target;

        // Throws when the id is absent from source or is not an ImageView.
        target.imBg = Utils.findRequiredViewAsType(source, R.id.img_background_finish, "field 'imBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
        backView = view;
        // Clicks in quick succession are dropped, so rapid taps do not trigger repeated
        // navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_create_new, "method 'click'");
        createNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_user_image, "method 'click'");
        userImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
    }

    private View backView;
    private View createNewView;
    private View userImageView;

    @Override
    public final void unbind() {
        SuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the views are released; the check above relies on this to reject a second
        // call.
        this.target = null;

        target.imBg = null;

        backView.setOnClickListener(null);
        backView = null;
        createNewView.setOnClickListener(null);
        createNewView = null;
        userImageView.setOnClickListener(null);
        userImageView = null;
    }

}
