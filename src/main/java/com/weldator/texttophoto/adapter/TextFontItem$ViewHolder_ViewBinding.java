/*
 * Attaches the four views of a TextFontItem row to its holder: the constructor stores iv_icon,
 * tv_option_name, tv_new and the inner RecyclerView rcv_text_effect in the holder's fields, and
 * unbind clears all four. The holder's constructor uses rcvTextEffect right after
 * ButterKnife.bind, so the bind must succeed first; a missing id makes findRequiredViewAsType
 * throw, naming the field.
 */
package com.weldator.texttophoto.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class TextFontItem$ViewHolder_ViewBinding implements Unbinder {
  private TextFontItem.ViewHolder target;

  public TextFontItem$ViewHolder_ViewBinding(TextFontItem.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.rcvTextEffect = Utils.findRequiredViewAsType(source, R.id.rcv_text_effect, "field 'rcvTextEffect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TextFontItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvOptionName = null;
    target.tvNew = null;
    target.rcvTextEffect = null;
  }
}
