/*
 * Adds spacing around RecyclerView items. getItemOffsets picks grid or linear rules by layout
 * manager type and writes horizontalSpacing and verticalSpacing into outRect. Both spacings are 0
 * until a caller assigns them.
 */
package com.ixdazo.niu.module.dynamic;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动事项分隔
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;

    public final void offsetGridItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int count = layoutManager.getItemCount();
        int countOfLastLine = count % layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            // In a vertical grid only column index 1 gets left spacing. For example, with 2 spans
            // positions 1, 3 and 5 do, which leaves one gap between the two columns. Every item
            // gets bottom spacing.
            if ((position % layoutManager.getSpanCount()) == 1) {
                outRect.left = horizontalSpacing;
            } else {
                outRect.left = 0;
            }
            outRect.right = 0;
            outRect.bottom = verticalSpacing;
            outRect.top = 0;
        } else {
            // countOfLastLine is the size of the final, partly filled span group, and items in
            // that group get right spacing. For example, 7 items in 3 spans give countOfLastLine
            // 1, so only position 6; 6 items give 0, so positions 3 to 5.
            if (countOfLastLine == 0 && (position > (count - layoutManager.getSpanCount() - 1))) {
                outRect.right = horizontalSpacing;
            } else if (countOfLastLine != 0 && (position > (count - countOfLastLine - 1))) {
                outRect.right = horizontalSpacing;
            }
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
        }
    }

    public final void offsetLinearItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            // Every item gets top, left and right spacing, and only the last adapter position also
            // gets bottom spacing so the list ends with a gap.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1)
                outRect.bottom = verticalSpacing;
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
        } else {
            // Every item gets top, left and bottom spacing, and only the last position adds right
            // spacing at the end of the row.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1)
                outRect.right = horizontalSpacing;
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // GridLayoutManager is tested first because it extends LinearLayoutManager; any other
        // layout manager gets no offsets.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            offsetGridItem(outRect, view, parent, state);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            offsetLinearItem(outRect, view, parent, state);
        }
    }
}
