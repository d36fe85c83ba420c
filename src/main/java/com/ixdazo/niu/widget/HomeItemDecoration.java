package com.ixdazo.niu.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Spacing of the home user grid. Header views (the first headerCount positions) and views after
 * the data (load-more footer) get no offsets.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    public final BaseQuickAdapter adapter;
    public final int spanCount;
    public final int spacing;
    public final int topEdge;
    public final int sideEdge;
    public final int bottomEdge;
    public int headerCount;

    public HomeItemDecoration(BaseQuickAdapter adapter, int spanCount, int spacing) {
        this(adapter, spanCount, spacing, spacing, spacing, spacing);
    }

    public HomeItemDecoration(BaseQuickAdapter adapter, int spanCount, int spacing, int topEdge, int sideEdge, int bottomEdge) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topEdge = topEdge;
        this.sideEdge = sideEdge;
        this.bottomEdge = bottomEdge;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        // Bounded by the adapter's data size, so headers and the load-more footer get no offsets.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        int column = position % spanCount;
        if (spanCount == 1) {
            outRect.left = sideEdge;
            outRect.right = sideEdge;
        } else {
            // sideEdge sets both the outer margins and the gap between columns. With spanCount 2
            // and sideEdge 12, the columns get 12/6 and 6/12. spacing is only used vertically.
            outRect.left = sideEdge - column * sideEdge / spanCount;
            outRect.right = (column + 1) * sideEdge / spanCount;
        }
        outRect.top = position < spanCount ? topEdge : 0;
        // The last data row gets bottomEdge below it, every other row gets spacing.
        outRect.bottom = position / spanCount == (adapter.getData().size() - 1) / spanCount ? bottomEdge : spacing;
    }
}
