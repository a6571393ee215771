/*
 * Attaches the two views of an ImageTemplateItem row to its holder: the constructor stores
 * iv_image and iv_selected in the holder's fields, and unbind sets them back to null so the holder
 * no longer keeps the views. ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class ImageTemplateItem$ViewHolder_ViewBinding implements Unbinder {
  private ImageTemplateItem.ViewHolder target;

  public ImageTemplateItem$ViewHolder_ViewBinding(ImageTemplateItem.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageTemplateItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivSelected = null;
  }
}
