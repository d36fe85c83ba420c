/*
 * Shows a list of common phrases in a RecyclerView, lets the user delete a phrase by swiping or
 * tapping its swipe action, and plays one through the adapter's listen callback. Both user actions
 * go through UserBiz requests, and only a successful response changes the adapter's data and sends
 * a notify call, so the list stays as it was when a request fails. finish stops adapter playback,
 * and updateGift swaps in the whole list.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIRVItemSwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.business.session.adapter.FullLangugeAdapter;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语列表
 */

public class WordsView extends FrameLayout {

    /**
     * Passed unchanged to the adapter; this class does not read it anywhere else.
     */
    public final boolean is_hello;
    public final FullLangugeAdapter mAdapter;
    public final RecyclerView recyclerView;

    public WordsView(@NonNull Context context, boolean is_hello) {
        super(context);

        this.is_hello = is_hello;

        // inflate with this as root attaches the layout to the FrameLayout and returns this, so
        // findViewById searches the newly inflated children.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.view_common_words, this)
                .findViewById(R.id.pull_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; rows arrive only through updateGift.
        mAdapter = new FullLangugeAdapter(recyclerView, new ArrayList<FullLanguge>(), is_hello);
        recyclerView.setAdapter(mAdapter);

        //==============听一听
        mAdapter.setWordListen(new FullLangugeAdapter.WordListen() {
            @Override
            public void readAudio(int position, String id) {
                // The adapter supplies the row position and phrase id; readAudioWord uses that
                // position unchanged as the index into the data list.
                readAudioWord(position, id);
            }
        });

        //===================滑动
        new QMUIRVItemSwipeAction(true, new QMUIRVItemSwipeAction.Callback() {
            @Override
            public int getSwipeDirection(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // 有操作项时才允许滑动，否则返回 0
                QMUISwipeViewHolder holder = (QMUISwipeViewHolder) viewHolder;
                if (holder.hasAction()) {
                    return 1;
                }
                return 0;
            }

            @Override
            public void onClickAction(QMUIRVItemSwipeAction action, RecyclerView.ViewHolder viewHolder, QMUISwipeAction swipeAction) {
                super.onClickAction(action, viewHolder, swipeAction);
                int position;
                // With a header view, adapter position 0 is the header, so for example adapter
                // position 3 maps to data index 2.
                if (mAdapter.getHeaderLayout() != null) {
                    position = viewHolder.getPosition() - 1;
                } else {
                    position = viewHolder.getPosition();
                }

                delfulllanguge(position, mAdapter.getItem(position).id);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

                // The position, less one when a header view is present, is used both as the data
                // index and as the index for the change notice.
                int position = mAdapter.getHeaderLayout() != null ? viewHolder.getPosition() - 1 : viewHolder.getPosition();
                delfulllanguge(position, mAdapter.getItem(position).id);
            }
        }).attachToRecyclerView(recyclerView);

    }

    /**
     * 删除
     */
    private void delfulllanguge(int position, String id) {
        // On error nothing happens: the row stays in place and no message is shown.
        UserBiz.delfulllanguge(id).subscribe(new SingleObserver<VoidObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(VoidObject voidObject) {
                ToastUtil.showToastNoIcon("删除成功");
                // The entry is removed from the list before notifyItemRemoved, so the adapter's
                // item count already matches when the removal is announced.
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onError(Throwable e) {

            }
        });


    }

    //==============听一听

    private void readAudioWord(int position, String id) {

        UserBiz.readAudioWord(id).subscribe(new SingleObserver<VoidObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(VoidObject voidObject) {
                // The status is set to "2" on the local item only after the server accepts the
                // listen request, and then only that row is redrawn.
                mAdapter.getData().get(position).status = "2";
                mAdapter.notifyItemChanged(position);
            }


            @Override
            public void onError(Throwable e) {

            }
        });
    }


    public void finish() {
        mAdapter.stopPlay();
    }


    public void updateGift(List<FullLanguge> results) {
        // Replaces the adapter's whole data list with results rather than appending to it.
        mAdapter.setNewData(results);
    }
}
