/*
 * Receives custom notifications pushed through the IM SDK observer and turns each one into a local
 * side effect. The notification's text content is parsed by CustomMsgParser into a typed message,
 * and a single if-else chain dispatches on it. The chain checks the message class first, then the
 * cmd string. Depending on the branch, the message opens a screen or dialog on whichever activity
 * ActivityStack reports on top, updates cached account, user or config data, or forwards a code to
 * SpecialRespCodeHandler. No state is kept between notifications.
 */
package com.ixdazo.niu.nim;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixdazo.niu.R;
import com.ixdazo.niu.dialog.ErrorCode207Dialog;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.login.RedPacketDialog;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TaskAdMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TaskJumpMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserCardVerifyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoVerifyMsg;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.SpecialRespCodeHandler;

import app.base.window.ActivityStack;
import app.navigation.IntentNavigator;
import app.dialog.TaskRewardDialog;
import app.call.floatwin.FastAudioFloatManager;
import app.call.floatwin.FastVideoFloatManager;
import d.o.a.g.face.FaceVerifyPresenter;
import app.comment.ui.BlogUnreadManager;
import app.loading.LoadingDialog2;

/**
 * Holds no fields, so every notification is handled on its own, using only what the shared
 * singletons hold at that moment.
 */
public class GlobalCustomNotificationObserver implements Observer<CustomNotification> {
    /**
     * Returns true only from the payment, task jump, VIP, video verify and red packet branches,
     * and from CUSTOM_BOX when it has no dialog info. Every other branch, and unparsable content,
     * ends in false. The class-based tests come before the cmd-based ones, so a message matching
     * an earlier test never reaches a later one.
     */
    private boolean handleRabbitCustomNotification(CustomNotification message) {
        String content = message.getContent();
        // Null or empty content stops here, before the parser is called.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
        // A null result from the parser is treated as an unhandled notification.
        if (msg == null) {
            return false;
        }
        if (msg instanceof PaymentMsg) {
            PaymentMsg paymentMsg = (PaymentMsg) msg;
            // The top activity can be null, for example when no activity is on the stack. In that
            // case navigation is skipped, but the gold balance below is still updated.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                // The recharge value is passed as text, so 50 becomes "50".
                IntentNavigator.openCoinCharge(activity, String.valueOf(paymentMsg.recharge));
                activity.finish();//关闭当前页面
            }
            MyAccount account = PayBiz.getMyAccount();
            if (account != null) {
                // The balance is replaced with goldcoin, not added to it, and then written back
                // through setMyAccount.
                account.realmSet$gold(paymentMsg.goldcoin);
                PayBiz.setMyAccount(account);
            }
            return true;
        } else if (msg instanceof TaskJumpMsg) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                // The page title comes from the task_name string resource of the current activity.
                IntentNavigator.openBrowser(activity, "https://tasks.example/user/task_center.php", activity.getString(R.string.task_name), true);
                activity.finish();//关闭当前页面
            }
            return true;
        } else if (msg instanceof PaymentVIPMsg) {
            PaymentVIPMsg vipMsg = (PaymentVIPMsg) msg;
            UserInfo info = UserBiz.getUserInfo();
            if (info != null) {
                info.realmSet$vip(vipMsg.vip);
                UserBiz.setUserInfo(info);
            }
            return true;
        } else if (msg instanceof VideoVerifyMsg) {
            VideoVerifyMsg videoVerifyMsg = (VideoVerifyMsg) msg;
            UserInfo info = UserBiz.getUserInfo();
            if (info != null) {
                // The status is normalised to a flag: 1 stays 1, and any other value, such as 2,
                // is stored as 0.
                info.realmSet$videoVerified(videoVerifyMsg.status == 1 ? 1 : 0);
                UserBiz.setUserInfo(info);
            }
            return true;
        } else if (msg instanceof RedPacketMsg) {
            RedPacketMsg redPacketMsg = (RedPacketMsg) msg;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // The isFinishing check keeps the dialog off an activity that is already closing.
            if (activity != null && !activity.isFinishing()) {
                RedPacketDialog dialog = new RedPacketDialog().setOpened(false).setRedpacket(redPacketMsg.toRedpacket());
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),null);
            }
            return true;
        } else if (msg instanceof GuardMsg) {
            GuardMsg guardMsg = (GuardMsg) msg;
            // Unlike the branches above, this one does not return true, so it falls through to the
            // final false.
            GuardUtils.showGuardSuccessDialog(guardMsg);
        } else if (msg instanceof UpdateExtMsg) {
            UpdateExtMsg guardMsg = (UpdateExtMsg) msg;
            // The serialised message is stored under its userid key, so a later message for the
            // same userid overwrites the earlier one.
            PropertiesUtil.getInstance().putString(guardMsg.userid, msg.toJson(false));
        } else if ("FULLSCREEN".equals(msg.cmd)) {
            FullScreenMsg fullScreenMsg = (FullScreenMsg) msg;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // The URL loads only when MainActivity is in front; otherwise the message is dropped.
            if (activity != null && !activity.isFinishing()
                    && activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                if(!TextUtils.isEmpty(fullScreenMsg.target)) {
                    mainActivity.loadWebUrl(fullScreenMsg.target);
                }
            }
        } else if ("TaskAd".equals(msg.cmd)) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                // Nothing is shown during an ongoing audio/video chat. Exceptions from building or
                // showing the dialog are printed and swallowed.
                if(!AVChatProfile.getInstance().isAVChatting()) {
                    try {
                        TaskRewardDialog dialog = new TaskRewardDialog(activity, (TaskAdMsg) msg);
                        dialog.show();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if ("CUSTOM_BOX".equals(msg.cmd)) {
            CommonTextMsg commonTextMsg = (CommonTextMsg) msg;
            // Without dialog info, the method returns true and shows nothing.
            if(commonTextMsg.errorDialogInfo == null) {
                return true;
            }
            // The code is compared as a string, so only "207" or "208" match. These go to a
            // MainActivity found anywhere in the stack, not necessarily the top one.
            if(String.valueOf(207).equals(commonTextMsg.code) || String.valueOf(208).equals(commonTextMsg.code)) {
                MainActivity activity = (MainActivity) ActivityStack.getInstance().findActivity(MainActivity.class);
                if (activity != null && !activity.isFinishing()) {
                    activity.onCommonTextMsg(commonTextMsg);
                }
            }else {
                // Every other code is shown as an ErrorCode207Dialog on the top activity.
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (topActivity != null && !topActivity.isFinishing()) {
                    ErrorCode207Dialog dialog = new ErrorCode207Dialog().setErrorInfo(commonTextMsg.errorDialogInfo);
                    dialog.show(((FragmentActivity) topActivity).getSupportFragmentManager(), null);
                }
            }
        } else if ("video_joinroom_invite".equals(msg.cmd)) {
            // Video invites are ignored while an audio/video chat is in progress.
            if (!AVChatProfile.getInstance().isAVChatting()) {
                FastVideoInviteMsg videoMsg = (FastVideoInviteMsg) msg;
                FastVideoFloatManager.getInstance().showInvite(videoMsg);
            }
        } else if ("audio_joinroom_invite".equals(msg.cmd)) {
            // Audio invites follow the same rule: they are shown only when no audio/video chat is
            // active.
            if (!AVChatProfile.getInstance().isAVChatting()) {
                FastAudioInviteMsg audioMsg = (FastAudioInviteMsg) msg;
                FastAudioFloatManager.getInstance().showInvite(audioMsg);
            }
        } else if ("SYSTEM_PROMPT".equals(msg.cmd)) {
            GlobalTipsMsg tipsMsg = (GlobalTipsMsg) msg;
            // The prompt code becomes the Message's what field, and the handler reads the payload
            // from obj.
            Message globalTipsMsg = new Message();
            globalTipsMsg.what = tipsMsg.code;
            // The payload depends on the code: 202 carries an ErrorButtonInfo built from content
            // and button, 207 carries data_err, and 200 or 201 carry the plain content. Any other
            // code, such as 300, is sent with obj left null.
            if (globalTipsMsg.what == 202) {
                ErrorButtonInfo errorButtonInfo = new ErrorButtonInfo();
                errorButtonInfo.content = tipsMsg.content;
                errorButtonInfo.button = tipsMsg.button;
                globalTipsMsg.obj = errorButtonInfo;
            } else if (globalTipsMsg.what == 207) {
                globalTipsMsg.obj = tipsMsg.data_err;
            } else if (globalTipsMsg.what == 200 || globalTipsMsg.what == 201) {
                globalTipsMsg.obj = tipsMsg.content;
            }
            // The message is sent only if a handler has been registered; otherwise it is dropped.
            if (SpecialRespCodeHandler.getHandler() != null) {
                SpecialRespCodeHandler.sendMsg(globalTipsMsg);
            }
        } else if ("TOOLTIP_DOT".equals(msg.cmd)) {
            // The whole tooltip message is handed to BlogUnreadManager.
            BlogUnreadManager.getInstance().handleTips((ToolTipsMsg) msg);
        }else if("show_luck_draw".equals(msg.cmd) || "hidden_luck_draw".equals(msg.cmd)) {
            // show_luck_draw sets is_frist_pay to "1" and hidden_luck_draw sets it to "0". The
            // config is then written back through setInitConfig.
            InitConfig config = DbCacheManager.getInstance().getInitConfig();
            if("show_luck_draw".equals(msg.cmd)) {
                config.realmSet$is_frist_pay("1");
            }else {
                config.realmSet$is_frist_pay("0");
            }
            DbCacheManager.getInstance().setInitConfig(config);

        }else if ("check_id_card".equals(msg.cmd)) {
            UserCardVerifyMsg userMsg = (UserCardVerifyMsg) msg;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            UserInfo info = UserBiz.getUserInfo();
            // Both a top activity and cached user info are required, because the user's avatar is
            // passed to requestFaceSign.
            if (activity != null && info != null) {
                // The loading dialog is created here and handed to the presenter through
                // setLoadingDialog before the request starts.
                final LoadingDialog2 loadingDialog = new LoadingDialog2(activity);
                FaceVerifyPresenter presenter = FaceVerifyPresenter.createWithUserCard(activity, userMsg.name, userMsg.id_card);
                presenter.setLoadingDialog(loadingDialog);
                presenter.requestFaceSign(info.realmGet$avatar());
            }
        } else if (msg instanceof CommonTextMsg) {
            CommonTextMsg textMsg = (CommonTextMsg) msg;
            if ("custom_sayhello".equals(textMsg.text_ext)) {
                // greeting messages need no further handling
            }
        }
        // This shared exit is reached by every branch that did not return earlier.
        return false;
    }

    /**
     * The boolean from the handler is discarded, so the observer acts only through the side
     * effects of each branch.
     */
    @Override
    public void onEvent(CustomNotification customNotification) {
        handleRabbitCustomNotification(customNotification);
    }
}
