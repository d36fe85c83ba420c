/*
 * Collects a real name, an ID-card number and photos of the card's two sides, then uploads them as
 * one multipart request. Tapping a photo view records which side is being chosen in sideIndex and
 * opens the pick dialog. The dialog asks for camera or storage permission, and the picker's
 * listener later stores the returned path for that side and previews it. The commit button checks
 * that all four inputs are present before building the two image parts and sending them. Success
 * closes the screen; failure shows the server's message.
 */
package com.ixdazo.niu.module.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.dialog.PhotoPickDialog;
import app.main.core.media.ImagePicker;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// 实名认证 提交用户信息
public class NameAuthActivity extends BaseActivity {

    @BindView(2131297112)
    public ImageView ivPic1;
    @BindView(2131297113)
    public ImageView ivPic2;

    @BindView(2131296800)
    public EditText etId;
    @BindView(R.id.et_name)
    public EditText etName;

    public ImagePicker photoPicker;
    public PhotoPickDialog photoDialog;

    // 0 为正面 1 为 反面
    public int sideIndex;
    public String frontImagePath;//正面图片路径
    public String backImagePath;//反面图片路径

    @Override
    public int getContentViewId() {
        return 2131492953;
    }

    @Override
    public void init() {
        // The listener's path callback is the only place frontImagePath and backImagePath get set.
        photoPicker = new ImagePicker(this, false);
        photoPicker.setListener(new ImagePicker.Listener() {
            @Override
            public void updateClubName(String path) {
                // sideIndex is read when the result arrives, not when the dialog opened, so the
                // path goes to whichever side was tapped last.
                GlideImageLoader.loadImage(path, sideIndex == 0 ? ivPic1 : ivPic2);
                if (sideIndex == 0) {
                    frontImagePath = path;
                } else {
                    backImagePath = path;
                }
            }
        });

        photoDialog = new PhotoPickDialog(this);
        photoDialog.setTitleText("请选择照片");
        photoDialog.setListener(new PhotoPickDialog.PickListener() {
            @Override
            public void onPickFromAlbum() {
                openGallery();
            }

            @Override
            public void onTakePhoto() {
                openCamera();
            }
        });
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("实名验证").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is passed on to photoPicker after the base handling, which is how
        // camera and album results reach the picker here.
        photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({2131297112, 2131297113, 2131296494})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_pic1) {
            sideIndex = 0;
            photoDialog.show();
        } else if (view.getId() == R.id.iv_pic2) {
            sideIndex = 1;
            photoDialog.show();
        } else if (view.getId() == R.id.btn_commit) {
            String name = etName.getText().toString();
            String idcard = etId.getText().toString();
            // Checks run in the order name, ID number, front image, back image, and the first
            // missing one is toasted and stops the submit. TextUtils.isEmpty treats null like an
            // empty string, so a side never picked (null path) is caught here.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请填写姓名！");
                return;
            }
            if (TextUtils.isEmpty(idcard)) {
                ToastUtil.showToast("请填写身份证号码！");
                return;
            }
            if (TextUtils.isEmpty(frontImagePath)) {
                ToastUtil.showToast("请选择身份证正面图片！");
                return;
            }
            if (TextUtils.isEmpty(backImagePath)) {
                ToastUtil.showToast("请选择身份证反面图片！");
                return;
            }
            // Reaching this call means both image paths are non-empty, which buildImagePart relies
            // on when it makes a File from each.
            submitAuth(name, idcard);
        }
    }

    public final void openCamera() {
        // The photo is taken only inside the success callback, once the permission request
        // succeeds.
        PermissionHelper.requestWithRetry(this, getString(com.dalretec.modellib.R.string.camera_upload_target), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                photoPicker.takePhoto();
            }
        });
    }

    public final void openGallery() {
        PermissionHelper.requestStorage(this, getString(com.dalretec.modellib.R.string.local_upload_target), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                photoPicker.pickFromAlbum();
            }
        });
    }

    public final void submitAuth(String nickname, String idcard) {
        // The front image is sent under the form key positive and the back image under back.
        NearbyBiz.nameAuth(nickname, idcard,
                buildImagePart("positive", frontImagePath),
                buildImagePart("back", backImagePath))
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(VoidObject dataObject) {
                        // The screen closes only on success; on error it stays open with the
                        // inputs kept, so the user can resubmit.
                        ToastUtil.showToast("实名认证资料提交成功, 请耐心等待审核");
                        finish();
                    }
                });
    }

    public final MultipartBody.Part buildImagePart(String key, String filePath) {
        // Wraps the file as an octet-stream body whose part filename is the file's last path
        // segment; for example /sdcard/a/id.jpg is sent as id.jpg. OkHttp reads the file when the
        // request body is written, not here.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

}
