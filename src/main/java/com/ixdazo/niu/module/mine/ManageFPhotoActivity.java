/*
 * Shows a three-column grid of photos parsed from the JSON string in the "album_photo" extra.
 * Tapping a child view of an item opens PhotoViewActivity with the same JSON and the tapped
 * position. The title depends on the "gender" extra.
 */
package com.ixdazo.niu.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.mine.adapter.ManageAdapter;
import com.ixdazo.niu.widget.GridSpacingItemDecoration;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.Plist;

import app.util.JsonUtil;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ManageFPhotoActivity extends BaseActivity {
    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;

    public String albumPhoto;

    public List<Plist> photoList;
    public ManageAdapter adapter;

    @Override
    public int getContentViewId() {
        return 2131492949;
    }

    @Override
    public void initView() {
        // A missing extra defaults to 2, so the first title is used unless the intent carries a
        // different gender value.
        int gender = getIntent().getIntExtra("gender", 2);
        getTitleBar().setTitleWithBack(gender == 2 ? "她的照片" : "他的照片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new ArrayList<>();
        albumPhoto = getIntent().getStringExtra("album_photo");
        loadPhotos();
    }

    @Override
    public void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void loadPhotos(){
        // With a missing or empty extra, no adapter or layout manager is set and the grid stays
        // empty.
        if (TextUtils.isEmpty(albumPhoto)) {
            return;
        }
        photoList =JsonUtil.parseList(albumPhoto,Plist.class);

        adapter = new ManageAdapter();
        adapter.setNewData(photoList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(layoutManager);
        rv_manage_list.setAdapter(adapter);

        // The span count of 3 matches the layout manager's, and the 2 dp gap is converted to
        // pixels for the current screen.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, ScreenUtil.dpToPx(2.0F), true);
        rv_manage_list.addItemDecoration(decoration);

        // This is a child-click listener, so it fires only for child views that the adapter
        // registers for clicks, not for taps on the whole item.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent It = new Intent(getMContext(), PhotoViewActivity.class);
                It.putExtra("type", 2);
                It.putExtra("position", position);
                It.putExtra("isMe",false);
                // The original JSON string is passed rather than photoList; position is the index
                // within the list parsed from it.
                It.putExtra("dataList", albumPhoto);
                It.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(It);
            }
        });
    }

}
