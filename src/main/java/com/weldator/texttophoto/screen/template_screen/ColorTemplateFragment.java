/*
 * Shows a three-column grid of solid colour cells built from TemplateResources.colorHexes and
 * marks the cell the user picked. initViews creates the adapter on the shared items list.
 * onCreateView then fills that list and pushes it to the adapter. A tap posts a
 * TemplateSelectedAction of type 2 carrying the cell's hex code. From view creation to view
 * destruction the fragment is also an EventBus listener, and receive re-marks cells against the
 * hex of each incoming action, so an action whose hex matches no cell clears every mark.
 */
package com.weldator.texttophoto.screen.template_screen;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.ColorTemplateItem;
import com.weldator.texttophoto.adapter.BaseTemplateItem;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.event.EventBus;
import com.weldator.texttophoto.event.Listener;
import com.weldator.texttophoto.models.event.TemplateSelectedAction;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.widget.GridSpacingItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplateFragment extends BaseFragment implements Listener, FlexibleAdapter.OnItemClickListener {

    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;
    Unbinder unbinder;
    private FlexibleAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter by reference; after every change to it or
     * to its items' selected flags, the list is pushed again with updateDataSet.
     */
    private List<ColorTemplateItem> items = new ArrayList<>();

    public static ColorTemplateFragment newInstance() {
        Bundle args = new Bundle();
        ColorTemplateFragment fragment = new ColorTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and initViews must already have created the adapter,
        // because adapter.updateDataSet(items) is called below this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getInstance().addListener(this);
        unbinder = ButterKnife.bind(this, view);
        String[] colorHexes = TemplateResources.colorHexes;
        // Item ids are the array index as a string; the list is emptied first, so a view created
        // again shows each cell once.
        items.clear();
        for (int i = 0; i < colorHexes.length; i++) {
            ColorTemplateItem item = new ColorTemplateItem(String.valueOf(i));
            item.colorCode = colorHexes[i];
            // Set to 3 to match the span count of the grid layout manager created in initViews.
            item.columns = 3;
            items.add(item);
        }
        adapter.updateDataSet(items);
        return view;
    }

    @Override
    public final void initViews() {
        // The adapter gets this fragment as its click listener, so taps arrive in onItemClick;
        // items is still empty at this point and is filled in onCreateView.
        adapter = new FlexibleAdapter(items, this);
        rcvImage.setHasFixedSize(true);
        SmoothScrollGridLayoutManager smoothScrollGridLayoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        rcvImage.setLayoutManager(smoothScrollGridLayoutManager);
        // One dp converted to pixels is used for both spacing arguments, which leaves a thin, even
        // gap between cells.
        int spacing = DimensionUtils.dpToPx(1.0F, getResources());
        rcvImage.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing));
        rcvImage.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rcvImage, and removing the listener afterwards stops receive from
        // updating the adapter once the view is gone.
        unbinder.unbind();
        EventBus.getInstance().removeListener(this);
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        // The position is resolved through the adapter, so it indexes the adapter's current list
        // rather than items directly.
        BaseTemplateItem item = (BaseTemplateItem) adapter.getItem(position);
        TemplateSelectedAction action = new TemplateSelectedAction();
        // CreateFromTemplateFragment's continue button treats type 2, like type 1, as a case for
        // opening DrawPhotoFragment.
        action.setTypeRes(2);
        if (item instanceof ColorTemplateItem) {
            action.setColorHex(((ColorTemplateItem) item).colorCode);
            EventBus.getInstance().post(action);
        }
        // Marking goes by item id, which is the array index, so two cells with the same hex still
        // mark only the tapped one.
        for (ColorTemplateItem colorTemplateItem : items) {
            if (item.getItemId().equals(colorTemplateItem.getItemId())) {
                colorTemplateItem.selected = true;
            } else {
                colorTemplateItem.selected = false;
            }
        }
        adapter.updateDataSet(items);
        return false;
    }

    @Override
    public final void receive(Object data) {
        // The cast assumes that every object posted on the bus is a TemplateSelectedAction.
        // Matching goes by hex value, so a null hex or one not in the grid deselects all cells,
        // and duplicate hexes would all be marked.
        TemplateSelectedAction action = (TemplateSelectedAction) data;
        for (ColorTemplateItem colorTemplateItem : items) {
            if (action.getColorHex() != null && action.getColorHex().equals(colorTemplateItem.colorCode)) {
                colorTemplateItem.selected = true;
            } else {
                colorTemplateItem.selected = false;
            }
        }
        adapter.updateDataSet(items);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.frm_image_template;
    }
}
