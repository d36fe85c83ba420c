package com.netease.nim.uikit.business.session.adapter;

import android.graphics.Color;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.dalretec.modellib.data.model.FullLanguge;

import app.util.ScreenUtil;

/**
 * Holder for FullLanguge rows in a swipe-enabled list.
 */
public class VH extends RecyclerViewHolder<QMUIMultiItemQuickAdapter, QMUISwipeViewHolder, FullLanguge> {

    public final FullLangugeAdapter mAdapter;

    public VH(QMUIMultiItemQuickAdapter rootAdapter) {
        super(rootAdapter);
        this.mAdapter = (FullLangugeAdapter) rootAdapter;
    }

    @Override
    public void convert(QMUISwipeViewHolder holder, final FullLanguge data, int position, boolean isScrolling) {
        // Cleared first because holders are recycled. Otherwise a row could keep the delete action
        // from an earlier item.
        holder.mSwipeActions.clear();
        if (data == null) return;
        holder.setText(R.id.tv_content, data.content);
        holder.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.sendWordsMsg(data.content);
            }
        });
        // The delete swipe action is added only when delete is "1". It is marked with type 4.
        if ("1".equals(data.delete)) {
            QMUISwipeAction delete = new QMUISwipeAction.ActionBuilder()
                    .textSize(ScreenUtil.dp2px(holder.getContext(), 14.0F))
                    .textColor(Color.WHITE)
                    .paddingStartEnd(ScreenUtil.dp2px(holder.getContext(), 14.0F))
                    .text("删除")
                    .backgroundColor(Color.parseColor("#f15353"))
                    .build();
            delete.type = 4;
            holder.addSwipeAction(delete);
        }
        // In hello mode the greet_ll area is hidden, so its click listener cannot fire.
        if (mAdapter.isIs_hello()) {
            holder.getView(R.id.greet_ll).setVisibility(View.GONE);
        }
    }
}
