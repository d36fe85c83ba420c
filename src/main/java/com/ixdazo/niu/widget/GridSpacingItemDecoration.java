package com.ixdazo.niu.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing with optional outer edges, leading header views skipped, and an extra bottomEdge
 * under the last row.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int horizontalSpacing;
    public final int topEdge;
    public final int verticalSpacing;
    public final int bottomEdge;
    public final boolean includeEdge;
    public int headerCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, spacing, spacing, 0, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int topEdge, int verticalSpacing, int bottomEdge, boolean includeEdge) {
        // Clamped to at least 1 so the divisions and modulo below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.horizontalSpacing = horizontalSpacing;
        this.topEdge = topEdge;
        this.verticalSpacing = verticalSpacing;
        this.bottomEdge = bottomEdge;
        this.includeEdge = includeEdge;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first headerCount positions get no offsets. Data items are counted from 0 after
        // them.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        int itemCount = state.getItemCount() - headerCount;
        // True when this item's row is the row of the last data item. Always false when there are
        // no data items.
        boolean lastRow = itemCount > 0 && position / spanCount == (itemCount - 1) / spanCount;
        if (includeEdge) {
            // With spanCount 2 and spacing 10, column 0 gets 10/5 and column 1 gets 5/10. The gap
            // and both outer edges are all 10.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) {
                // outRect arrives zeroed, so rows after the first keep a top of 0.
                outRect.top = topEdge;
            }
            outRect.bottom = verticalSpacing;
        } else {
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
        // Added to any bottom already set. Without includeEdge, the last row gets bottomEdge
        // alone.
        if (lastRow) {
            outRect.bottom += bottomEdge;
        }
    }
}
