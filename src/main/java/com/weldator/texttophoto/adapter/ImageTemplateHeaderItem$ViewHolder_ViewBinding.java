/*
 * Attaches the two views of an ImageTemplateHeaderItem row to its holder: the constructor finds
 * tv_header as a TextViewBold and iv_arrow as an ImageView, and unbind drops both references.
 * Utils.findRequiredViewAsType throws when an id is missing from the layout or the view has
 * another type, and its error message names the field given here.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.widget.TextViewBold;

public class ImageTemplateHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private ImageTemplateHeaderItem.ViewHolder target;

  public ImageTemplateHeaderItem$ViewHolder_ViewBinding(ImageTemplateHeaderItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextViewBold.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageTemplateHeaderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.ivArrow = null;
  }
}
