/*
 * Binds AddQuoteActivity's title and quote field and routes both the back and add buttons to its
 * single click(View) handler. The debouncing listener passes the pressed view on, so the handler
 * can switch on its id. unbind clears fields and listeners, and a repeat call throws.
 */
package com.weldator.texttophoto.screen.moreQuote;

import com.weldator.texttophoto.R;

public class AddQuoteActivity_ViewBinding implements butterknife.Unbinder {
    private AddQuoteActivity target;
    /**
     * imBack and btnAdd are kept only so unbind can remove their listeners.
     */
    private android.view.View imBack;
    private android.view.View btnAdd;

    public AddQuoteActivity_ViewBinding(AddQuoteActivity target, android.view.View source) {
        this.target = target;

        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.edtQuote = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_quote, "field 'edtQuote'", android.widget.EditText.class);

        imBack = butterknife.internal.Utils.findRequiredView(source, R.id.im_back, "method 'click'");
        imBack.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View p0) {
                target.click(p0);
            }
        });
        // Same handler as the back button; the view passed in, not the listener, decides the
        // action.
        btnAdd = butterknife.internal.Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
        btnAdd.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        AddQuoteActivity target = this.target;
        // target doubles as the bound flag: null means already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtQuote = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity.
        imBack.setOnClickListener(null);
        imBack = null;
        btnAdd.setOnClickListener(null);
        btnAdd = null;
    }
}
