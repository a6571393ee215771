/*
 * Attaches the three views of an OptionTabsItem row to its holder: the constructor stores iv_icon,
 * tv_option_name and tv_new in the holder's fields, and unbind clears all of them.
 * ButterKnife.bind in the holder's constructor finds this class by its name, and a missing id
 * makes that constructor throw.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class OptionTabsItem$ViewHolder_ViewBinding implements Unbinder {
  private OptionTabsItem.ViewHolder target;

  public OptionTabsItem$ViewHolder_ViewBinding(OptionTabsItem.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionTabsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvOptionName = null;
    target.tvNew = null;
  }
}
