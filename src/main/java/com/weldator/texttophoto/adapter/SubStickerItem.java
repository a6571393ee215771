/*
 * Shows one sticker preview in a grid cell: onBindViewHolder loads sticker's image sized to one
 * column of the screen width and shows the tv_new badge only when the sticker is new. The caller
 * sets sticker and spanCount before binding; parentSticker is carried along but is not read here.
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
import com.weldator.texttophoto.models.StickerItem;
import com.weldator.texttophoto.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public final class SubStickerItem extends BaseTemplateItem {
	/**
	 * Not read by this class; it travels with the item for code that holds it.
	 */
	public StickerItem parentSticker;

	public StickerItem sticker;

	/**
	 * Grid columns; the request size is the screen width divided by this, so zero throws
	 * ArithmeticException.
	 */
	public int spanCount;

	public SubStickerItem(String id) {
		super(id);
	}

	@Override public final RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder) {
		ViewHolder viewHolder = (ViewHolder) holder;
		// Example: a 1080-pixel-wide screen with spanCount 4 gives a 270 by 270 request.
		Glide.with(viewHolder.ivSticker).load(sticker.getImageSticker()).apply(new RequestOptions().override(DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / spanCount, DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / spanCount)).into(viewHolder.ivSticker);
		viewHolder.tvNew.setVisibility(sticker.isNewSticker() ? View.VISIBLE : View.GONE);
	}

	@Override public final int getLayoutId() {
		return R.layout.item_sticker_tabs;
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
