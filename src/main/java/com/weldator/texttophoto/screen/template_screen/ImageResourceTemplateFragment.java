/*
 * Lists gallery images in a three-column grid that grows in pages of 20 as the user scrolls to the
 * bottom. onStart schedules a LoadImagesTask through the base class's requestPermissions. When the
 * task finishes, the full path list is kept in loadedPaths and only the current page becomes
 * TemplateImageItems in items; the scroll listener then appends later pages from loadedPaths
 * without loading again. Pull-to-refresh empties both lists and resets the page counter before
 * loading. Taps post a TemplateSelectedAction of type 3 with the image path, and receive marks the
 * items whose path matches an incoming action.
 */
package com.weldator.texttophoto.screen.template_screen;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.BaseTemplateItem;
import com.weldator.texttophoto.adapter.TemplateImageItem;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.event.EventBus;
import com.weldator.texttophoto.event.Listener;
import com.weldator.texttophoto.models.event.TemplateSelectedAction;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageResourceTemplateFragment extends BaseFragment implements Listener, FlexibleAdapter.OnItemClickListener {

    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;
    private FlexibleAdapter adapter;
    /**
     * The items shown in the grid. Its size is the first index onPostExecute adds from.
     */
    private List<TemplateImageItem> items = new ArrayList<>();
    /**
     * All paths from the last load; items covers only its first (pageIndex + 1) pages.
     */
    private List<String> loadedPaths = new ArrayList<>();
    /**
     * Zero-based index of the last page added to items.
     */
    private int pageIndex = 0;
    private int pageSize = 20;

    public static ImageResourceTemplateFragment newInstance() {
        Bundle args = new Bundle();
        ImageResourceTemplateFragment fragment = new ImageResourceTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Registered here rather than in onCreateView; it is removed in onDestroyView.
        EventBus.getInstance().addListener(this);
        adapter = new FlexibleAdapter(items, this);
        rcvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rcvImage.setAdapter(adapter);
        refresh.setColorSchemeColors(getResources().getColor(R.color.colorApp));
        rcvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging runs only when the list can scroll no further down and has come to rest,
                // so each stop at the bottom adds at most one page.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // bật gắng chuyển page
                        Log.d("-----", "end");
                        // pageIndex is raised only while a page is left, so a stop on an empty or
                        // fully shown grid skips no page.
                        // Example with 45 paths: page 1 adds indices 20..39, page 2 adds 40..44,
                        // and page 3 fails the check because 60 >= 45.
                        if ((pageSize * (pageIndex + 1)) < loadedPaths.size()) {
                            pageIndex = pageIndex + 1;
                            if (loadedPaths.size() > 0) {
                                // Example with 45 paths and pageIndex raised to 1: i runs from 20
                                // to min(40, 45) - 1 = 39, and each new item's id is its path
                                // index.
                                for (int i = pageIndex * pageSize; i < Math.min(pageSize * (pageIndex + 1), loadedPaths.size()); i++) {
                                    TemplateImageItem item = new TemplateImageItem(String.valueOf(i));
                                    item.imageUrl = loadedPaths.get(i);
                                    items.add(item);
                                }
                                adapter.updateDataSet(items);
                            }
                        }
                    }
                }
            }
        });
        // Pull-to-refresh runs refreshImages, which reloads from scratch.
        refresh.setOnRefreshListener(this::refreshImages);
    }

    private void refreshImages() {
        // Clearing items and resetting pageIndex makes the next onPostExecute fill from index 0
        // again.
        items.clear();
        loadedPaths.clear();
        pageIndex=0;
        try {
            // The load goes through the base class's requestPermissions with an empty permission
            // array. Any exception from it is only printed.
            requestPermissions(this::loadImagesAsync, new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Void loadImagesAsync() throws Exception {
        // Each call creates a new task because an AsyncTask instance can be executed only once.
        new LoadImagesTask(this).execute();
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first load is delayed by 200 ms after onStart. getView() must be non-null here.
        // onStart runs again after every stop, so each return to this screen loads the paths again.
        getView().postDelayed(this::requestImages, 200);
    }

    private void requestImages() {
        try {
            // Same route as refreshImages, but without clearing state first, so the items already
            // shown are kept.
            requestPermissions(this::fetchImages, new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Void fetchImages() throws Exception {
        new LoadImagesTask(this).execute();
        return null;
    }

    /**
     * Runs doInBackground on a background thread and onPreExecute and onPostExecute on the main
     * thread, where they use the enclosing fragment's view fields and lists.
     */
    public final class LoadImagesTask extends AsyncTask<Object, Void, List<String>> {
        ImageResourceTemplateFragment owner;

        public LoadImagesTask(ImageResourceTemplateFragment controller) {
            this.owner = controller;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The view, and with it refresh, may be gone by the time a delayed start runs.
            if (refresh != null) {
                refresh.setRefreshing(true);
            }
        }

        @Override
        protected List<String> doInBackground(Object... params) {
            // Reads the gallery paths through TemplateResources off the main thread.
            return TemplateResources.getGalleryImagePaths(getActivity());
        }

        @Override
        protected void onPostExecute(List<String> imagePaths) {
            super.onPostExecute(imagePaths);
            // A view destroyed while the load ran shows nothing; the next onStart loads again.
            if (refresh == null) {
                return;
            }
            refresh.setRefreshing(false);
            loadedPaths.clear();
            // The path list is replaced, but items is not cleared here: a load from onStart
            // without a refresh starts after the items already shown, so none is added twice.
            loadedPaths.addAll(imagePaths);

            // Only the page at the current pageIndex is filled: indices from the items shown up to
            // min(next page start, size).
            if ((pageSize * pageIndex) < loadedPaths.size()) {
                if (loadedPaths.size() > 0) {
                    for (int i = items.size(); i < Math.min(pageSize * (pageIndex + 1), loadedPaths.size()); i++) {
                        TemplateImageItem item = new TemplateImageItem(String.valueOf(i));
                        item.imageUrl = loadedPaths.get(i);
                        items.add(item);
                    }
                    adapter.updateDataSet(items);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getInstance().removeListener(this);
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        BaseTemplateItem item = (BaseTemplateItem) adapter.getItem(position);
        TemplateSelectedAction action = new TemplateSelectedAction();
        // Type 3 makes CreateFromTemplateFragment's continue button crop this image rather than
        // open the drawing screen.
        action.setTypeRes(3);
        if (item instanceof TemplateImageItem) {
            action.setImagePath(((TemplateImageItem) item).imageUrl);
            EventBus.getInstance().post(action);
        }
        // Marking goes by item id, which is the path index, so only the tapped item is marked even
        // if a path occurs twice.
        for (TemplateImageItem templateItem : items) {
            if (item.getItemId().equals(templateItem.getItemId())) {
                templateItem.setSelected(true);
            } else {
                templateItem.setSelected(false);
            }
        }
        adapter.updateDataSet(items);
        return false;
    }

    @Override
    public final void receive(Object data) {
        TemplateSelectedAction action = (TemplateSelectedAction) data;
        for (BaseTemplateItem listItem : items) {
            if(listItem instanceof TemplateImageItem) {
                TemplateImageItem templateImageItem = (TemplateImageItem) listItem;
                // Matching goes by path, so an action whose path is null or not in items clears
                // every mark.
                if (action.getImagePath() != null && action.getImagePath().equals(templateImageItem.imageUrl)) {
                    templateImageItem.setSelected(true);
                } else {
                    templateImageItem.setSelected(false);
                }
            }
        }
        adapter.updateDataSet(items);
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.frm_image_template;
    }
}
