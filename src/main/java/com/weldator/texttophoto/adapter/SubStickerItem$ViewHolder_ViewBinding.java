/*
 * Attaches the two views of a SubStickerItem row to its holder: the constructor stores iv_sticker
 * and tv_new in the holder's fields, and unbind sets them back to null. Calling unbind twice
 * throws IllegalStateException.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class SubStickerItem$ViewHolder_ViewBinding implements Unbinder {
  private SubStickerItem.ViewHolder target;

  public SubStickerItem$ViewHolder_ViewBinding(SubStickerItem.ViewHolder target, View source) {
    this.target = target;

    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    SubStickerItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSticker = null;
    target.tvNew = null;
  }
}
