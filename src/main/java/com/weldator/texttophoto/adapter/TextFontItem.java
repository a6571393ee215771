/*
 * Shows one option tab as an icon, a label, a new badge and an inner list whose content depends on
 * the tab type. Each ViewHolder owns an inner FlexibleAdapter over its own items list.
 * onBindViewHolder refills that list from DialogOptionsData or TemplateResources according to
 * fontTextNew.getTabType() and pushes it with updateDataSet. Clicks on inner rows reach the
 * holder's onItemClick, which marks the chosen color entry as selected and reports the row, its
 * item and the tab type to the listener.
 */
package com.weldator.texttophoto.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.models.FontTextNew;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.DialogOptionsData;
import com.weldator.texttophoto.screen.template_screen.TemplateResources;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.widget.GridSpacingItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class TextFontItem extends BaseTemplateItem {
	/**
	 * When null, binding leaves the holder exactly as it was, including the icon, label and inner
	 * list of the row it showed before.
	 */
	public FontTextNew fontTextNew;

	/**
	 * Optional; when null, inner clicks still update the color selection but nobody is told about
	 * them.
	 */
	public TextFontItem.OnItemClickListener listener;

	public TextFontItem(String id) {
		super(id);
	}

	@Override public final RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder) {
		ViewHolder viewHolder = (ViewHolder) holder;
		if (fontTextNew != null) {
			viewHolder.fontTextNew = fontTextNew;
			viewHolder.ivIcon.setImageResource(fontTextNew.getImage());
			viewHolder.tvOptionName.setText(fontTextNew.getName());
			viewHolder.tvNew.setVisibility(fontTextNew.isNew() ? View.VISIBLE : View.GONE);
			// Tab types other than 5, 17, 7, 8, 9 and 19 show no inner list. A recycled holder still
			// holds the entries of the row it showed before, so they are cleared first.
			viewHolder.items.clear();
			switch (fontTextNew.getTabType()) {
				case 5:
					// One column per align icon puts all of them in a single row. The grid
					// replaces the horizontal LinearLayoutManager set in the holder's constructor.
					// alignTabTitles must have at least as many entries as alignTabIcons, or the
					// lookup by i throws.
					int column = DialogOptionsData.alignTabIcons.length;
					GridLayoutManager gridLayoutManager = new GridLayoutManager(viewHolder.itemView.getContext(), column);
					viewHolder.rcvTextEffect.setLayoutManager(gridLayoutManager);
					for (int i = 0; i < DialogOptionsData.alignTabIcons.length; i++) {
						// Ids are the index as text, so they are unique within this list.
						OptionTabsItem optionTabsItem = new OptionTabsItem(String.valueOf(i));
						optionTabsItem.iconRes = DialogOptionsData.alignTabIcons[i];
						optionTabsItem.optionName = DialogOptionsData.alignTabTitles[i];
						viewHolder.items.add(optionTabsItem);
					}
					viewHolder.adapter.updateDataSet(viewHolder.items);
					break;
				case 17:
					// getFonts() is called again on each pass; spanCount 5 makes each FontTextItem
					// load its preview at a fifth of the screen width.
					for (int i = 0; i < DialogOptionsData.getFonts().size(); i++) {
						FontTextItem fontTextItem = new FontTextItem(String.valueOf(i));
						fontTextItem.fontText = DialogOptionsData.getFonts().get(i);
						fontTextItem.spanCount = 5;
						viewHolder.items.add(fontTextItem);
					}
					viewHolder.adapter.updateDataSet(viewHolder.items);
					break;
				case 7:
				case 8:
				case 19:
				case 9:
					// The spacing decoration of an earlier bind is removed first, so a rebind does not
					// stack the gaps.
					if (viewHolder.rcvTextEffect.getItemDecorationCount() > 0) viewHolder.rcvTextEffect.removeItemDecorationAt(0);
					viewHolder.rcvTextEffect
							.addItemDecoration(new GridSpacingItemDecoration(DimensionUtils.dpToPx(5,
									viewHolder.itemView.getContext().getResources()),
									DimensionUtils.dpToPx(5,
											viewHolder.itemView.getContext().getResources())));
					// Types 8, 9 and 19 put a default entry first, and type 7 shows only the
					// palette. Example: with a palette of N colors, type 8 gives N+1 entries,
					// where position 0 is the default and position k is colorHexes[k-1]; type 7
					// gives N entries, where position k is colorHexes[k].
					if (fontTextNew.getTabType() == 8
							|| fontTextNew.getTabType() == 9
							|| fontTextNew.getTabType() == 19) {
						ColorDefaultItem colorDefaultItem = new ColorDefaultItem("default");
						colorDefaultItem.columns = 5;
						// Alpha 00 makes this entry fully transparent.
						colorDefaultItem.colorCode = "#00FFFFFF";
						viewHolder.items.add(colorDefaultItem);
					}
					for (int i = 0; i < TemplateResources.colorHexes.length; i++) {
						String color = TemplateResources.colorHexes[i];
						// Numeric ids never equal "default", so the id match in onItemClick marks
						// exactly one entry when a color is clicked.
						ColorDefaultItem colorDefaultItem = new ColorDefaultItem(String.valueOf(i));
						colorDefaultItem.colorCode = color;
						colorDefaultItem.columns = 5;
						viewHolder.items.add(colorDefaultItem);
					}
					viewHolder.adapter.updateDataSet(viewHolder.items);
					break;
			}
		}
	}

	@Override public final int getLayoutId() {
		return R.layout.item_text_font_new;
	}

	public interface OnItemClickListener {

		/**
		 * tabType is the tab of the row whose inner list was clicked, so one listener can serve
		 * all tabs.
		 */
		void onClickItem(View view, int position, BaseTemplateItem item, int tabType);
	}

	public class ViewHolder extends FlexibleViewHolder implements FlexibleAdapter.OnItemClickListener {
		@BindView(R.id.iv_icon) ImageView ivIcon;

		@BindView(R.id.tv_option_name) TextView tvOptionName;

		@BindView(R.id.tv_new) TextView tvNew;

		/**
		 * The row's own reference, set on each non-null bind; onItemClick reads its tab type, so
		 * clicks assume the holder has been bound with a non-null fontTextNew.
		 */
		FontTextNew fontTextNew;

		@BindView(R.id.rcv_text_effect) RecyclerView rcvTextEffect;

		FlexibleAdapter adapter;

		/**
		 * Cleared and refilled on each bind; it is also the list the inner adapter shows and the
		 * list onItemClick walks.
		 */
		List<BaseTemplateItem> items = new ArrayList<>();

		public ViewHolder(View view, FlexibleAdapter flexibleAdapter) {
			super(view, flexibleAdapter);
			ButterKnife.bind(this, view);
			// Horizontal by default; tab type 5 swaps in a grid during binding.
			LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			rcvTextEffect.setLayoutManager(layoutManager);
			// The inner adapter wraps the holder's own items list, so add calls on items change
			// what it shows once updateDataSet(items) is called.
			adapter = new FlexibleAdapter<>(items, this);
			rcvTextEffect.setAdapter(adapter);
		}

		/**
		 * Called by the inner adapter, because the constructor passed this holder as its click
		 * listener.
		 */
		@Override public final boolean onItemClick(View view, int position) {
			BaseTemplateItem item = (BaseTemplateItem) adapter.getItem(position);
			// Only ColorDefaultItem entries carry selection: the entry with the clicked id is
			// marked and every other color entry is cleared, so at most one stays marked. Fonts
			// and align icons are left unchanged.
			for (BaseTemplateItem template : items) {
				if (template instanceof ColorDefaultItem) {
					if (item.getItemId().equals(template.getItemId())) {
						((ColorDefaultItem) template).selected = true;
					} else {
						((ColorDefaultItem) template).selected = false;
					}
				}
			}
			// Passing items again makes the adapter redraw the rows, so the new selection marks
			// appear.
			adapter.updateDataSet(items);
			if (listener != null) {
				// The item is taken from items by position, which matches adapter.getItem(position) only
				// while items holds exactly what the adapter shows.
				listener.onClickItem(view, position, items.get(position), fontTextNew.getTabType());
			}
			// Returning false leaves the inner adapter's own activation state unchanged; the
			// selection lives only in the ColorDefaultItem flags.
			return false;
		}
	}
}
