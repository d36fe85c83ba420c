package com.netease.nim.uikit.business.recent.qmui;

import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the swipe actions for its row, in the order they were added.
 */
public class QMUISwipeViewHolder extends BaseViewHolder {

    public final List<QMUISwipeAction> mSwipeActions = new ArrayList<>();

    public QMUISwipeViewHolder(View view) {
        super(view);
    }

    public void addSwipeAction(QMUISwipeAction action) {
        mSwipeActions.add(action);
    }

    /**
     * Holders are reused across items, so actions stay on a holder until this is called.
     */
    public void clearSwipeAction() {
        mSwipeActions.clear();
    }

    public boolean hasAction() {
        return !mSwipeActions.isEmpty();
    }
}
