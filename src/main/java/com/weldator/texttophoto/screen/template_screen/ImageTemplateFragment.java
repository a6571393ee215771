package com.weldator.texttophoto.screen.template_screen;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.BaseTemplateItem;
import com.weldator.texttophoto.adapter.ImageTemplateHeaderItem;
import com.weldator.texttophoto.adapter.ImageTemplateItem;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.event.EventBus;
import com.weldator.texttophoto.event.Listener;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.models.event.TemplateSelectedAction;
import com.weldator.texttophoto.widget.GridSpacingItemDecoration;

import eu.davidea.flexibleadapter.b.d;
import eu.davidea.flexibleadapter.b.e;
import eu.davidea.flexibleadapter.b_2;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the image templates as expandable headers in a three-column grid and marks the chosen
 * image as selected.
 */
public class ImageTemplateFragment extends BaseFragment implements Listener, b_2.i {

    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;

    private b_2 adapter;
    private List<ImageTemplateHeaderItem> headerItems = new ArrayList<>();
    Unbinder unbinder;
    @Override
    public final int getLayoutResId() {
        return R.layout.frm_image_template;
    }

    @Override
    public final void initViews() {
        // The adapter wraps the same headerItems list that onCreateView fills later, so later
        // refreshes pass this list back in.
        adapter = new b_2<ImageTemplateHeaderItem>(headerItems, this);
        // Show all headers once, then enable auto-scroll on expand
        if (!adapter.j) {
            adapter.z.c("showAllHeaders at startup");
            e lastHeader = null;
            // The upper bound subtracts adapter.i.size(), so entries in that collection are never
            // visited by this loop.
            for (int position = 0; position < adapter.a() - adapter.i.size(); position++) {
                d flexibleItem = adapter.h(position);
                e header = b_2.c(flexibleItem);
                if (header != null && !header.equals(lastHeader) && !(header instanceof eu.davidea.flexibleadapter.b.b)) {
                    header.b(true);
                    lastHeader = header;
                }
                // When this call reports true, position is bumped once more on top of the loop
                // increment, so the next entry is skipped.
                if (adapter.a(position, flexibleItem, true)) {
                    position++;
                }
            }
            // Setting the flag means this pass runs at most once per adapter instance.
            adapter.j = true;
        }
        adapter.z.c("Set setAutoScrollOnExpand=%s", Boolean.TRUE);
        adapter.m = true;
        rcvImage.setHasFixedSize(true);

        final SmoothScrollGridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        // Headers take the full row width (3 spans with the manager built above). Image items take
        // one cell, so three images fit per row.
        gridLayoutManager.g = new GridLayoutManager.c() {
            @Override
            public final int a(int position) {
                // The cast assumes every adapter entry is a BaseTemplateItem; any other type would
                // throw ClassCastException here.
                BaseTemplateItem item = (BaseTemplateItem) adapter.h(position);
                if (item instanceof ImageTemplateHeaderItem) {
                    return gridLayoutManager.c();
                } else if (item instanceof ImageTemplateItem) {
                    return 1;
                }
                // Normal layout, just one item
                return 1;
            }
        };
        rcvImage.setLayoutManager(gridLayoutManager);
        // 1 dp becomes a pixel count for the current density, for example 3 px at density 3.0. The
        // same value is used for the left and right gaps.
        int spacing = DimensionUtils.dpToPx(1.0F, getResources());
        rcvImage.a(new GridSpacingItemDecoration(spacing, spacing));
        rcvImage.setAdapter(adapter);
    }


    public static ImageTemplateFragment newInstance() {
        Bundle args = new Bundle();
        ImageTemplateFragment fragment = new ImageTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the listener is registered, so an event cannot arrive while
        // rcvImage is still unbound.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.a(this, view);
        EventBus.getInstance().addListener(this);
        final String[] titles = getResources().getStringArray(R.array.title_template);
        // This order must match the order of R.array.title_template. If there are more titles than
        // the five arrays, images[headerPosition] throws ArrayIndexOutOfBoundsException.
        final int[][] images = {TemplateResources.naturePhotos, TemplateResources.macroPhotos,
                TemplateResources.moodPhotos, TemplateResources.lightPhotos, TemplateResources.lifeStylePhotos};
        for (int headerPosition = 0; headerPosition < titles.length; headerPosition++) {
            int[] ims = images[headerPosition];
            // Header ids are "Header0", "Header1" and so on. Item ids are the title followed by
            // the index, for example "Nature3" for a title of "Nature".
            ImageTemplateHeaderItem spiderHeader = new ImageTemplateHeaderItem("Header" + headerPosition);
            spiderHeader.setTitle(titles[headerPosition]);
            // Only the first header is initially expanded
            spiderHeader.expanded = (headerPosition == 0);

            for (int pos = 0; pos < ims.length; pos++) {
                ImageTemplateItem item = new ImageTemplateItem(titles[headerPosition] + pos);
                item.setImageRes(ims[pos]);
                spiderHeader.addSubItem(item);
            }
            headerItems.add(spiderHeader);
        }
        // Runs after initViews has built the adapter, and the headers are added each time the view
        // is created.
        adapter.a(headerItems);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.a();
        EventBus.getInstance().removeListener(this);
    }

    @Override
    public final void onTemplateSelected(Object object) {
        TemplateSelectedAction event = (TemplateSelectedAction) object;
        for(Object o : headerItems){
            if(o instanceof ImageTemplateHeaderItem){
                for(Object item : ((ImageTemplateHeaderItem) o).getSubItems()){
                    if(event.getImageResId() == ((ImageTemplateItem) item).getImageRes()){
                        ((ImageTemplateItem) item).setSelected(true);
                    }else {
                        ((ImageTemplateItem) item).setSelected(false);
                    }
                }
            }
        }
        // The full list is handed back so the adapter redraws the new selection state.
        adapter.a(headerItems);
    }

    @Override
    public final boolean a(View view, int position) {
        TemplateSelectedAction templateSelectedAction = new TemplateSelectedAction();
        templateSelectedAction.setTypeRes(1);
        BaseTemplateItem item = (BaseTemplateItem) adapter.h(position);
        if (item instanceof ImageTemplateHeaderItem) {
            return false;
        } else if (item instanceof ImageTemplateItem) {
            ImageTemplateItem t = (ImageTemplateItem) item;
            templateSelectedAction.setImageResId(t.getImageRes());
            EventBus.getInstance().post(templateSelectedAction);
        }
        for(BaseTemplateItem o : headerItems){
            if(o instanceof ImageTemplateHeaderItem){
                for(BaseTemplateItem i : ((ImageTemplateHeaderItem) o).getSubItems()){
                    // The match is by item id, not by resource id. The id is unique per title and
                    // index even when two items share an image.
                    if(item.getItemId().equals(i.getItemId())){
                        ((ImageTemplateItem) i).setSelected(true);
                    }
                    else {
                        ((ImageTemplateItem) i).setSelected(false);
                    }
                }

            }
        }
        adapter.a(headerItems);
        return false;
    }
}
