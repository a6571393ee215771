/*
 * Shows one template image in a three-column grid, with a mark when it is selected.
 * onBindViewHolder forwards to bindImage, which loads imageRes center-cropped to a third of the
 * screen width and shows iv_selected only while selected is true. The class is not final and
 * bindImage is public, so a subclass can override onBindViewHolder and still call bindImage.
 */
package com.weldator.texttophoto.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class ImageTemplateItem extends BaseTemplateItem {
	protected int imageRes;
	protected boolean selected;

	public ImageTemplateItem(String id) {
		super(id);
	}

	@Override public final RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder) {
		this.bindImage((ViewHolder) holder);
	}

	public void bindImage(ViewHolder viewHolder) {
		// Example: on a 1080-pixel-wide screen the request is 360 by 360, and centerCrop fills
		// that square by cutting off the longer side.
		Glide.with(viewHolder.ivImage).load(imageRes).apply(new RequestOptions().override(DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / 3, DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / 3).centerCrop()).into(viewHolder.ivImage);
		viewHolder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
	}

	public final int getImageRes() {
		return imageRes;
	}

	public final void setImageRes(int imageRes) {
		this.imageRes = imageRes;
	}

	/**
	 * Only stores the flag; the mark changes when the row is next bound, so the adapter has to
	 * rebind the row for it to show.
	 */
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override public final int getLayoutId() {
		return R.layout.image_template_item;
	}

	public class ViewHolder extends FlexibleViewHolder {
		@BindView(R.id.iv_image) ImageView ivImage;

		@BindView(R.id.iv_selected) ImageView ivSelected;

		public ViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			ButterKnife.bind(this, view);
		}
	}
}
