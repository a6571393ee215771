/*
 * Binds ListQuoteFragment's quote list and add-quote row. The row is both a field and a click
 * target: debounced clicks call addQuote. unbind clears both fields and the listener, and throws
 * if called twice.
 */
package com.weldator.texttophoto.screen.moreQuote;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class ListQuoteFragment_ViewBinding implements Unbinder {
    private ListQuoteFragment target;
    /**
     * Same view as target.loAddQuote, kept here so unbind can still remove its listener after the
     * field is nulled.
     */
    private View loAddQuoteView;

    public ListQuoteFragment_ViewBinding(ListQuoteFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lo_add_quote, "field 'loAddQuote' and method 'addQuote'");
        target.loAddQuote = view;
        loAddQuoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // addQuote takes no arguments, so the clicked view is not passed on.
                target.addQuote();
            }
        });
        target.rcvQuote = Utils.findRequiredViewAsType(source, R.id.rcv_quote, "field 'rcvQuote'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ListQuoteFragment target = this.target;
        // A null target shows bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loAddQuote = null;
        target.rcvQuote = null;

        loAddQuoteView.setOnClickListener(null);
        loAddQuoteView = null;
    }
}
