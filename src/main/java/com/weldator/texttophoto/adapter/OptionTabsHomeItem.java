/*
 * Shows one option as an icon above a colored label: onBindViewHolder copies iconRes, name and
 * textColor from the public fields into the views, so the caller sets those fields before the row
 * is bound.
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

public final class OptionTabsHomeItem extends BaseTemplateItem {
	public int iconRes;
	public String name;
	/**
	 * A color value passed straight to setTextColor, not a resource id; the default 0 gives fully
	 * transparent text.
	 */
	public int textColor;

	public OptionTabsHomeItem(String id) {
		super(id);
	}

	@Override public final RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder) {
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.ivImage.setImageResource(iconRes);
		viewHolder.tvName.setTextColor(textColor);
		viewHolder.tvName.setText(name);
	}

	@Override public final int getLayoutId() {
		return R.layout.item_home_background;
	}

	/**
	 * Package-private, unlike the other holders; the binding class lives in the same package, so
	 * it can still set these fields.
	 */
	class ViewHolder extends FlexibleViewHolder {
		@BindView(R.id.iv_image) ImageView ivImage;

		@BindView(R.id.tv_name) TextView tvName;

		public ViewHolder(View itemView, FlexibleAdapter adapter) {
			super(itemView, adapter);
			ButterKnife.bind(this, itemView);
		}
	}
}
