/*
 * Shows image templates as a three-column grid of collapsible category headers, each holding photo
 * items, and keeps one selected photo in step with other screens through the app event bus.
 * initViews builds the adapter and grid over the shared headerItems list. onCreateView binds
 * views, registers as a listener and rebuilds that list from the category titles and the
 * TemplateResources arrays. A photo click posts a TemplateSelectedAction and marks that photo
 * selected, while a received action marks whichever photo has the same image resource.
 * onDestroyView unbinds views and unregisters, undoing onCreateView.
 */
package com.weldator.texttophoto.screen.template_screen;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ImageTemplateFragment extends BaseFragment implements Listener, FlexibleAdapter.OnItemClickListener {

    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;

    private FlexibleAdapter adapter;
    /**
     * Single list backing the adapter: it is rebuilt in onCreateView and changed in place by both
     * selection handlers, each of which then hands it back through updateDataSet.
     */
    private List<ImageTemplateHeaderItem> headerItems = new ArrayList<>();
    Unbinder unbinder;
    @Override
    public final int getLayoutResId() {
        return R.layout.frm_image_template;
    }

    @Override
    public final void initViews() {
        // The adapter is built over headerItems and gets its contents through the updateDataSet
        // calls made elsewhere in this class.
        adapter = new FlexibleAdapter<ImageTemplateHeaderItem>(headerItems, this);
        // Show all headers once, then enable auto-scroll on expand
        adapter.setDisplayHeadersAtStartUp(true).setAutoScrollOnExpand(true);
        rcvImage.setHasFixedSize(true);

        final SmoothScrollGridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        // Headers take the full span count (3) so each category title sits on its own row, while
        // photo items and any other item take one cell, giving three photos per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                BaseTemplateItem item = (BaseTemplateItem) adapter.getItem(position);
                if (item instanceof ImageTemplateHeaderItem) {
                    return gridLayoutManager.getSpanCount();
                } else if (item instanceof ImageTemplateItem) {
                    return 1;
                }
                // Normal layout, just one item
                return 1;
            }
        });
        rcvImage.setLayoutManager(gridLayoutManager);
        // 1 dp converted to pixels for the current screen density, used as the left and right
        // offset of each photo cell; the decoration gives headers no offset.
        int spacing = DimensionUtils.dpToPx(1.0F, getResources());
        rcvImage.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing));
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getInstance().addListener(this);
        // Titles and photo arrays are paired by index, so title_template must have no more than
        // five entries or images[headerPosition] throws.
        final String[] titles = getResources().getStringArray(R.array.title_template);
        final int[][] images = {TemplateResources.naturePhotos, TemplateResources.macroPhotos,
                TemplateResources.moodPhotos, TemplateResources.lightPhotos, TemplateResources.lifeStylePhotos};
        // The headers of an earlier view are dropped, so a recreated view shows each once.
        headerItems.clear();
        for (int headerPosition = 0; headerPosition < titles.length; headerPosition++) {
            int[] photos = images[headerPosition];
            // Header ids run "Header0", "Header1" and so on; a category titled T gives its photos
            // the ids T0, T1 and so on, which onItemClick compares.
            ImageTemplateHeaderItem header = new ImageTemplateHeaderItem("Header" + headerPosition);
            header.setTitle(titles[headerPosition]);
            // Only the first header is initially expanded
            header.expanded = (headerPosition == 0);

            for (int pos = 0; pos < photos.length; pos++) {
                ImageTemplateItem item = new ImageTemplateItem(titles[headerPosition] + pos);
                item.setImageRes(photos[pos]);
                header.addSubItem(item);
            }
            headerItems.add(header);
        }
        // Uses adapter after super.onCreateView, so the adapter must already exist by this point.
        adapter.updateDataSet(headerItems);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering stops the bus from calling receive once this fragment's views are gone.
        EventBus.getInstance().removeListener(this);
    }

    @Override
    public final void receive(Object object) {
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
        adapter.updateDataSet(headerItems);
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        TemplateSelectedAction templateSelectedAction = new TemplateSelectedAction();
        templateSelectedAction.setTypeRes(1);
        BaseTemplateItem item = (BaseTemplateItem) adapter.getItem(position);
        if (item instanceof ImageTemplateHeaderItem) {
            return false;
        } else if (item instanceof ImageTemplateItem) {
            ImageTemplateItem imageItem = (ImageTemplateItem) item;
            templateSelectedAction.setImageResId(imageItem.getImageRes());
            // Posting comes before the local selection update, so if the bus also delivers this
            // action to this fragment's receive, that call sets the same selection by resource id.
            EventBus.getInstance().post(templateSelectedAction);
        }
        for(BaseTemplateItem header : headerItems){
            if(header instanceof ImageTemplateHeaderItem){
                for(BaseTemplateItem subItem : ((ImageTemplateHeaderItem) header).getSubItems()){
                    // Matching on item id rather than image resource marks only the clicked cell.
                    if(item.getItemId().equals(subItem.getItemId())){
                        ((ImageTemplateItem) subItem).setSelected(true);
                    }
                    else {
                        ((ImageTemplateItem) subItem).setSelected(false);
                    }
                }

            }
        }
        adapter.updateDataSet(headerItems);
        return false;
    }
}
