/*
 * Sets offsets for items in a RecyclerView. With a GridLayoutManager and a FlexibleAdapter,
 * headers get no offset and other items get the left and right spacing from the constructor, with
 * zero top and bottom. With any other layout manager every item gets those offsets, and with a
 * grid but a different adapter outRect is left unchanged.
 */
package com.weldator.texttophoto.widget;

import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int left, right, top, bottom;

    public GridSpacingItemDecoration(int left,
                              int right ) {
        this.left = left;
        this.right = right;
        this.top = 0;
        this.bottom = 0;
    }

    private boolean includeEdge = false;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                if (parent.getAdapter() instanceof FlexibleAdapter) {
                    FlexibleAdapter adapter = (FlexibleAdapter) parent.getAdapter();

                    // Any exception raised while computing the offsets is caught and printed,
                    // leaving the item with whatever outRect already held.
                    int position = parent.getChildAdapterPosition(view);
                    if (adapter.getItem(position) instanceof IHeader) {
                        // Header has no offset
                        outRect.set(0, 0, 0, 0);
                        return;
                    }
                    if (includeEdge) {
                        final int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                        // Position counts headers too; for example position 4 in a three-column
                        // grid gives column 1.
                        final int column = position % spanCount;
                        if (column == 0) {
                            left = 0;
                        } else if (column == spanCount - 1) {
                            right = 0;
                        }
                    }
                    outRect.set(left, top, right, bottom);
                }
            } else {
                outRect.set(left, top, right, bottom);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
