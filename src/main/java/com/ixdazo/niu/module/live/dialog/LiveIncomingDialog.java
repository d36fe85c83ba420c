/*
 * Shows a full-width incoming call prompt for an AVChat call. parseBundle takes the AVChatData
 * under "chat_data" and the caller account from it. init registers a hang-up observer, sets the
 * AVChatProfile chatting flag, and loads the caller's profile to fill the avatar, nickname and
 * call-type text. The three buttons either hand the call data back through resultListener or end
 * the call. onDismiss undoes both registrations made in init, so the two must stay paired.
 */
package com.ixdazo.niu.module.live.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.glide.GlideCircleBorderTransformation;
import app.util.glide.GlideImageLoader;
import app.util.ScreenUtil;

public class LiveIncomingDialog extends BaseDialogFragment {
    public String account;
    public AVChatData chatData;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tips)
    public TextView tips;
    @BindView(R.id.tips_bottom)
    public TextView tipsBottom;
    @BindView(R.id.tv_nick)
    public TextView tvNick;

    /**
     * Fires the hang-up by chat ID and ignores every outcome. The dialog closes immediately,
     * without waiting for the SDK's callback.
     */
    public final void hangUp() {
        AVChatManager.getInstance().hangUp2(this.chatData.getChatId(), new AVChatCallback<Void>() {
            public void onSuccess(Void aVoid) {
            }

            public void onFailed(int code) {
            }

            public void onException(Throwable exception) {
            }
        });
        dismiss();
    }

    /**
     * Sends SettingBiz.set(null, 2, null) and reports result code 1 with no data once it succeeds.
     * hangUp runs straight after subscribing, so the dialog is already dismissed when that
     * callback fires.
     */
    public final void accept() {
        SettingBiz.set(null, 2, null).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject data) {
                super.onSuccess(data);
                resultListener.onDialogResult(1, null);
            }

            public void onError(String msg) {
            }
        });
        hangUp();
    }

    public int getLayoutID() {
        return R.layout.dialog_live_incoming;
    }

    public int getDialogStyle() {
        return com.netease.nim.demo.R.style.full_screen_dialog;
    }

    /**
     * Fixed at 200dp tall and the full screen width.
     */
    public int getDiaLogHeight() {
        return ScreenUtil.dpToPx(200.0f);
    }

    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    public int getGravity() {
        return 48;
    }

    public void init() {
        // Registered with true here and removed with false in onDismiss, so each shown dialog adds
        // exactly one observer.
        AVChatManager.getInstance().observeHangUpNotification(this.hangUpObserver, true);
        AVChatProfile.getInstance().setAVChatting(true);
        if (TextUtils.isEmpty(this.account)) {
            // With no caller account there is nothing to show, and dismissing here also runs
            // onDismiss, which reverses the two lines above.
            dismiss();
        } else {
            UserBiz.requestUserInfo(this.account).subscribe(new BaseRespObserver<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    super.onSuccess(data);
                    showUserInfo(data);
                }

                public void onError(String msg) {
                }
            });
        }
    }

    public final void showUserInfo(UserInfo info) {
        if (info != null) {
            GlideImageLoader.loadImageTransformed(info.avatar, this.ivHead, new GlideCircleBorderTransformation(getContext(), 2, com.dalretec.modellib.R.color.pink));
            this.tvNick.setText(info.nickname);
            TextView textView = this.tips;
            Object[] objArr = new Object[1];
            // VIDEO picks the video wording; every other chat type falls to the voice wording.
            objArr[0] = this.chatData.getChatType() == AVChatType.VIDEO ? "视频" : "语音";
            textView.setText(String.format("请求与您%s聊天", objArr));
        }
    }

    @OnClick({R.id.hang_up, R.id.decline, R.id.accept})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                // The accept button hands chatData back under "chat_data" with result code 2 and
                // closes without hanging up, leaving the call for the listener to take over.
                Intent intent = new Intent();
                intent.putExtra("chat_data", this.chatData);
                this.resultListener.onDialogResult(2, intent);
                dismiss();
                return;
            case R.id.decline:
                // The decline button goes through accept(), so it reports code 1 after the
                // settings request succeeds and also hangs up.
                accept();
                return;
            case R.id.hang_up:
                hangUp();
                return;
            default:
                return;
        }
    }

    /**
     * Any hang-up notification closes the dialog; the event is not matched against this dialog's
     * chat ID.
     */
    public Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        public void onEvent(AVChatCommonEvent avChatData) {
            LiveIncomingDialog.this.dismiss();
        }
    };

    public boolean cancelOutside() {
        return false;
    }

    /**
     * chatData must be present in the bundle, since account is read from it. With no bundle both
     * stay null, and init then dismisses on the empty account.
     */
    public void parseBundle(Bundle bundle) {
        if (bundle != null) {
            this.chatData = (AVChatData) bundle.getSerializable("chat_data");
            this.account = this.chatData.getAccount();
        }
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        AVChatProfile.getInstance().setAVChatting(false);
        AVChatManager.getInstance().observeHangUpNotification(this.hangUpObserver, false);
    }
}
