/*
 * Binds one audio entry of FullLangugeAdapter's list into a swipeable row. The row shows the clip
 * length in seconds, an unread dot and, when allowed, a delete swipe action. Taps play the clip or
 * send it back to the caller, and both actions are delegated to the adapter. getPath finds the
 * clip by the last segment of its URL in the app's external music folder.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.dalretec.modellib.data.model.FullLanguge;

import app.util.ScreenUtil;

import java.io.File;

public class AudioVH extends RecyclerViewHolder<QMUIMultiItemQuickAdapter, QMUISwipeViewHolder, FullLanguge> {
    public final FullLangugeAdapter mAdapter;

    public AudioVH(QMUIMultiItemQuickAdapter rootAdapter) {
        super(rootAdapter);
        // The cast assumes this holder is only registered with a FullLangugeAdapter; any other
        // adapter throws ClassCastException on construction.
        this.mAdapter = (FullLangugeAdapter) rootAdapter;
    }

    @Override
    public void convert(QMUISwipeViewHolder holder, FullLanguge data, int position, boolean isScrolling) {
        QMUISwipeAction.ActionBuilder builder = new QMUISwipeAction.ActionBuilder()
                .textSize(ScreenUtil.dp2px(holder.getContext(), 14.0F))
                .textColor(Color.WHITE)
                .paddingStartEnd(ScreenUtil.dp2px(holder.getContext(), 14.0F));
        // The actions are cleared before the null check, so a recycled holder never keeps the
        // previous item's delete action.
        holder.mSwipeActions.clear();
        if (data == null) return;

        // content is treated as milliseconds: under one second shows 1, otherwise whole seconds
        // plus one, e.g. 2500 gives 3S and 3000 gives 4S; non-numeric content throws
        // NumberFormatException.
        int duration = (int) (Long.parseLong(data.content) / 1000) == 0 ? 1 : (int) ((Long.parseLong(data.content)) / 1000) + 1;
        holder.setText(R.id.length_tv, duration + "S");
        if (data.status.equals("1")) {
            holder.getView(R.id.dot_iv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.dot_iv).setVisibility(View.GONE);
        }
        holder.getView(R.id.audio_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullLangugeAdapter adapter = (FullLangugeAdapter) getAdapter();
                // The position is read when the click happens, not captured at bind, because the
                // row may have moved since.
                int position = holder.getPosition();
                // getPath returns null while the file is not on disk, and playAudio then shows its
                // downloading toast instead of playing.
                adapter.playAudio(position, data.id, getPath(data.url, holder));
            }
        });

        QMUISwipeAction delete = builder
                .text("删除")
                .backgroundColor(Color.parseColor("#f15353"))
                .build();
        delete.type = 4;
        if (data.delete.equals("1"))//action有删除权限
            holder.addSwipeAction(delete);
        holder.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullLangugeAdapter adapter = (FullLangugeAdapter) getAdapter();
                adapter.sendVideoMsg(data.url,data.content);
            }
        });

        // In hello mode the send area is hidden, so entries can only be played.
        if(mAdapter.isIs_hello()){
            holder.getView(R.id.greet_ll).setVisibility(View.GONE);
        }
    }

    public String getPath(String url,QMUISwipeViewHolder holder) {
        // The name is everything after the last "/", e.g. ".../a/b.mp3" gives "b.mp3"; a URL
        // without "/" uses the whole string.
        String name = url.substring(url.lastIndexOf("/") + 1);
        File outputFile = new File(holder.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
        if (!outputFile.exists()) {//判断文件是否存在
         return null;
        }else {
           return  outputFile.getAbsolutePath();
        }
    }
}
