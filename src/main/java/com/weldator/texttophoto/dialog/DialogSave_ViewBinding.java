/*
 * Binding class for DialogSave that ButterKnife.bind loads. Its constructor finds each option view
 * and button in the source view, stores the five option views in the dialog's fields and attaches
 * click listeners that call selectSave or onclick. Each view is also kept here so unbind can
 * detach its listener. unbind clears the dialog's fields and these references, and may be called
 * only once.
 */
package com.weldator.texttophoto.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class DialogSave_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DialogSave target;

  private View autoView;

  private View sdView;

  private View hdView;

  private View hqView;

  private View fullHdView;

  private View cancelView;

  private View okView;

  public DialogSave_ViewBinding(final DialogSave target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is missing,
    // and castView throws if the view is not a TextView, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_auto, "field 'tvAuto' and method 'selectSave'");
    target.tvAuto = Utils.castView(view, R.id.tv_auto, "field 'tvAuto'", TextView.class);
    autoView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a fast double tap reaches selectSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.selectSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sd, "field 'tvSD' and method 'selectSave'");
    target.tvSD = Utils.castView(view, R.id.tv_sd, "field 'tvSD'", TextView.class);
    sdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.selectSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hd, "field 'tvHD' and method 'selectSave'");
    target.tvHD = Utils.castView(view, R.id.tv_hd, "field 'tvHD'", TextView.class);
    hdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.selectSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hq, "field 'tvHQ' and method 'selectSave'");
    target.tvHQ = Utils.castView(view, R.id.tv_hq, "field 'tvHQ'", TextView.class);
    hqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.selectSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_full_hd, "field 'tvFullHD' and method 'selectSave'");
    target.tvFullHD = Utils.castView(view, R.id.tv_full_hd, "field 'tvFullHD'", TextView.class);
    fullHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.selectSave(p0);
      }
    });
    // The buttons have no field in the dialog; only their listeners are wired.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onclick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    DialogSave target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuto = null;
    target.tvSD = null;
    target.tvHD = null;
    target.tvHQ = null;
    target.tvFullHD = null;

    // Listeners are removed so the views no longer hold the dialog through these callbacks.
    autoView.setOnClickListener(null);
    autoView = null;
    sdView.setOnClickListener(null);
    sdView = null;
    hdView.setOnClickListener(null);
    hdView = null;
    hqView.setOnClickListener(null);
    hqView = null;
    fullHdView.setOnClickListener(null);
    fullHdView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
