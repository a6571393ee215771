/*
 * Attaches the two views of a FontTextItem row to its holder: the constructor finds iv_sticker and
 * tv_new in the row view and stores them in the holder's fields, and unbind drops both references
 * again. ButterKnife.bind, called in the holder's constructor, finds this class by its name and
 * runs that constructor.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class FontTextItem$ViewHolder_ViewBinding implements Unbinder {
  private FontTextItem.ViewHolder target;

  public FontTextItem$ViewHolder_ViewBinding(FontTextItem.ViewHolder target, View source) {
    this.target = target;

    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    FontTextItem.ViewHolder target = this.target;
    // A second unbind fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSticker = null;
    target.tvNew = null;
  }
}
