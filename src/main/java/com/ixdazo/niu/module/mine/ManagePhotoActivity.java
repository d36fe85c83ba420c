/*
 * Shows the user's album as a three-column grid and lets them add, view or delete photos. The
 * album comes in as a JSON string extra, is parsed into photoList and fed to ManageAdapter.
 * Tapping an empty slot, or the title bar's right image, opens SelectPhotoDialog; its result asks
 * for storage permission and starts the image picker. Tapping a filled slot opens
 * DeletePhotosActivity with the whole list. Each picked image is uploaded through
 * PhotoPresenter.setHeard, each success is saved through setPhoto using the shared photoOrder
 * counter, and the saved album returns through showPhotoList.
 */
package com.ixdazo.niu.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.dialog.SelectPhotoDialog;
import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.ixdazo.niu.module.mine.adapter.ManageAdapter;
import com.ixdazo.niu.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.MPhotoList;
import com.dalretec.modellib.data.model.ManageList;
import com.dalretec.modellib.data.model.Plist;

import com.luck.picture.lib.PictureSelector;
import app.util.JsonUtil;
import app.util.PermissionHelper;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.base.window.ActivityStack;
import app.nearby.presenter.PhotoPresenter;
import app.rentania.view.PhotoView;
import app.loading.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

public class ManagePhotoActivity extends BaseActivity implements PhotoView, BaseQuickAdapter.OnItemChildClickListener, BaseDialogFragment.DialogResultListener {
    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;
    public ManageAdapter adapter;
    public PhotoPresenter presenter;
    public LoadingDialog2 loadingDialog;
    /**
     * Current album entries, replaced by updatePhotoList and showPhotoList and sent whole to
     * DeletePhotosActivity.
     */
    public List<Plist> photoList;
    public List<LocalMedia> selectedMedia;
    public String currentPath;
    public String albumPhoto;
    /**
     * Order for the next uploaded photo. Tapping slot 0 sets it to 1, so three uploads get orders
     * 1, 2 and 3.
     */
    public int photoOrder;

    @Override
    public int getContentViewId() {
        return 2131492949;
    }

    @Override
    public void initView() {
        // The back arrow marks FriendDetailsActivity for refresh, when it is in the activity
        // stack, before finishing; onKeyDown does the same for the back key.
        getTitleBar().setTitleWithBack("我的照片", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 返回时通知好友详情页刷新
                FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
                if (activity != null) activity.setNeedRefresh(true);
                finish();
            }
        });
        // This path does not set photoOrder, so uploads keep the last tapped slot's value, or 0 if
        // no slot was tapped.
        getTitleBar().setRightImage(2131624019, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPhotoDialog dialog = new SelectPhotoDialog();


                dialog.setDesc("请上传本人真实生活照片")
                        .setResultListener(ManagePhotoActivity.this)
                        .show(getSupportFragmentManager(), null);
            }
        });

        selectedMedia = new ArrayList<>();
        albumPhoto = getIntent().getStringExtra("album_photo");
        loadingDialog = new LoadingDialog2(this);
        presenter = new PhotoPresenter();
        // Attached before any upload can start, so the presenter's callbacks reach this activity.
        presenter.attachView(this);
        initRecyclerView();
    }

    @Override
    public void init() {

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public final void initRecyclerView() {
        // With no album extra nothing is built and adapter stays null until showPhotoList builds
        // it from returned data.
        if (TextUtils.isEmpty(albumPhoto)) {

        } else {
            photoList = JsonUtil.parseList(albumPhoto, Plist.class);
            adapter = new ManageAdapter();
            adapter.setNewData(photoList);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            rv_manage_list.setLayoutManager(layoutManager);
            rv_manage_list.setAdapter(adapter);
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ScreenUtil.dpToPx(2.0F), true);
            rv_manage_list.addItemDecoration(itemDecoration);
            adapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used for both DeletePhotosActivity and the picker; result code 2 is
        // taken as an updated list from DeletePhotosActivity, and RESULT_OK as picked media.
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) {
                String photoListStr = data.getStringExtra("photoList");
                MPhotoList mPhotoLists = JsonUtil.fromJson(photoListStr, MPhotoList.class);
                updatePhotoList(mPhotoLists);

            }
        } else {
            //媒体结果回调
            if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                //上传压缩后图片的路径
                for (int i = 0; i < selectedMedia.size(); i++) {
                    currentPath = selectedMedia.get(i).getCompressPath();
                    uploadHeadImage(currentPath);

                }
            }
        }
    }

    @Override
    public void heardSuccess(String url) {
        List<ManageList> manageList = new ArrayList<>();
        ManageList dataBean = new ManageList();
        dataBean.setUrl(url);
        // Post-increment: this entry takes the current order and the next upload gets one more.
        dataBean.setOrder(photoOrder++);
        dataBean.setStatus("0");
        manageList.add(dataBean);
        // The entry is built but not sent if the activity is already finishing.
        if (isFinishing()) return;
        Log.i("hush111-=-=", manageList.get(0).getUrl());
        Log.i("hush111-=-=", manageList.get(0).getOrder() + "--");
        Log.i("hush111-=-=", manageList.get(0).getStatus() + "--");
        loadingDialog.show();
        presenter.setPhoto(JsonUtil.toJson(manageList));
        Log.i("hush222-=-=", JsonUtil.toJson(manageList));
        loadingDialog.dismiss();
    }

    @Override
    public void heardError(String msg) {
        // Dismisses the dialog shown by uploadHeadImage.
        ToastUtil.showToastRes(2131756290);
        loadingDialog.dismiss();
    }

    public final void uploadHeadImage(String headPath) {
        loadingDialog.show();
        presenter.setHeard(headPath);
    }


    @Override
    public void showPhotoList(MPhotoList mPhotoList) {
        // A null response or null data returns before the toast, and the loading dialog is left
        // showing.
        if (mPhotoList == null || mPhotoList.data == null) return;
        ToastUtil.showToastNoIcon("相册保存成功");
        // The grid is refreshed after 500 ms; if no adapter exists yet, the returned data is
        // serialized into albumPhoto so initRecyclerView can build the grid first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    albumPhoto = JsonUtil.toJson(mPhotoList.data);
                    initRecyclerView();
                }
                adapter.setNewData(mPhotoList.data);
                // photoList follows the adapter's data, so a later DeletePhotosActivity launch
                // gets the refreshed entries.
                photoList = adapter.getData();
            }
        }, 500);


        loadingDialog.dismiss();
    }

    public final void updatePhotoList(MPhotoList mPhotoList) {
        // Copies into a new list; a null or empty response clears the grid.
        List<Plist> elseList = new ArrayList<>();
        if (mPhotoList != null && !mPhotoList.data.isEmpty()) {
            elseList.addAll(mPhotoList.data);
        }
        photoList = elseList;
        // Needs adapter, which exists only if the album extra was non-empty or showPhotoList has
        // run.
        adapter.setNewData(photoList);
    }


    /**
     * 相册处理失败
     */
    @Override
    public void managePhotoError(String error) {

        ToastUtil.showToastNoIcon(error);
        loadingDialog.dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_img) {
            photoOrder = position + 1;
            // An empty src marks a placeholder slot, which starts a new upload; a filled slot
            // opens the delete screen at that position.
            if (TextUtils.isEmpty(((Plist) adapter.getItem(position)).realmGet$src())) {
                SelectPhotoDialog dialog = new SelectPhotoDialog();
                dialog.setDesc("请上传本人真实生活照片")
                        .setResultListener(this)
                        .show(getSupportFragmentManager(), null);
            } else {
                Intent intent = new Intent(ManagePhotoActivity.this, DeletePhotosActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photoList", JsonUtil.toJson(photoList));
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void onDialogResult(int request, Intent result) {

        // Only request 1 from the dialog opens the album; other requests are ignored.
        if (request == 1) {
            //打开相册
            //权限处理
            PermissionHelper.requestStorage(ManagePhotoActivity.this, getString(R.string.local_upload_head_target), new PermissionHelper.RequestSuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    // Runs only after storage permission is granted; the picked media return to
                    // onActivityResult.
                    MediaSelectorUtil.selectImg(ManagePhotoActivity.this, 9, true, null);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
            if (activity != null) activity.setNeedRefresh(true);
            finish();
            // Returning true stops the default back handling, so finishing happens only once.
            return true;
        }
        return super.onKeyDown(keyCode, event);


    }

}
