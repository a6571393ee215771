/*
 * Attaches DrawPhotoFragment's view fields and its onViewClicked handler to the inflated layout,
 * and detaches them again. The constructor fills seven fields on the fragment: the sticker view,
 * the home, add and done controls, the background photo view, the option tab strip and the image
 * container. Four of them (home, add, done and the background) also get a debouncing listener that
 * forwards to onViewClicked. The binding keeps its own reference to those four so that unbind can
 * remove their listeners after nulling the fragment fields.
 */
package com.weldator.texttophoto.screen.draw_photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.widget.TextViewBold;
import com.weldator.texttophoto.widget.sticker_view.StickerView;
import com.github.chrisbanes.photoview.PhotoView;

public class DrawPhotoFragment_ViewBinding implements Unbinder {
  private DrawPhotoFragment target;

  private View viewTvHome;

  private View viewIvAdd;

  private View viewTvDone;

  private View viewIvBackground;

  public DrawPhotoFragment_ViewBinding(final DrawPhotoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts the view, throwing with the quoted field name
    // if the id is missing or the view has the wrong type.
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast
    // for the field, so the listener and the field share one view object.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextViewBold.class);
    viewTvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextViewBold.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground' and method 'onViewClicked'");
    target.ivBackground = Utils.castView(view, R.id.iv_background, "field 'ivBackground'", PhotoView.class);
    viewIvBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two fields get no listener, and loImage stays a plain View.
    target.loOptionTabs = Utils.findRequiredViewAsType(source, R.id.lo_option_tabs, "field 'loOptionTabs'", LinearLayout.class);
    target.loImage = Utils.findRequiredView(source, R.id.lo_image, "field 'loImage'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    DrawPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;
    target.tvHome = null;
    target.ivAdd = null;
    target.tvDone = null;
    target.ivBackground = null;
    target.loOptionTabs = null;
    target.loImage = null;

    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewIvBackground.setOnClickListener(null);
    viewIvBackground = null;
  }
}
