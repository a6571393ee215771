/*
 * Binds MoreQuoteActivity's tab layout and view pager, and sends debounced back-button clicks to
 * its no-argument click method. unbind nulls the fields, detaches the listener, and throws if the
 * bindings are already cleared.
 */
package com.weldator.texttophoto.screen.moreQuote;

import com.weldator.texttophoto.R;

public class MoreQuoteActivity_ViewBinding implements butterknife.Unbinder {
    private MoreQuoteActivity target;
    /**
     * Held only so unbind can remove the click listener.
     */
    private android.view.View imBack;

    public MoreQuoteActivity_ViewBinding(MoreQuoteActivity target, android.view.View source) {
        this.target = target;

        target.tabs = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", com.google.android.material.tabs.TabLayout.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);

        // The description names the method, for the error raised if im_back is missing.
        imBack = butterknife.internal.Utils.findRequiredView(source, R.id.im_back, "method 'click'");
        imBack.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View p0) {
                target.click();
            }
        });
    }

    @Override
    public final void unbind() {
        MoreQuoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.tabs = null;
        target.viewPager = null;

        imBack.setOnClickListener(null);
        imBack = null;
    }
}
