/*
 * Acts as an expandable, draggable section header whose arrow shows its state. onBindViewHolder
 * writes the title and sets the arrow to 0 degrees when expanded or to -90 when collapsed. A click
 * is first handed to ExpandableViewHolder.onClick and then animates the arrow. The expanded flag
 * is the state all these paths share; the adapter reads and writes it through isExpanded and
 * setExpanded.
 */
package com.weldator.texttophoto.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.widget.TextViewBold;

import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

public final class ImageTemplateHeaderItem extends BaseTemplateItem implements eu.davidea.flexibleadapter.items.IExpandable, IHeader {
	public boolean expanded = false;

	public ImageTemplateHeaderItem(String id) {
		super(id);
		setDraggable(true);
		setHidden(false);
		setSelectable(true);
	}

	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder) {
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.tvHeader.setText(getTitle());
		if (expanded)
			viewHolder.ivArrow.setRotation(0);
		else
			viewHolder.ivArrow.setRotation(-90);
		// Each bind sets a new listener, so a recycled view never keeps the click handler of an
		// earlier header.
		viewHolder.itemView.setOnClickListener(v -> onHeaderClick(viewHolder, v));
	}

	private void onHeaderClick(ViewHolder viewHolder, View v) {
		viewHolder.onClick(v);
		// Order matters: expanded is read after viewHolder.onClick has run, so the animation ends
		// at the angle onBindViewHolder uses for the flag's value at that moment, 0 when expanded
		// and -90 when collapsed.
		if (expanded)
			ViewAnimator.animate(viewHolder.ivArrow).waitForHeight().property("rotation", -90, 0).start();
		else
			ViewAnimator.animate(viewHolder.ivArrow).waitForHeight().property("rotation", 0, -90).start();
	}

	@Override public final boolean isExpanded() {
		return expanded;
	}

	@Override public final void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override public final List<BaseTemplateItem> getSubItems() {
		return subItems;
	}

	@Override public final int getExpansionLevel() {
		// Level 0 places this header at the top of the expansion tree.
		return 0;
	}

	@Override public final RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override public final int getLayoutId() {
		return R.layout.header_image_template_item;
	}

	public class ViewHolder extends ExpandableViewHolder {
		@BindView(R.id.tv_header) TextViewBold tvHeader;

		@BindView(R.id.iv_arrow) ImageView ivArrow;

		public ViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			ButterKnife.bind(this, view);
		}
	}
}
