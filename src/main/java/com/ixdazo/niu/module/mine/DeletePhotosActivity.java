/*
 * Shows photos passed in as JSON in a horizontal list that snaps one page at a time, opening at a
 * given index. It tracks which photo is fully on screen, and after the user confirms it sends a
 * one-item ManageList with status "2" to PhotoPresenter.setPhoto and removes that photo from the
 * adapter. The presenter reports back through PhotoView. showPhotoList puts the new list JSON into
 * the launch intent, sets result code 2, and closes the page if only one photo was left.
 * managePhotoError shows the error. The position field is shared by the scroll listener and
 * deleteCurrentPhoto.
 */
package com.ixdazo.niu.module.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixdazo.niu.R;
import com.ixdazo.niu.module.dynamic.VerticalRecyclerView;
import com.ixdazo.niu.module.mine.adapter.PhotoViewAdapter;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MPhotoList;
import com.dalretec.modellib.data.model.ManageList;
import com.dalretec.modellib.data.model.Plist;

import app.nearby.presenter.PhotoPresenter;
import app.rentania.view.PhotoView;
import app.util.JsonUtil;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.loading.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

//删除照片页面
public class DeletePhotosActivity extends BaseActivity implements PhotoView {
    @BindView(R.id.rv_delete_list)
    public VerticalRecyclerView rv_delete_list;

    @BindView(R.id.tv_delete_name)
    public TextView tv_delete_name;

    @BindView(R.id.tv_delete_report)
    public TextView tv_delete_report;

    public String photoListJson;
    /**
     * The launch intent is kept so showPhotoList can return the updated list on this same object.
     */
    public Intent intent;

    public PhotoViewAdapter adapter;
    public PhotoPresenter presenter;
    /**
     * Index of the photo on screen. It starts from the "position" extra (default 0) and is updated
     * by the scroll listener.
     */
    public int position;
    /**
     * Item count taken before a delete; showPhotoList compares it with 1 to decide whether to
     * close the page.
     */
    public int photoCount;
    public List<Plist> photos;
    public LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        return R.layout.activity_delete_photos;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {

        UserBiz.getLoginInfo();
        loadingDialog = new LoadingDialog2(this);
        presenter = new PhotoPresenter();
        // Attaching the view lets the presenter's callbacks reach showPhotoList and
        // managePhotoError.
        presenter.attachView(this);

        intent = getIntent();
        photoListJson = intent.getStringExtra("photoList");
        position = intent.getIntExtra("position", 0);
        photos = JsonUtil.toList(photoListJson, Plist.class);

        adapter = new PhotoViewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        rv_delete_list.setLayoutManager(layoutManager);

        adapter.setNewData(photos);
        rv_delete_list.setAdapter(adapter);

        //辅助RecyclerView实现一次完整的滑动
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snapping makes every swipe settle on exactly one photo, so a single photo is fully
        // visible once scrolling stops.
        pagerSnapHelper.attachToRecyclerView(rv_delete_list);

        //滑动到当前选择查看的位置
        rv_delete_list.scrollToPosition(position);

        rv_delete_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a fully visible item counts. Mid-swipe none is fully visible, the call
                // returns -1 (RecyclerView.NO_POSITION), and position keeps its last value.
                int visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if(visiblePosition < 0){
                    return;
                }
                position = visiblePosition;
             }
        });
    }

    @Override
    @OnClick({R.id.tv_delete_cancel, R.id.tv_delete_name,R.id.tv_delete_report})
    public void onClick(View view) {
        super.onClick(view);
        // tv_delete_name is bound to this handler but has no branch, so tapping it only runs the
        // base handler.
        int id = view.getId();
        if (id == R.id.tv_delete_cancel) {
            finish();
        } else
            if( id == R.id.tv_delete_report ){
            showConfirmDialog();
        }
    }

    /**
     * Builds the delete request for the photo at position, sends it, and removes the item from the
     * list right away without waiting for the reply.
     */
    public final void deleteCurrentPhoto() {
        Plist plist = adapter.getItem(position);

        Log.i("查看数据","deletePhoto:== " + new Gson().toJson(plist));

        // Guards against getItem returning no item for the current position, in which case nothing
        // is sent.
        if (plist == null) {
            return;
        }
        List<ManageList> data = new ArrayList<>();
        ManageList manageList = new ManageList();
        manageList.setId(plist.realmGet$id());
        manageList.setUrl(plist.realmGet$src());
        // Order is 1-based: the photo at index 2 is sent with order 3.
        manageList.setOrder(position + 1);
        manageList.setStatus("2");
        data.add(manageList);

        // The count is taken before the removal. With one photo left it is 1, so showPhotoList
        // will close the page afterwards. Zero only happens if the list is already empty, and then
        // only the toast is shown.
        photoCount = adapter.getItemCount();

        if (photoCount == 0) {
            ToastUtil.showToastNoIcon("请留下本人一张照片");
        } else {
            Log.i("查看数据112","deletePhoto:== " + JsonUtil.toJson(data));
            presenter.setPhoto(JsonUtil.toJson(data));
            adapter.remove(position);
        }
    }

    /**
     * Deletion happens only from the confirm button; cancel and back just dismiss the dialog.
     */
    public final void showConfirmDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.tips_delete_photo)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCurrentPhoto();
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void heardSuccess(String str) {

    }

    @Override
    public void heardError(String err) {
    }

    @Override
    public void showPhotoList(MPhotoList photos) {
        // The updated list is written onto the launch intent and returned with the custom result
        // code 2, so the caller can refresh its photos.
        intent.putExtra("photoList", JsonUtil.toJson(photos));
        setResult(2, intent);
        ToastUtil.showToastNoIcon("照片删除成功");
        loadingDialog.dismiss();
        // The page closes only after the last photo is deleted; otherwise it stays open for more
        // deletions.
        if (photoCount == 1) {
            finish();
        }
    }


    @Override
    public void managePhotoError(String err) {
        // The server's error message is shown as is, and the loading dialog is dismissed as on
        // success.
        ToastUtil.showToastNoIcon(err);
        loadingDialog.dismiss();
    }
}
