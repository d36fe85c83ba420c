/*
 * Runs a dialog where a club notice is written with a title, a description and an optional image,
 * then previewed or published. The image path starts with a storage-permission request and goes
 * through PhotoUploadHelper. The helper's upload callback keeps the returned URL in imageUrl and
 * shows it rounded in iv_pic. Preview and publish both read the two text fields plus imageUrl.
 * Preview hands them to ClubNoticeDialog, and publish hands them to ClubNoticePresenter, whose
 * ActionView callbacks show a toast and, on success, close the dialog. init must run before any
 * click, because it creates both the presenter and the upload helper.
 */
package com.ixdazo.niu.module.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;

import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.main.core.helper.PhotoUploadHelper;
import app.nearby.presenter.ClubNoticePresenter;
import app.rentania.view.ActionView;

public class ClubAddNoticeDialog extends BaseDialogFragment implements ActionView {
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_desc)
    public EditText et_desc;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    /**
     * Both are created in init, and click, onActivityResult and onDestroy reach them through these
     * fields.
     */
    public PhotoUploadHelper uploadHelper;
    public ClubNoticePresenter presenter;

    /**
     * roomId comes from setRoomId. imageUrl stays null until an upload returns a non-empty URL, so
     * preview and publish carry no image until then.
     */
    public String roomId;
    public String imageUrl;

    /**
     * Returns this so a caller can chain the show call after setting the room.
     */
    public ClubAddNoticeDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_club_addnotice_dialog;
    }

    @OnClick({R.id.iv_close, R.id.iv_add_pic, R.id.iv_preview, R.id.iv_publish})
    public void click(View view) {
        // Drops a click that arrives too soon after the previous one, so a quick double tap cannot
        // publish twice or stack two previews.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_add_pic:
                PermissionHelper.requestStorage(getActivity(), getString(R.string.local_upload_head_target), new PermissionHelper.RequestSuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        uploadHelper.selectPhoto();
                    }
                });
                break;
            case R.id.iv_publish:
                // The texts are passed as typed, empty or not, since no emptiness check is made
                // here.
                presenter.updateClubNotice(roomId, et_title.getText().toString(), et_desc.getText().toString(), imageUrl);
                break;
            case R.id.iv_preview:
                ClubNoticeInfo noticeInfo = new ClubNoticeInfo();
                noticeInfo.title = et_title.getText().toString();
                noticeInfo.desc = et_desc.getText().toString();
                noticeInfo.image = imageUrl;
                // The preview only displays the current unsaved inputs in a separate dialog;
                // nothing is sent to the presenter.
                new ClubNoticeDialog().setNoticeInfo(noticeInfo).show(getActivity().getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void init() {
        presenter = new ClubNoticePresenter(this);
        uploadHelper = new PhotoUploadHelper(this, false);
        uploadHelper.setUploadCallback(new PhotoUploadHelper.UploadCallback() {
            @Override
            public void onUploadSuccess(String url) {
                // An empty URL leaves any earlier image and imageUrl as they were.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                GlideImageLoader.loadRoundedImage(url, iv_pic, 10);
                imageUrl = url;
                iv_pic.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result so the upload helper, built with this fragment, receives
        // the outcome of the photo selection it started.
        uploadHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null only if the dialog is destroyed before init ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onActionDone() {
        // This is the presenter's success path: it shows a toast and closes the dialog.
        ToastUtil.showToastNoIcon("保存成功");
        dismiss();
    }

}
