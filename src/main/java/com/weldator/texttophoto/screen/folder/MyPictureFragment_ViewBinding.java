/*
 * Connects MyPictureFragment to its views: the picture list, the title, and a back button whose
 * debounced clicks call the fragment's click. unbind reverses this once; a second call throws.
 */
package com.weldator.texttophoto.screen.folder;

import com.weldator.texttophoto.R;

public class MyPictureFragment_ViewBinding implements butterknife.Unbinder {
    private MyPictureFragment target;
    /**
     * Kept so unbind can detach the listener it set.
     */
    private android.view.View imBack;

    public MyPictureFragment_ViewBinding(MyPictureFragment target, android.view.View source) {
        this.target = target;

        target.rcvPicture = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rcv_my_picture, "field 'rcvPicture'", androidx.recyclerview.widget.RecyclerView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);

        // The description string appears in the error raised when the view is not found in the
        // layout.
        imBack = butterknife.internal.Utils.findRequiredView(source, R.id.im_back, "method 'click'");
        imBack.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        MyPictureFragment target = this.target;
        // A cleared target marks a finished unbind, so repeating it is reported, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvPicture = null;
        target.tvTitle = null;

        imBack.setOnClickListener(null);
        imBack = null;
    }
}
