/*
 * Composes and publishes a post made of text plus selected pictures or a video. The chosen media
 * are kept in selectedMedia and mirrored as JSON under SELECT_PIC. onMediaSelected writes that
 * JSON before opening the recorder, loadSelectedMedia reads it back when a result returns, and
 * onDestroy clears it. Sending walks selectedMedia one item at a time: uploadNextMedia starts an
 * upload, then showActionStatus appends the returned path and moves currentIndex on. The last
 * success posts the text and the comma-joined paths through addDynamic. Failures hide the loading
 * overlay, and showActionCode offers a retry that resumes at currentIndex.
 */
package com.ixdazo.niu.module.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.dynamic.adapter.GridImageAdapter;
import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.ixdazo.niu.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import com.luck.picture.lib.PictureSelector;
import app.base.window.ActivityStack;
import app.util.JsonUtil;
import app.util.PermissionHelper;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.nearby.presenter.BlogPublishPresenter;
import app.rentania.view.TextActionView;
import app.loading.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

public class PostImgDynamicActivity extends BaseActivity implements GridImageAdapter.OnMediaSelectListener, GridImageAdapter.OnItemClickListener, TextActionView {

    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.et_content)
    public TextView et_content;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.image_rl_loading)
    public RelativeLayout image_rl_loading;

    public GridImageAdapter adapter;
    public BlogPublishPresenter presenter;
    public List<LocalMedia> selectedMedia;
    /**
     * Index of the item being uploaded. It is reset to 0 on each send and advanced only after a
     * successful upload, so a retry uploads the failed item again.
     */
    public int currentIndex = 0;
    /**
     * Taken from the "type" extra with default 2. Type 2 clears the stored selection, type 0
     * limits the picker to one item and any other type allows nine.
     */
    public int uploadType;

    /**
     * Time of the last accepted onMediaSelected call, read by isRapidRepeat.
     */
    public long lastClickTime;
    public StringBuilder uploadedPaths;    // 记录已上传的文件路径
    public LoadingDialog2 loadingDialog;
    public String currentPath;             // 要上传的文件路径

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return 2131492959;
    }

    @Override
    public void init() {
        uploadType = getIntent().getIntExtra("type", 2);
        // Runs before the adapter exists, so loadSelectedMedia skips its adapter update and the
        // list is handed to the adapter on the next lines.
        loadSelectedMedia();
        adapter = new GridImageAdapter(this, this);
        adapter.setOnItemClickListener(this);
        adapter.setList(selectedMedia);
        rv_pic.setAdapter(adapter);
        presenter = new BlogPublishPresenter(this);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv_pic.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dpToPx(5.0F), true));
        rv_pic.setLayoutManager(layoutManager);
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void showActionMessage(String message) {
        ToastUtil.showToastNoIcon(message);
        hideLoading();
    }


    /**
     * Shows the toast saying the post was published and awaits review, flags an open
     * FriendDetailsActivity to refresh, then closes this screen.
     */
    @Override
    public void onActionCancel() {
        ToastUtil.showToastNoIcon("发布成功，等待后台审核");
        hideLoading();
        FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
        if (null != activity) {
            activity.setNeedRefresh(true);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dismisses the dialog that onMediaSelected showed before opening the recorder.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Only result codes 99 and 100 reload the selection, as type 0 (one item at most) or type
        // 1 (up to nine). Other codes leave the list as it was.
        switch (resultCode) {
            case 99:
                uploadType = 0;
                loadSelectedMedia();
                break;
            case 100:
                uploadType = 1;
                loadSelectedMedia();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_send, R.id.image_rl_loading, R.id.rlRoot})
    public void onClick(View v) {
        // One debounce check covers all four views. image_rl_loading has no case below, so a tap
        // on the loading overlay does nothing beyond this check.
        if (DoubleUtils.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                confirmExit();
                break;
            case R.id.tv_send: /*发送*/
                hideKeyboard();
                // Each send starts with an empty path list at index 0, and the chain then goes on
                // through the showActionStatus callbacks.
                uploadedPaths = new StringBuilder();
                currentIndex = 0;
                if (selectedMedia != null && !selectedMedia.isEmpty()) {
                    showLoading();
                    uploadNextMedia();
                } else {
                    // Without media, only non-empty text can be posted, and it is sent with empty
                    // path arguments.
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        ToastUtil.showToastNoIcon("请输入动态内容");
                        return;
                    }
                    presenter.addDynamic(et_content.getText().toString(), "", "");
                }
                break;
            case R.id.rlRoot:
                hideKeyboard();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the cached selection so that a later opening of this screen does not read it
        // back.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void showActionText(String path, String videoPath) {
        // Posts the text with videoPath as the second argument and path as the third. These are
        // the slots the picture flow fills with the joined paths and an empty string.
        presenter.addDynamic(et_content.getText().toString(), videoPath, path);
    }

    @Override
    public void showActionCode(String msg, int code) {
        // Any error code ends the current upload. The overlay is hidden and the user may retry
        // from currentIndex.
        hideLoading();
        showRetryDialog();
    }

    public final void showLoading() {
        image_rl_loading.setVisibility(View.VISIBLE);
        // Keeping tv_send unclickable while the overlay shows stops a second send from resetting
        // uploadedPaths and currentIndex mid-chain.
        tv_send.setClickable(false);
    }

    public final void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        tv_send.setClickable(true);
    }

    /**
     * 退出前确认
     */
    public final void confirmExit() {
        if (selectedMedia != null && !selectedMedia.isEmpty()) {
            EasyAlertDialog easyAlertDialog = EasyAlertDialogHelper.createOkCancelDiolag(PostImgDynamicActivity.this,
                    "提示", "取消后，内容将不会被保留。确定取消发布吗？", true,
                    new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doCancelAction() {

                        }

                        @Override
                        public void doOkAction() {
                            PostImgDynamicActivity.this.finish();
                        }
                    });
            easyAlertDialog.show();
        } else
            PostImgDynamicActivity.this.finish();
    }

    public final void loadSelectedMedia() {
        // With type 2 the stored selection is wiped and selectedMedia is left as it is. Otherwise
        // the list is parsed from the stored JSON, and a null result becomes an empty list so
        // later size and isEmpty calls have a list to work on.
        if (uploadType == 2) {
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else
            selectedMedia = JsonUtil.parseList(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, ""), LocalMedia.class);

        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        if (adapter != null) {
            adapter.setList(selectedMedia);
            // The picker limit follows uploadType: one item for type 0, nine for any other type.
            adapter.setSelectMax(uploadType == 0 ? 1 : 9);
            adapter.notifyDataSetChanged();
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
        et_content.clearFocus();
    }

    /**
     * Returns true when less than 1800 ms have passed since the last accepted call, and a rejected
     * call does not move lastClickTime. For example, after a call accepted at 10000 ms, a call at
     * 11000 is rejected and one at 11900 (1900 ms later) is accepted.
     */
    public boolean isRapidRepeat() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1800L) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 重试提示
     */
    public final void showRetryDialog() {
        EasyAlertDialog borderDialog = EasyAlertDialogHelper.createOkCancelDiolag(PostImgDynamicActivity.this, "",
                "文件上传失败，是否重试？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        retryUpload(PostImgDynamicActivity.this);
                    }
                });
        borderDialog.show();
    }

    /**
     * 发布动态上传多张图片，多个视频
     */
    public final void uploadNextMedia() {
        // Returns without hiding the overlay when there is no item left to upload.
        if (selectedMedia == null || selectedMedia.isEmpty() || currentIndex >= selectedMedia.size()) {
            return;
        }
        // A video goes through publishBlog with the image path that getLocalVideoFirstPicPath
        // gives as its cover. It neither advances currentIndex nor appends to uploadedPaths. An
        // empty video or cover path stops the send with a toast.
        if (selectedMedia.get(currentIndex).getMimeType() == PictureMimeType.ofVideo()) {
            // 上传视频
            String videoPath = selectedMedia.get(currentIndex).getPath();
            if (TextUtils.isEmpty(videoPath)) {
                hideLoading();
                ToastUtil.showToastNoIcon("文件获取失败，请重新选择文件~");
                return;
            }
            String firstImagePath = PictureMimeType.getLocalVideoFirstPicPath(videoPath);
            if (TextUtils.isEmpty(firstImagePath)) {
                hideLoading();
                ToastUtil.showToastNoIcon("文件读取失败，请重新选择文件~");
                return;
            }
            presenter.publishBlog(firstImagePath, videoPath); // 视频封面
        } else /* 普通图片 */ {
            uploadCurrentMedia();
        }
    }

    public final void uploadCurrentMedia() {
        // Prefers the compressed file and falls back to the original path. If both are empty, the
        // send stops with a toast.
        currentPath = selectedMedia.get(currentIndex).getCompressPath();
        if (TextUtils.isEmpty(currentPath)) {
            currentPath = selectedMedia.get(currentIndex).getPath();
            if (TextUtils.isEmpty(currentPath)) {
                hideLoading();
                ToastUtil.showToastNoIcon("上传失败，请重新选择文件~");
                return;
            }
        }
        presenter.uploadBlogForStatus(currentPath, uploadType);
    }

    @Override
    public void showActionStatus(String filePath, int status) {
        if (!TextUtils.isEmpty(filePath)) {
            if (status == 1) {
                uploadedPaths.append(filePath);
                if (currentIndex == selectedMedia.size() - 1) /* 最后一个 */ {
                    if (TextUtils.isEmpty(uploadedPaths)) {
                        ToastUtil.showToastNoIcon("发布失败，请重新选择文件");
                        return;
                    }
                    presenter.addDynamic(et_content.getText().toString(), uploadedPaths.toString(), "");
                } else {
                    uploadedPaths.append((","));
                    currentIndex++;
                    uploadNextMedia();
                }
            } else {
                hideLoading();
            }
        } else {
            showActionMessage("文件上传失败");
        }
    }

    /**
     * Static accessor that the permission callback uses to read the current type.
     */
    public static int getUploadType(PostImgDynamicActivity activity) {
        return activity.uploadType;
    }

    /**
     * Resumes at currentIndex and keeps uploadedPaths, so items already uploaded are not sent
     * again.
     */
    public static void retryUpload(PostImgDynamicActivity activity) {
        activity.showLoading();
        activity.uploadNextMedia();
    }

    @Override
    public void onMediaSelected(List<LocalMedia> selectMedia) {
        if (isRapidRepeat()) {
            return;
        }
        PostImgDynamicActivity.this.loadingDialog.show();
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, JsonUtil.toJson(selectMedia)); // 缓存已选媒体
        selectedMedia = selectMedia;
        if (selectedMedia.isEmpty()) {
            uploadType = 2;
        }
        PermissionHelper.requestCameraAndMicrophone(this, getString(com.dalretec.modellib.R.string.live_video_target2), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                IntentNavigator.openVideoRecordForResult(PostImgDynamicActivity.this, getUploadType(PostImgDynamicActivity.this));
            }
        });
    }

    @Override
    public void onItemClick(int position, View v) {
        // position indexes selectedMedia directly. Pictures open in the external previewer with
        // the whole list, videos open in the blog video preview, audio opens in the audio player,
        // and any other type does nothing.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mediaType) {
                case 1: // 图片
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectedMedia);
                    break;
                case 2: // 视频
                    IntentNavigator.openBlogVideoPreview(PostImgDynamicActivity.this, media.getPath());
                    break;
                case 3: // 音频
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

}
