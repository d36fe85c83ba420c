package com.netease.nim.uikit.business.recent.qmui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;

/**
 * Base for adapters whose holders must carry swipe actions.
 */
public abstract class QMUIMultiItemQuickAdapter<T, K extends QMUISwipeViewHolder> extends BaseMultiItemFetchLoadAdapter<T, K> {

    public QMUIMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This always builds a plain QMUISwipeViewHolder, so the cast holds only when K is that
        // class itself.
        return (K) new QMUISwipeViewHolder(view);
    }
}
