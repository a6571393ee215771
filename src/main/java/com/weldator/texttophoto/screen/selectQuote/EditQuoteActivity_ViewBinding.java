/*
 * Attaches an EditQuoteActivity to its content view. edtQuote is looked up and assigned, and the
 * four buttons each get a listener that forwards to the activity's click method. References to
 * those buttons are kept so unbind can remove the listeners and clear them. unbind works once and
 * throws on any later call.
 */
package com.weldator.texttophoto.screen.selectQuote;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class EditQuoteActivity_ViewBinding implements Unbinder {
    private EditQuoteActivity target;

    public EditQuoteActivity_ViewBinding(final EditQuoteActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an EditText, so source must hold this id with
        // that type.
        target.edtQuote = Utils.findRequiredViewAsType(source, R.id.edt_quote, "field 'edtQuote'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_more_quote, "method 'click'");
        moreQuoteView = view;
        // Clicks arriving in quick succession are dropped, so a double tap does not run click
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'click'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_random, "method 'click'");
        randomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.click(v);
            }
        });
    }

    private View moreQuoteView;
    private View cancelView;
    private View doneView;
    private View randomView;

    @Override
    public final void unbind() {
        EditQuoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes the check above reject a second unbind.
        this.target = null;

        target.edtQuote = null;

        // Each listener captures target, so removing it drops the button's last reference to the
        // activity.
        moreQuoteView.setOnClickListener(null);
        moreQuoteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        randomView.setOnClickListener(null);
        randomView = null;
    }

}
