/*
 * Sets up the IM SDK and its UI kit, handles logout and the saved login, and manages the
 * video-call kit. At startup, initNim builds the push and SDK options. If the agreement flag is
 * set, it fully initializes the SDK; otherwise it only configures it. initSdkOnce later finishes a
 * deferred init, and it checks the shared initialized flag, so it does nothing after a full init.
 * initInMainProcess brings up pinyin search, initUIKit and the global observers in the main
 * process. initUIKit adds the session customizations, the attachment parser, the view holders and
 * the forward filter. The call kit is destroyed before RTC use and set up again afterwards,
 * through beforeRtcInit and afterRtcRelease.
 */
package com.ixdazo.niu.nim;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.support.common.ActivityMgr;
import com.ixdazo.niu.dialog.gift.GiftShopDialog;
import com.ixdazo.niu.module.club.activity.BaseTeamActivity;
import com.ixdazo.niu.module.club.activity.ClubAvActivity;
import com.ixdazo.niu.module.club.activity.ClubAvPublicActivity;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderBlog;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderClubInvite;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderCommonText;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderDefCustom;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderDice;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderGift;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderNertcCall;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderPic;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderRandomPrizeBox;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderRichText;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderSticker;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderTeamRedPacket;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderTipsText;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderUserInfo;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewHolderWordAudio;
import com.ixdazo.niu.nim.custommsg.msgviewholder.MsgViewTipsUrlText;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.NimSDKOptionConfig;
import com.netease.nim.demo.chatroom.ChatRoomSessionHelper;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.contact.activity.RobotProfileActivity;
import com.netease.nim.demo.event.DemoOnlineStateContentProvider;
import com.netease.nim.demo.mixpush.DemoPushContentProvider;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.CustomAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.BlogChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PicChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsUrlTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.UIService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.base.AppHolder;
import app.navigation.IntentNavigator;
import app.session.CallHelper;
import app.main.util.DeviceUtils;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * 注销、登录im消息，im消息定制
 */
public class NimManager {
    /**
     * LoginCallback calls this after a successful login; it stores both values through Preferences
     * via saveAccountAndToken.
     */
    public static void saveCredentials(String account, String token) {
        saveAccountAndToken(account, token);
    }

    /**
     * Set to true after a full init, either in initNim with the agreement flag or in initSdkOnce.
     * Only initSdkOnce reads it, and it returns early when the flag is set.
     */
    public static boolean initialized;

    public static void initNim(Context context) {
        DemoCache.setContext(context);
        //第三方推送配置
        MixPushConfig config = new MixPushConfig();
        // When HMS is disabled on the device, the hw certificate name and app id are set to empty
        // strings, so that channel is given no credentials.
        if (!DeviceUtils.isHmsDisabled()) {
            //huawei
            config.hwCertificateName = "妞妞huawei推送";//和开发者中心对应app的hw设置推送证书名称
            config.hwAppId = "YOUR_HW_APP_ID";
        } else {
            config.hwCertificateName = "";
            config.hwAppId = "";
        }
        //xiaomi
        config.xmCertificateName = "妞妞小米推送";//和开发者中心对应app的小米设置推送证书名称
        config.xmAppId = "YOUR_XM_APP_ID";
        config.xmAppKey = "YOUR_XM_APP_KEY";
        //meizu
        config.mzCertificateName = "";
        config.mzAppId = "";
        config.mzAppKey = "";
        //oppo
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "妞妞oppo推送";
        //vivo
        config.vivoCertificateName = "妞妞vivo推送";

        // Starts from the shared SDK options and overrides only the push config, disableAwake and
        // notifications for pinned sessions.
        SDKOptions sdkOption = NimSDKOptionConfig.getSDKOptions(context);
        sdkOption.mixPushConfig = config;
        sdkOption.disableAwake = true;
        // 不通知置顶会话
        sdkOption.notifyStickTopSession = false;
        // 同意协议后才init，否则只做config
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false)) {
            // buildLoginInfo returns null when no saved account and token exist. It also puts the
            // lowercased account in DemoCache as a side effect.
            NIMClient.init(context, buildLoginInfo(), sdkOption);
            initInMainProcess(context);
            initialized = true;
        } else {
            // Without the agreement flag, this only stores the login info and options. initSdkOnce
            // must run later to call initSDK and the main-process setup, and initialized stays
            // false until then.
            NIMClient.config(context, buildLoginInfo(), sdkOption);
        }
    }

    /**
     * The push content provider is set in every process that calls this. The rest runs only in the
     * main process, so other processes get no UI kit, pinyin library or global observers.
     */
    public static void initInMainProcess(Context context) {
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(context)) {
            if (!DeviceUtils.isHmsDisabled()) {
                // Uses the Application held by AppHolder. It runs only when HMS is not disabled,
                // the same test initNim uses for the hw push fields.
                ActivityMgr.INST.init(AppHolder.getApplication());
            }
            // 初始化拼音检索库
            PinYin.init(context);
            PinYin.validate();
            // 初始化UIKit模块
            initUIKit(context);
            // 关闭通知栏提醒
            NIMClient.toggleNotification(false);
            NIMInitManager.getInstance().init(true);
            // 全局监听自定义通知和收到的消息
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new GlobalCustomNotificationObserver(), true);
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(new GlobalCustomMsgObserver(), true);
        }
    }

    /**
     * The filter returns true for messages that must be left out when forwarding.
     */
    public static void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                /*过滤不合法的转发或发送的消息*/
                /*状态检查*/
                if (message.getDirect() == MsgDirectionEnum.In &&
                        (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                }
                /*类型检查*/
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    if (message.getAttachment() != null) {
                        return true;
                    }
                }
                // Robot messages are excluded only when their attachment reports isRobotSend; all
                // other messages pass. The cast depends on robot-type messages carrying a
                // RobotAttachment.
                return message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend();
            }
        });
    }

    /**
     * NimUIKit.init and SessionHelper.init run first, because the listeners below are set on the
     * customization objects that SessionHelper returns.
     */
    public static void initUIKit(Context context) {
        NimUIKit.init(context, buildUIKitOptions(context));
        SessionHelper.init();
        registerSessionListener();
        // Setting actions to null removes the extra action entries from one-to-one sessions only.
        SessionHelper.getP2pCustomization().actions = null;
        // The three gift listeners differ only in the session tag given to GiftShopDialog: "user"
        // here, "room" for teams and "call" for video calls. The chat's session id is passed as
        // the forward target, and the context is cast to FragmentActivity so the dialog can use
        // its fragment manager.
        SessionHelper.getP2pCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(Context context, String sessionId, GiftChatMsg lastComboGift, MsgUserInfo receiver, GiftShopListener listener) {
                new GiftShopDialog().setForward(sessionId)
                        .setSessionId("user" )
                        .setLastComboGift(lastComboGift)
                        .setReceiver(receiver)
                        .setGiftShopListener(listener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
                // Of the three gift clicks, only the one-to-one case is reported to analytics.
                UMengAgentUtil.addMobileClickAgent(context, "ChatPage_GiftClick");
            }
        };
        SessionHelper.getTeamCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(Context context, String sessionId, GiftChatMsg lastComboGift, MsgUserInfo receiver, GiftShopListener listener) {
                new GiftShopDialog().setForward(sessionId)
                        .setSessionId("room" )
                        .setLastComboGift(lastComboGift)
                        .setReceiver(receiver)
                        .setGiftShopListener(listener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };
        // 视频聊天
        SessionHelper.getP2pCustomization().onVideoCallButtonClickListener = new SessionCustomization.ExtraButtonClickListener() {
            @Override
            public void onClick(Activity context, View view, String account) {
                // The video and voice buttons both go through CallHelper.callGuarded, and differ
                // only in the AVChatType they pass.
                CallHelper.callGuarded(context, account, AVChatType.VIDEO);
            }
        };

        // 音频聊天
        SessionHelper.getP2pCustomization().onVoiceCallButtonClickListener = new SessionCustomization.ExtraButtonClickListener() {
            @Override
            public void onClick(Activity context, View view, String account) {
                CallHelper.callGuarded(context, account, AVChatType.AUDIO);
            }
        };

        // 视频通话的礼物
        SessionHelper.getAvChatCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(Context context, String sessionId, GiftChatMsg lastComboGift, MsgUserInfo receiver, GiftShopListener listener) {
                new GiftShopDialog().setForward(sessionId)
                        .setSessionId("call" )
                        .setLastComboGift(lastComboGift)
                        .setReceiver(receiver)
                        .setGiftShopListener(listener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };
        // 聊天室聊天
        ChatRoomSessionHelper.init();
        //初始化在线状态展示提供者
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
        // 注册自定义消息解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser<>());
        // The view holders and the forward filter are registered after the custom attachment
        // parser, as the last steps of UI kit setup.
        registerMsgViewHolders();
        registerMsgForwardFilter();
    }

    /**
     * Finishes the init that initNim deferred when the agreement flag was unset. Because of the
     * initialized check, repeat calls do nothing, and so does a call after a full init in initNim.
     */
    public static void initSdkOnce(Context context) {
        if (initialized) {
            return;
        }
        NIMClient.initSDK();
        initInMainProcess(context);
        initialized = true;
    }

    public static void initVideoCall(Context context) {
        try {
            // The app key comes from the manifest meta-data entry com.netease.nim.appKey. If the
            // package lookup throws NameNotFoundException, the stack trace is printed and
            // setupAppKey is not called.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appKey = appInfo.metaData.getString("com.netease.nim.appKey");
            // One-to-one audio and video calls both open NertcCallActivity. Group video returns
            // null, and contact selection does nothing.
            NERTCVideoCall.sharedInstance().setupAppKey(context.getApplicationContext(), appKey, new VideoCallOptions(null, new UIService() {
                @Override
                public Class getOneToOneAudioChat() {
                    return NertcCallActivity.class;
                }

                @Override
                public Class getOneToOneVideoChat() {
                    return NertcCallActivity.class;
                }

                @Override
                public Class getGroupVideoChat() {
                    return null;
                }

                // 通知栏图标资源
                @Override
                public int getNotificationIcon() {
                    return 2131231769;
                }

                @Override
                public int getNotificationSmallIcon() {
                    return 2131231769;
                }

                @Override
                public void startContactSelector(Context context, String title, List<String> selected, int maxNum) {

                }

            }, null));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static UIKitOptions buildUIKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        // The UI kit cache goes in a subfolder named app under the SDK's app cache directory.
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/app";
        return options;
    }

    /**
     * Sets up the call kit, a 30000 ms call timeout, and a token service that asks the server for
     * a call token for each user id. Any exception thrown during these steps is caught and
     * ignored.
     */
    public static void setupVideoCallToken(Context context) {
        try {
            initVideoCall(context);
            NERTCVideoCall.sharedInstance().setTimeOut(30 * 1000);
            // The numeric user id is turned into a string for VideoBiz.getCallToken. Both results
            // are posted to the main looper of the given context before the kit's callback is
            // called.
            NERTCVideoCall.sharedInstance().setTokenService((userId, callback) -> VideoBiz.getCallToken(String.valueOf(userId)).toFlowable().subscribe(new BaseRequestObserver<Map>() {
                @Override
                public void onSafeNext(Map res) {
                    super.onSafeNext(res);
                    // Reads the token entry of the response map. A missing key gives null, which
                    // is passed to onSuccess as it is.
                    String mToken = (String) res.get("token");
                    new Handler(context.getMainLooper()).post(() -> callback.onSuccess(mToken));
                }

                @Override
                public void onError(String errMsg) {
                    super.onError(errMsg);
                    // Request errors reach the call kit as code -1; the error message only goes to
                    // the base observer.
                    new Handler(context.getMainLooper()).post(() -> callback.onFailed(-1));
                }
            }));
        } catch (Exception e) {
        }
    }

    /**
     * Called from beforeRtcInit; setupVideoCallToken builds the shared instance again afterwards.
     */
    public static void destroyVideoCall() {
        NERTCVideoCall.destroySharedInstance();
    }

    /**
     * The fast match drives the RTC engine itself, so the call kit lets go of it first and is set
     * up again once the match has released the engine.
     */
    public static void beforeRtcInit() {
        destroyVideoCall();
    }

    public static void afterRtcRelease(Context context) {
        // Repeats the full startup setup of the call kit, including the app-key lookup, the
        // timeout and the token service.
        setupVideoCallToken(context);
    }

    /**
     * 注册会话事件监听
     */
    public static void registerSessionListener() {
        // The avatar handlers check the message and the context type to decide which profile
        // screen or mention to open.
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 机器人消息跳转机器人资料，其余跳转用户详情
                if (message.getMsgType() == MsgTypeEnum.robot && message.getDirect() == MsgDirectionEnum.In) {
                    RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                    if (attachment.isRobotSend()) { // 机器人的消息
                        RobotProfileActivity.start(context, attachment.getFromRobotAccount());
                        return;
                    }
                }
                //如果不是自己
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    if (!message.getFromAccount().equals(NimUIKit.getAccount())) {
                        if (context != null) {
                            if (context instanceof TeamMessageActivity) {
                                ((TeamMessageActivity) context).showPersonalInfoDialog(message.getFromAccount());
                            } else if (context instanceof BaseTeamActivity) {
                                ((BaseTeamActivity) context).showMemberInfo(message.getFromAccount());
                            }
                        }
                    }
                } else {
                    IntentNavigator.openFriendDetails(context, message.getFromAccount());
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
                // A long press acts only in team sessions, on someone else's avatar. It mentions
                // that member in TeamMessageActivity, ClubAvActivity or ClubAvPublicActivity,
                // checked in that order.
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    //如果不是自己
                    if (!message.getFromAccount().equals(NimUIKit.getAccount())) {
                        if (context != null && context instanceof TeamMessageActivity) {
                            ((TeamMessageActivity) context).aitUser(message);
                        } else if (context != null && context instanceof ClubAvActivity) {
                            ((ClubAvActivity) context).aitUser(message);
                        } else if (context != null && context instanceof ClubAvPublicActivity) {
                            ((ClubAvPublicActivity) context).aitUser(message);
                        }
                    }
                }
            }

        });
    }

    /**
     * Writes the account and token through Preferences; the login path reaches this through
     * saveCredentials.
     */
    public static void saveAccountAndToken(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * 注销
     */
    public static void logout2() {
        // 清理缓存并注销
        NimUIKit.logout();

        // Clears the UI kit session first, then the cached account and the drop manager, and calls
        // the SDK logout last. A failing SDK logout is only logged, so the local cleanup above
        // still stands.
        DemoCache.clear();
        DropManager.getInstance().destroy();
        try {
            NIMClient.getService(AuthService.class).logout();
        } catch (Exception e) {
            Log.e("logout", "NIMClient logout failed");
        }
    }

    /**
     * 注册消息定制
     */
    public static void registerMsgViewHolders() {
        // Each attachment class is mapped to the view holder that draws it in the message list.
        // CustomAttachment is the fallback holder, and the registerCommonTextHolder calls below
        // map string keys to extra holders.
        NimUIKit.registerMsgItemViewHolder(CommonTextMsg.class, MsgViewHolderCommonText.class);
        // 音视频聊天通话提示消息
        NimUIKit.registerMsgItemViewHolder(NetCallAttachment.class, MsgViewHolderNertcCall.class);
        // 礼物
        NimUIKit.registerMsgItemViewHolder(GiftChatMsg.class, MsgViewHolderGift.class);
        // 图片
        NimUIKit.registerMsgItemViewHolder(PicChatMsg.class, MsgViewHolderPic.class);
        // 红包
        NimUIKit.registerMsgItemViewHolder(RedPacketMsg.class, MsgViewHolderTeamRedPacket.class);
        // 提示消息
        NimUIKit.registerMsgItemViewHolder(TipsTextMsg.class, MsgViewHolderTipsText.class);
        NimUIKit.registerMsgItemViewHolder(TipsUrlTextMsg.class, MsgViewTipsUrlText.class);
        // 动态
        NimUIKit.registerMsgItemViewHolder(BlogChatMsg.class, MsgViewHolderBlog.class);
        // 个人名片
        NimUIKit.registerMsgItemViewHolder(NimUserInfoMsg.class, MsgViewHolderUserInfo.class);
        // 富文本
        NimUIKit.registerMsgItemViewHolder(RichTextMsg.class, MsgViewHolderRichText.class);
        // 默认
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        // 表情
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        // The two audio keys, sixin_audio and shouye_audio, share MsgViewHolderWordAudio; the
        // other keys each have their own holder.
        NimUIKit.registerCommonTextHolder("LIVE_DICE", MsgViewHolderDice.class);
        //私信
        NimUIKit.registerCommonTextHolder("sixin_audio", MsgViewHolderWordAudio.class);
        //首页
        NimUIKit.registerCommonTextHolder("shouye_audio", MsgViewHolderWordAudio.class);
        NimUIKit.registerCommonTextHolder("invite_club", MsgViewHolderClubInvite.class);
        NimUIKit.registerCommonTextHolder("random_box", MsgViewHolderRandomPrizeBox.class);//盲盒
    }

    /**
     * Returns null when there is no local login info, or when the user id or IM token is empty.
     * With both present, DemoCache gets the lowercased account, but LoginInfo keeps the original
     * case: user id "Ab12" is cached as "ab12" and sent as "Ab12".
     */
    public static LoginInfo buildLoginInfo() {
        LoginInfo info = null;
        // 本地保存的用户信息
        com.dalretec.modellib.data.model.LoginInfo loginInfo = UserBiz.getLoginInfo();
        if (loginInfo != null) {
            String account = loginInfo.realmGet$userid();
            String token = loginInfo.realmGet$imtoken();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                DemoCache.setAccount(account.toLowerCase()); // 帐号小写
                info = new LoginInfo(account, token);
                return info;
            }
        }
        return null;
    }

    /**
     * Each subscription to the returned Single starts a new login through LoginSubscriber. Nothing
     * is sent before subscribe, and disposing the subscription aborts a login that is still
     * running.
     */
    public static Single<LoginInfo> createLoginSingle(@NonNull final String account, @NonNull final String token) {
        return Single.create(new LoginSubscriber(account, token));
    }
}
