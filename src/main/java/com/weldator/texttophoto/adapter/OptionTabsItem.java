/*
 * Shows one option tab as an icon, a name and a new badge: onBindViewHolder copies iconRes and
 * optionName into the views and sets the badge's visibility from showNew. The caller fills the
 * public fields before the row is bound.
 */
package com.weldator.texttophoto.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldator.texttophoto.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public final class OptionTabsItem extends BaseTemplateItem {
	public int iconRes;
	public String optionName;
	private boolean showNew;

	public OptionTabsItem(String id) {
		super(id);
	}

	@Override public final RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder) {
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.ivIcon.setImageResource(iconRes);
		viewHolder.tvOptionName.setText(optionName);
		// GONE rather than INVISIBLE, so the hidden badge takes no space in the row.
		viewHolder.tvNew.setVisibility(showNew ? View.VISIBLE : View.GONE);
	}

	@Override public final int getLayoutId() {
		return R.layout.option_tabs_item;
	}

	public class ViewHolder extends FlexibleViewHolder {
		@BindView(R.id.iv_icon) ImageView ivIcon;

		@BindView(R.id.tv_option_name) TextView tvOptionName;

		@BindView(R.id.tv_new) TextView tvNew;

		public ViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			ButterKnife.bind(this, view);
		}
	}
}
