/*
 * Starts an outgoing audio or video call. callGuarded drops rapid repeat taps, callWithConfirm
 * asks for the needed permissions, checkGenderAndCall may send the caller through a face-check
 * popup, and joinCall requests the call from the server and opens the call screen. A server error
 * for insufficient balance leads to sendCallGift, which only records a tracking event.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import app.module.core.EventTracker;
import app.loading.LoadingDialog2;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.DoubleUtils3;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.rabbit.pop.PopCallFaceView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorCode;
import com.dalretec.modellib.net.resp.BaseRespObserver;

public class CallHelper {

    public static void callUser(Context context, String accid, AVChatType callType) {
        checkGenderAndCall(context, accid, callType);
    }

    public static void callWithConfirm(Activity activity, String accid, AVChatType callType) {
        // Video needs the camera and the microphone, and any other type needs only the microphone;
        // in both cases the call goes on only from the success callback.
        if (callType == AVChatType.VIDEO) {
            //请求权限时  视频文案显示
            PermissionHelper.requestCameraAndMicrophone(activity, activity.getString(R.string.live_video_target2), new PermissionHelper.RequestSuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    CallHelper.callUser(activity, accid, callType);
                }
            });
        } else {
            //请求权限时  音频 + 文案显示
            PermissionHelper.requestMicrophone(activity, activity.getString(R.string.live_audio_target), new PermissionHelper.RequestSuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    CallHelper.callUser(activity, accid, callType);
                }
            });
        }
    }

    public static void checkGenderAndCall(Context context, String uid, AVChatType callType) {
        // An UNKNOWN type stops here, before any user lookup or popup.
        if (callType == AVChatType.UNKNOWN) {
            return;
        }

        UserInfo userInfo = UserBiz.getUserInfo();
        // Only a known user whose gender value is not 1 sees the popup, and the call then goes on
        // only from its verifySuccess callback; missing user info or gender 1 joins at once.
        if (userInfo != null && userInfo.realmGet$gender() != 1) {
            PopCallFaceView popCallView = new PopCallFaceView(context);
            popCallView.show(new TextView(context), uid, callType, new PopCallFaceView.CallListener() {
                @Override
                public void verifySuccess(Context context1, String uid1, AVChatType callType1) {
                    CallHelper.joinCall(context1, uid1, callType1);
                }
            });
        } else {
            CallHelper.joinCall(context, uid, callType);
        }
    }

    public static void promptGift(Context context) {
        sendCallGift(context);
    }


    /**
     * 防止重复点击，请求权限后发起通话
     */
    public static void callGuarded(Activity activity, String accid, AVChatType callType) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        CallHelper.callWithConfirm(activity, accid, callType);
    }

    /**
     * 发起音视频通话邀请
     */
    public static void joinCall(Context activity, String to, AVChatType callType) {
        // This is a second click guard, separate from the one in callGuarded, and it also covers
        // callers that reach joinCall through callUser.
        if (DoubleUtils3.isFastDoubleClick()) {
            return;
        }
        LoadingDialog2 loadingDialog = new LoadingDialog2(activity);
        loadingDialog.show();
        (callType == AVChatType.VIDEO ? VideoBiz.join(to) : VideoBiz.audiojoin(to)).subscribe(new BaseRespObserver<JoinInfo>() {
            @Override
            public void onSuccess(JoinInfo joinInfo) {
                // The server's audio_edition picks the call screen: exactly "2.0" opens
                // NertcCallActivity, and anything else, including null, goes to AVChatProfile.
                if ("2.0".equals(joinInfo.audio_edition)) {
                    NertcCallActivity.startCallOther(activity, joinInfo, to, callType.getValue());
                } else {
                    AVChatProfile.launch(activity, to, callType.getValue(), 1, joinInfo);
                }
                // The loading dialog closes only after the call screen has been started.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed on this error path too; only an ApiError whose code
                // equals the balance-not-enough code triggers the gift prompt.
                super.onError(e);
                loadingDialog.dismiss();
                if (e instanceof ApiError) {
                    if (((ApiError) e).getCode() == ErrorCode.ERROR_BALANCE_NOT_ENOUGH) {
                        promptGift(activity);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
            }
        });
    }

    /**
     * 发礼物
     */
    public static void sendCallGift(Context context) {
        //打点
        EventTracker.getInstance().track(null, "sendgift", "call");
    }

}
