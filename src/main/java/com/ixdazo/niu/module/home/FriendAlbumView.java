package com.ixdazo.niu.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.data.model.Plist;
import com.ixdazo.niu.module.mine.ManagePhotoActivity;
import com.ixdazo.niu.module.mine.PhotoViewActivity;
import com.ixdazo.niu.module.mine.adapter.FriendInfoPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

import app.navigation.IntentNavigator;
import app.util.JsonUtil;

/**
 * "Album" page of a profile: the photos in a 4-column grid; a tap opens the photo viewer, and on my
 * own profile the first cell opens album management.
 */
public class FriendAlbumView extends FrameLayout {

    public final Activity activity;
    public final RecyclerView recyclerView;
    public FriendInfoPhotoAdapter adapter;

    public FriendAlbumView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAlbum(final List<Plist> album, final boolean isSelf) {
        adapter = new FriendInfoPhotoAdapter(isSelf, 0);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(album);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                List<Plist> photos = new ArrayList<>();
                for (Plist plist : album) {
                    if (!TextUtils.isEmpty(plist.realmGet$src())) {
                        photos.add(plist);
                    }
                }
                if (isSelf && position == 0) {
                    IntentNavigator.startActivityWithExtra(activity, ManagePhotoActivity.class, "album_photo", JsonUtil.toJson(photos));
                } else {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("position", position);
                    intent.putExtra("isMe", isSelf);
                    intent.putExtra("dataList", JsonUtil.toJson(photos));
                    activity.startActivity(intent);
                }
            }
        });
    }
}
