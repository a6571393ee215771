/*
 * Connects the home screen's three entry views to HomeScreenFragment.click and disconnects them on
 * unbind. The constructor looks up each view in the source layout, fails if the view is absent,
 * keeps a reference to it and installs a debouncing click listener. unbind may run only once, and
 * it clears the target, the listeners and the kept views.
 */
package com.weldator.texttophoto.screen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class HomeScreenFragment_ViewBinding implements Unbinder {
  private HomeScreenFragment target;

  private View viewLibrary;

  private View viewMyPicture;

  private View viewTemplate;

  public HomeScreenFragment_ViewBinding(final HomeScreenFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lo_library, "method 'click'");
    viewLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_my_picture, "method 'click'");
    viewMyPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_template, "method 'click'");
    viewTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding a reference to the fragment.
    viewLibrary.setOnClickListener(null);
    viewLibrary = null;
    viewMyPicture.setOnClickListener(null);
    viewMyPicture = null;
    viewTemplate.setOnClickListener(null);
    viewTemplate = null;
  }
}
