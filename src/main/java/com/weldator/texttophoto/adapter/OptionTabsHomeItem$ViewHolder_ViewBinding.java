/*
 * Attaches the two views of an OptionTabsHomeItem row to its holder: the constructor stores
 * iv_image and tv_name in the holder's fields, and unbind clears them. A missing id or a view of
 * the wrong type makes findRequiredViewAsType throw, with a message naming the field.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class OptionTabsHomeItem$ViewHolder_ViewBinding implements Unbinder {
  private OptionTabsHomeItem.ViewHolder target;

  public OptionTabsHomeItem$ViewHolder_ViewBinding(OptionTabsHomeItem.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionTabsHomeItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
  }
}
