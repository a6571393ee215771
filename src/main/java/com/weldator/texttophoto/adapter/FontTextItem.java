/*
 * Shows one font preview in a grid cell: onCreateViewHolder wraps the inflated item_font_tabs view
 * in a ViewHolder, and onBindViewHolder loads fontText's image into it and shows the tv_new badge
 * only when the font is new. The caller must set fontText and spanCount before the row is bound.
 */
package com.weldator.texttophoto.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.models.FontText;
import com.weldator.texttophoto.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public final class FontTextItem extends BaseTemplateItem {
	public FontText fontText;
	/**
	 * Number of grid columns; the image is sized to the screen width divided by this, so it must
	 * not be zero, or the integer division throws ArithmeticException.
	 */
	public int spanCount;

	public FontTextItem(String id) {
		super(id);
	}

	@Override public final RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder) {
		ViewHolder viewHolder = (ViewHolder) holder;
		// Example: a 1080-pixel-wide screen with spanCount 5 gives a 216 by 216 request, so the
		// picture is decoded at cell size.
		Glide.with(viewHolder.ivSticker).load(fontText.getImage()).apply(new RequestOptions().override(DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / spanCount, DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / spanCount)).into(viewHolder.ivSticker);
		viewHolder.tvNew.setVisibility(fontText.isNew() ? View.VISIBLE : View.GONE);
	}

	@Override public final int getLayoutId() {
		return R.layout.item_font_tabs;
	}

	public class ViewHolder extends FlexibleViewHolder {
		@BindView(R.id.iv_sticker) ImageView ivSticker;

		@BindView(R.id.tv_new) TextView tvNew;

		public ViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			ButterKnife.bind(this, view);
		}
	}
}
