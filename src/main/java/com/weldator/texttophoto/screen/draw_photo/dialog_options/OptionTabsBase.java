/*
 * Base for the option tab strips: inflates draw_option_tabs into this LinearLayout and binds its
 * list, more button and close area. It then defers setupViews with post, so setupViews runs only
 * after the subclass constructor has finished. Subclasses call super.setupViews first, which
 * creates the FlexibleAdapter over the shared items list; they then fill items and push them with
 * updateDataSet. Taps and the more button are reported, together with tabsType, to an optional
 * OptionTabsListener.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.BaseTemplateItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionTabsBase extends LinearLayout implements FlexibleAdapter.OnItemClickListener {

    @BindView(R.id.rcv_options_effect)
    RecyclerView rcvOptionsEffect;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.layout_close)
    LinearLayout layoutClose;

    protected FlexibleAdapter adapter;
    protected OptionTabsListener listener;
    protected List<BaseTemplateItem> items = new ArrayList<>();
    protected boolean showMore;
    protected int tabsType;

    public interface OptionTabsListener {
        void onTabMore(int tabsType);

        /**
         * tabType is the reporting tab's tabsType, which lets one listener serve several tabs.
         */
        void onItemSelected(int position, BaseTemplateItem item, int tabType);
    }

    public OptionTabsBase(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.draw_option_tabs, this));
        this.showMore = showMore;
        this.listener = listener;
        this.tabsType = tabsType;
        post(this::runSetup);
    }

    private void runSetup() {
        setupViews();
    }

    protected void setupViews() {
        // The adapter gets the same list object as items, so anything added to items later is in
        // the list passed to adapter.updateDataSet.
        adapter = new FlexibleAdapter(items, this);
        rcvOptionsEffect.setAdapter(adapter);
        ivMore.setVisibility(showMore ? VISIBLE : GONE);
        ivMore.setOnClickListener(this::onMoreClicked);
    }

    private void onMoreClicked(View view) {
        if (listener != null) {
            listener.onTabMore(tabsType);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        if (listener != null) {
            // The position is used directly as an index into items, which holds for flat lists
            // whose adapter rows match items one to one.
            listener.onItemSelected(position, items.get(position), tabsType);
        }
        return false;
    }

    public int getTabsType() {
        return tabsType;
    }

    public void setTabsType(int tabsType) {
        this.tabsType = tabsType;
    }
}
