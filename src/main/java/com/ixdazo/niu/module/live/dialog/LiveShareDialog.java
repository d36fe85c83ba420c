/*
 * Offers a bottom share sheet for a live room. parseBundle reads a LiveShareInfo under "data". The
 * WeChat, WeChat friend, QQ and QQ friend buttons call shareTo with 0, 1, 2 and 3. shareTo copies
 * the share fields into a ShareInfo of type 2. For types 0 and 1 it first makes sure the image
 * exists locally, downloading it behind a loading dialog if needed, then shareWithImage opens the
 * WeChat action and closes the sheet.
 */
package com.ixdazo.niu.module.live.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import butterknife.OnClick;

import com.ixdazo.niu.thirdparty.wx.ShareInfo;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.loading.LoadingDialog2;

import java.io.File;

import okhttp3.ResponseBody;

public class LiveShareDialog extends BaseDialogFragment {
    public LiveShareInfo shareInfo;

    /**
     * With no shareInfo nothing happens and the sheet stays open.
     */
    public final void shareTo(int type) {
        if (this.shareInfo != null) {
            final ShareInfo info = new ShareInfo();
            info.type = 2;
            info.shareType = type;
            info.imgUrl = this.shareInfo.imgurl;
            info.content = this.shareInfo.body;
            info.targetUrl = this.shareInfo.url;
            info.title = this.shareInfo.title;
            if (type == 0 || type == 1) {
                // The image is cached under a file name derived from its URL
                final String imgPath = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), Base64.encodeToString(info.imgUrl.getBytes(), 2)).getAbsolutePath();
                // A previously downloaded file is reused, so repeated shares of the same URL skip
                // the download.
                if (new File(imgPath).exists()) {
                    shareWithImage(info, imgPath);
                    return;
                }
                LoadingDialog2 loadingDialog = new LoadingDialog2(getActivity());
                loadingDialog.show();
                // Saves the image to imgPath. On failure it shows a toast and closes both the
                // loading dialog and the sheet; on completion it shares the now-local file.
                GlobalBiz.downloadFile(info.imgUrl, imgPath).subscribeWith(new BaseRequestObserver<ResponseBody>() {
                    public void onError(String msg) {
                        ToastUtil.showToastRes(R.string.save_image_fail);
                        loadingDialog.dismiss();
                        LiveShareDialog.this.dismiss();
                    }

                    public void onComplete() {
                        super.onComplete();
                        LiveShareDialog.this.shareWithImage(info, imgPath);
                        loadingDialog.dismiss();
                    }
                });
            }
        }
    }

    public final void shareWithImage(ShareInfo info, String image) {
        // imgUrl is overwritten with the local file path, so the ShareInfo handed on carries a
        // path, not the remote URL.
        info.imgUrl = image;
        IntentNavigator.openWxActionNoAppId(getActivity(), info, 0);
        dismiss();
    }

    public int getLayoutID() {
        return R.layout.dialog_live_share;
    }

    public int getDialogStyle() {
        return R.style.easy_dialog_style;
    }

    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    public int getGravity() {
        return 80;
    }

    /**
     * Expects a LiveShareInfo stored under "data".
     */
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        this.shareInfo = (LiveShareInfo) bundle.getSerializable("data");
    }

    @OnClick({R.id.wechat, R.id.wechat_friend, R.id.qq, R.id.qq_friend, R.id.cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                return;
            case R.id.qq:
                shareTo(2);
                return;
            case R.id.qq_friend:
                shareTo(3);
                return;
            case R.id.wechat:
                shareTo(0);
                return;
            case R.id.wechat_friend:
                shareTo(1);
                return;
            default:
                return;
        }
    }

    /**
     * Left empty because all of this dialog's work starts from button clicks.
     */
    public void init() {
    }
}
