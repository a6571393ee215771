/*
 * Binds tabs, viewPager and btnContinue of CreateFromTemplateFragment and routes the button's
 * clicks to onViewClicked. The button view is also kept in viewBtnContinue, so unbind can remove
 * its click listener after the target's fields are nulled.
 */
package com.weldator.texttophoto.screen.template_screen;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class CreateFromTemplateFragment_ViewBinding implements Unbinder {
    private CreateFromTemplateFragment target;

    /**
     * Held apart from target.btnContinue because that field is nulled on unbind, while the
     * listener still has to be removed from the view.
     */
    private View viewBtnContinue;

    public CreateFromTemplateFragment_ViewBinding(final CreateFromTemplateFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // The view is looked up once and then cast, so a missing or wrongly typed view fails with
        // a message naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        viewBtnContinue = view;
        // The debouncing listener ignores a second click that arrives before the main thread
        // re-enables clicks, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        CreateFromTemplateFragment target = this.target;
        // unbind can run only once; a second call throws because target was set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
        target.btnContinue = null;

        viewBtnContinue.setOnClickListener(null);
        viewBtnContinue = null;
    }
}
