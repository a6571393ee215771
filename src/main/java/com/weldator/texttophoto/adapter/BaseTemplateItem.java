/*
 * Base for FlexibleAdapter list items identified by a string id. Subclasses supply a layout, a
 * view holder factory and a bind step, and the final FlexibleAdapter overrides forward to them,
 * dropping the adapter, position and payload arguments. Equality and hashing use only itemId, so
 * the adapter treats two items with the same id as one entry whatever their title. Items can also
 * carry child items in subItems.
 */
package com.weldator.texttophoto.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTemplateItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    protected String itemId;
    protected String title;
    protected String subtitle = "";

    // Sub items
    protected ArrayList<BaseTemplateItem> subItems = new ArrayList<>();

    public BaseTemplateItem(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Needs a non-null itemId; a null id throws NullPointerException here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseTemplateItem) {
            BaseTemplateItem inItem = (BaseTemplateItem) o;
            return this.itemId.equals(inItem.itemId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }

    // The subclasses implement these three; the FlexibleAdapter members below delegate to them.
    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View view, FlexibleAdapter adapter);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder);

    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }

    /**
     * The cast is unchecked, so a subclass that returns a holder of the wrong type fails later,
     * where the adapter uses it as VH, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return (VH) onCreateViewHolder(view, adapter);
    }

    /**
     * Every bind fully rebinds the holder, including payload-only updates.
     */
    @Override
    public final void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads) {
        onBindViewHolder(holder);
    }

    /**
     * Used to add additional item under the parent
     *
     * @param item the additional item
     */
    public final void addSubItem(BaseTemplateItem item) {
        // Rebuilds the list if a subclass has set it to null.
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(item);
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "id=" + itemId + ", title=" + title;
    }

}
