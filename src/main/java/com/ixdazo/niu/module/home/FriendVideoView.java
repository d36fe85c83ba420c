/*
 * Frame view showing a user's video in a vertical list that holds at most one entry, with its own
 * empty message when there is none. init builds the list, adapter and empty view, and must run
 * before showVideo, which relies on the videoAdapter and emptyText it creates. Tapping the entry
 * opens the friend video screen for the userId stored by the last showVideo call.
 */
package com.ixdazo.niu.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.home.adapter.FriendVideoAdapter;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;

import app.navigation.IntentNavigator;

import java.util.ArrayList;
import java.util.List;

public class FriendVideoView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.video_recycler_view)
    public RecyclerView video_recycler_view;

    public FriendVideoAdapter videoAdapter;
    public String userId;
    /**
     * Text view of the empty view inflated in init; its message is set by showVideo.
     */
    public TextView emptyText;

    public FriendVideoView(@NonNull Context context) {
        super(context);
    }

    public FriendVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_frame_video;
    }

    /**
     * 显示视频
     */
    public void showVideo(String userId, String videoPath) {
        this.userId = userId;
        List<String> data = new ArrayList<>();
        // One entry when videoPath is present; none when it is null or empty.
        if (!TextUtils.isEmpty(videoPath)) {
            data.add(videoPath);
        }

        // Shown while the list is empty, which happens when videoPath is null or empty.
        emptyText.setText("Ta还没有可查看的内容哦~");
        videoAdapter.setNewData(data);
    }

    @Override
    public void init() {
        super.init();
        video_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) video_recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        videoAdapter = new FriendVideoAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_empty_view, null);
        emptyText = (TextView) emptyView.findViewById(R.id.tv_empty);
        videoAdapter.setEmptyView(emptyView);
        // Keeps the list from holding focus.
        video_recycler_view.setFocusable(false);
        video_recycler_view.clearFocus();
        video_recycler_view.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Any item opens the same screen; the position is ignored.
        IntentNavigator.openFriendVideo(getContext(), userId);
    }

}
