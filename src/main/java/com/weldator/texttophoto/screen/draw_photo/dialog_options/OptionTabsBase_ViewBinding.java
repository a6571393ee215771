/*
 * Fills OptionTabsBase's list, more-button and close-layout fields from the inflated view,
 * throwing if any id is missing or has the wrong type, and nulls them on unbind. unbind may run
 * only once; a second call throws. No listeners are set here, so unbind only clears fields.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldator.texttophoto.R;

public class OptionTabsBase_ViewBinding implements Unbinder {
  private OptionTabsBase target;

  public OptionTabsBase_ViewBinding(OptionTabsBase target, View source) {
    this.target = target;

    target.rcvOptionsEffect = Utils.findRequiredViewAsType(source, R.id.rcv_options_effect, "field 'rcvOptionsEffect'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.layoutClose = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OptionTabsBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvOptionsEffect = null;
    target.ivMore = null;
    target.layoutClose = null;
  }
}
