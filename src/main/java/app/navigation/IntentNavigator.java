/*
 * Starts app screens from many call sites through static helpers that each build an explicit
 * Intent for one Activity, attach that screen's extras under fixed string keys, and call
 * startActivity or startActivityForResult on the given Context, Activity or Fragment. The class
 * keeps no state, so calls have no required order. Many simple screens go through openActivity,
 * and the browser and video-record helpers funnel through one full-parameter variant that supplies
 * defaults. Methods that may run from a non-Activity context add FLAG_ACTIVITY_NEW_TASK, and the
 * call screens add SINGLE_TOP so a running instance is reused.
 */
package app.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.PartybmActivity;
import com.ixdazo.niu.module.blogs.BlogActivityList;
import com.ixdazo.niu.module.blogs.BlogDetailActivity;
import com.ixdazo.niu.module.blogs.BlogTopicActivity;
import com.ixdazo.niu.module.blogs.BlogVideoPreviewActivity;
import com.ixdazo.niu.module.club.activity.ClubApplyListActivity;
import com.ixdazo.niu.module.club.activity.ClubAvActivity;
import com.ixdazo.niu.module.club.activity.ClubAvPublicActivity;
import com.ixdazo.niu.module.club.activity.ClubCreateActivity;
import com.ixdazo.niu.module.club.activity.ClubInfoActivity;
import com.ixdazo.niu.module.club.activity.ClubInviteActivity;
import com.ixdazo.niu.module.club.activity.ClubListActivity;
import com.ixdazo.niu.module.club.activity.ClubMemberRemoveActivity;
import com.ixdazo.niu.module.club.activity.ClubTextEditActivity;
import com.ixdazo.niu.module.dynamic.PostImgDynamicActivity;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.ixdazo.niu.module.rentania.FastVideoActivity;
import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.ixdazo.niu.module.home.FriendVideoActivity;
import com.ixdazo.niu.module.home.SearchActivity;
import com.ixdazo.niu.module.live.activity.NameAuthActivity;
import com.ixdazo.niu.module.login.CompleteInfoActivity;
import com.ixdazo.niu.module.login.LoginPhoneActivity;
import com.ixdazo.niu.module.login.RedPacketDetailActivity;
import com.ixdazo.niu.module.login.TPLoginActivity;
import com.ixdazo.niu.module.lug.PartyActivity;
import com.ixdazo.niu.module.lug.PartyDetailsActivity;
import com.ixdazo.niu.module.lug.PostingGatheringsActivity;
import com.ixdazo.niu.module.lug.SetAddressJuHuiActivity;
import com.ixdazo.niu.module.lug.SetTitleJuhuiActivity;
import com.ixdazo.niu.module.mine.AboutActivity;
import com.ixdazo.niu.module.mine.FeedbackActivity;
import com.ixdazo.niu.module.mine.ImageVideoActivity;
import com.ixdazo.niu.module.mine.NotifySettingActivity;
import com.ixdazo.niu.module.mine.SetWeixinActivity;
import com.ixdazo.niu.module.mine.SettingsActivity;
import com.ixdazo.niu.module.mine.recordvideo.VideoAuthPlayActivity;
import com.ixdazo.niu.module.mine.recordvideo.VideoRecordActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeActivity;
import com.ixdazo.niu.thirdparty.wx.ShareInfo;
import com.ixdazo.niu.thirdparty.wx.WXActionActivity;
import com.ixdazo.niu.ui.activity.CoinChargeSsActivity;
import com.ixdazo.niu.ui.activity.EditMainActivity;
import com.ixdazo.niu.ui.activity.PriceItemActivity;
import com.ixdazo.niu.ui.activity.PriceSettingActivity;
import com.ixdazo.niu.ui.activity.RandomBoxActivity;
import com.ixdazo.niu.ui.activity.RandomBoxPrizeActivity;
import com.ixdazo.niu.ui.activity.ReportActivity;
import com.ixdazo.niu.ui.activity.UserBlogActivity;
import com.ixdazo.niu.ui.activity.UserDaziLabelActivity;
import com.ixdazo.niu.ui.activity.UserEditInfoActivity;
import com.ixdazo.niu.web.BrowserActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.rabbit.common_words.UsefulLanguageActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.Order.WxpayArgs;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.util.ToastUtil;

/**
 * 集中管理 Activity 跳转方法。
 */
public final class IntentNavigator {

    /**
     * Shared by the no-extra helpers; no flags are added, so a non-Activity context needs its own
     * NEW_TASK handling.
     */
    public static void openActivity(Context c, Class<? extends Activity> cls) {
        c.startActivity(new Intent(c, cls));
    }

    /**
     * The receiving screen reads the friend id under "userid" and the display name under
     * "username"; a null value is simply stored as a null extra.
     */
    public static void openUserBlog(Context mContext, String mFriendId, String mName) {
        Intent intent = new Intent(mContext, UserBlogActivity.class);
        intent.putExtra("userid", mFriendId);
        intent.putExtra("username", mName);
        mContext.startActivity(intent);
    }

    /**
     * Request code 200 is also used by the juhui title, address, Weixin info, party details and
     * party sign-up helpers, so an Activity that launches more than one of them must tell the
     * results apart by their returned data.
     */
    public static void openDaziLabelForResult(Activity mContext, String mJumpTag) {
        Intent intent = new Intent(mContext, UserDaziLabelActivity.class);
        intent.putExtra("jump_tag",mJumpTag);
        mContext.startActivityForResult(intent, 200);
    }

    public static void openJuhuiTitleForResult(Activity mContext, String mJumpTag) {
        Intent intent = new Intent(mContext, SetTitleJuhuiActivity.class);
        intent.putExtra("jump_tag",mJumpTag);
        mContext.startActivityForResult(intent, 200);
    }

    public static void openClubList(Context mContext) {
        openActivity(mContext, ClubListActivity.class);
    }

    public static void openCompleteInfo(Context mContext) {
        openActivity(mContext, CompleteInfoActivity.class);
    }

    public static void openUserEditInfo(Context mContext) {
        openActivity(mContext, UserEditInfoActivity.class);
    }

    /**
     * The extra ISP2P_JUMP=true is added only when the caller itself is the P2P chat screen; every
     * other context sends just "friendid", so the receiver sees the flag as absent.
     */
    public static void openFriendDetails(Context c, String friendid) {
        if(c instanceof P2PMessageActivity){
            c.startActivity(new Intent(c, FriendDetailsActivity.class).putExtra("friendid", friendid).putExtra("ISP2P_JUMP",true));
        }else{
            c.startActivity(new Intent(c, FriendDetailsActivity.class).putExtra("friendid", friendid));
        }
    }

    /**
     * NEW_TASK lets this start from a Service or application context; openUserVideo opens the same
     * screen with the same key but without that flag.
     */
    public static void openFriendVideo(Context mContext, String mFriendId) {
        mContext.startActivity(new Intent(mContext, FriendVideoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("friendid", mFriendId));
    }
    /**
     * IS_HELLO is always set to true here, so this entry point only opens that mode of the phrase
     * screen.
     */
    public static void openUsefulLanguage(Context context) {

        Intent intent = new Intent(context, UsefulLanguageActivity.class);
        intent.putExtra(UsefulLanguageActivity.IS_HELLO, true);
        context.startActivity(intent);
    }

    public static void openRedPacketDetail(Context mContext, String hotChatInfo) {
        mContext.startActivity(new Intent(mContext, RedPacketDetailActivity.class).putExtra("data", hotChatInfo));
    }

    /**
     * Implicit VIEW intent with no flags: the system chooses the handling app, and if none can
     * handle the URI the resulting ActivityNotFoundException is not caught here.
     */
    public static void openViewUrl(Context mContext, String url) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens verification only when cached user info exists and its verify field is exactly 0; a
     * null user or any non-zero value shows the toast instead.
     */
    public static void openRealVerify(Context mContext) {
        UserInfo userInfo = UserBiz.getUserInfo();
        if (userInfo != null && userInfo.realmGet$is_real_verifty() == 0) {
            //未认证
            mContext.startActivity(new Intent(mContext, RealVerifyAct.class));
        } else {
            ToastUtil.showToastNoIcon("您已申请过认证");
        }
    }

    public static void openNameAuth(Context mContext) {
        openActivity(mContext, NameAuthActivity.class);
    }

    public static void openParty(Context mContext) {
        openActivity(mContext, PartyActivity.class);
    }


    public static void openPriceSetting(Context mContext) {
        openActivity(mContext, PriceSettingActivity.class);
    }

    public static void openReport(Context mContext) {
        openActivity(mContext, ReportActivity.class);
    }

    public static void openSearch(Context mContext) {
        openActivity(mContext, SearchActivity.class);
    }

    public static void openSettings(Context context) {
        openActivity(context, SettingsActivity.class);
    }

    public static void openTPLogin(Context context) {
        openActivity(context, TPLoginActivity.class);
    }

    public static void openSetWeixin(Context mContext) {
        openActivity(mContext, SetWeixinActivity.class);
    }

    /**
     * Same "jump_tag" key and request code 200 as the title and label pickers, so the tag is what
     * tells the address screen which flow it serves.
     */
    public static void openSetAddressJuhuiForResult(Activity mContext, String mJumpTag) {
        Intent intent = new Intent(mContext, SetAddressJuHuiActivity.class);
        intent.putExtra("jump_tag",mJumpTag);
        mContext.startActivityForResult(intent, 200);
    }


    /**
     * The "tag"="info" extra is the only difference from openSetWeixin, which starts the same
     * screen without extras and without waiting for a result.
     */
    public static void openSetWeixinInfoForResult(Activity mContext) {
        Intent intent = new Intent(mContext, SetWeixinActivity.class);
        intent.putExtra("tag","info");
        mContext.startActivityForResult(intent, 200);
    }

    /**
     * NEW_TASK is added because this may be called outside an Activity, for example when the
     * session ends; "logout" is passed as an int, not a boolean.
     */
    public static void openTPLoginLogout(Context context, int logout) {
        Intent intent = new Intent(context, TPLoginActivity.class);
        intent.putExtra("logout", logout);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    // ================= 群组====================================


    public static void openClubInfo(Context mContext, String data) {
        // All club helpers in this section pass their payload as one String under "data", so the
        // receiving screen parses that string itself.
        mContext.startActivity(new Intent(mContext, ClubInfoActivity.class).putExtra("data", data));
    }


    public static void openClubInvite(Context mContext, String data) {
        mContext.startActivity(new Intent(mContext, ClubInviteActivity.class).putExtra("data", data));
    }

    public static void openClubMemberRemove(Context mContext, String data) {
        mContext.startActivity(new Intent(mContext, ClubMemberRemoveActivity.class).putExtra("data", data));
    }

    public static void openClubAvPublic(Context mContext, String data) {
        mContext.startActivity(new Intent(mContext, ClubAvPublicActivity.class).putExtra("data", data));
    }

    public static void openLoginPhone(Context context) {
        openActivity(context, LoginPhoneActivity.class);

    }

    /**
     * NEW_TASK|CLEAR_TOP: if MainActivity is already in the task, every screen above it is
     * removed, which makes this the way back to home from deep flows.
     */
    public static void openMain(Context mContext) {


        mContext.startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Puts a single String extra; openActivityWithExtra below builds the identical intent.
     */
    public static void startActivityWithExtra(Context context, Class<? extends Activity> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    public static void openActivityWithExtra(Context context, Class<? extends Activity> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    public static void openUserVideo(Context mContext, String mFriendId) {
        mContext.startActivity(new Intent(mContext, FriendVideoActivity.class).putExtra("friendid", mFriendId));
    }

    /**
     * Pure delegation: no analytics or flag differences from openBrowser.
     */
    public static void openWeb(Context mContext, String url, String mTitle, boolean userWebTitle) {
        openBrowser(mContext, url, mTitle, userWebTitle);
    }

    public static void openPostingGatherings(Activity mContext) {
        mContext.startActivity(new Intent(mContext, PostingGatheringsActivity.class));
    }

    public static void openChargeCoin(Context mContext) {
        // CLEAR_TOP without NEW_TASK reuses a ChargeCoinActivity already in the caller's task and
        // drops the screens above it; the application context needs NEW_TASK to start it at all.
        mContext.startActivity(new Intent(mContext, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(mContext instanceof Application ? Intent.FLAG_ACTIVITY_NEW_TASK : 0));
    }

    /**
     * Same intent as openFriendDetails, but the caller decides whether ISP2P_JUMP is added instead
     * of the check on the context type.
     */
    public static void openFriendDetailsP2P(Context mContext, String friendid, boolean isFromP2P) {

        if(isFromP2P){
            mContext.startActivity(new Intent(mContext, FriendDetailsActivity.class).putExtra("friendid", friendid).putExtra("ISP2P_JUMP",true));
        }else{
            mContext.startActivity(new Intent(mContext, FriendDetailsActivity.class).putExtra("friendid", friendid));
        }
    }

    /**
     * "type" is an int extra, so the receiver must read it with getIntExtra.
     */
    public static void openPriceItem(Context mContext, int type) {
        mContext.startActivity(new Intent(mContext, PriceItemActivity.class).putExtra("type", type));
    }

    public static void openEditMain(Context mContext) {

        mContext.startActivity(new Intent(mContext, EditMainActivity.class));
    }

    public static void openFeedback(Context context) {
        openActivity(context, FeedbackActivity.class);
    }

    public static void openClubAv(Context mContext, String data) {
        mContext.startActivity(new Intent(mContext, ClubAvActivity.class).putExtra("data", data));
    }

    /**
     * The title goes under "party_tag" and the caller's tag under "tag"; result code 200.
     */
    public static void openPartyDetailsForResult(Activity mContext, String mPartyId, String mTitle, String tag) {
        mContext.startActivityForResult(new Intent(mContext, PartyDetailsActivity.class).putExtra("party_id", mPartyId).putExtra("party_tag", mTitle).putExtra("tag", tag), 200);
    }

    public static void openAbout(Context mContext) {
        openActivity(mContext, AboutActivity.class);
    }

    public static void openClubCreate(Context context) {
        openActivity(context, ClubCreateActivity.class);
    }

    /**
     * The title is stored under the key "titlt", so the receiving screen must read that exact
     * spelling; the start stamp is passed as a String, not a long.
     */
    public static void openPartyBmForResult(Activity mContext, String mPartyId, String mTitle, String mStartTime, String mEndTime, String mAddress, String partyTime1) {
        mContext.startActivityForResult(new Intent(mContext, PartybmActivity.class).
                        putExtra("id", mPartyId).
                        putExtra("titlt", mTitle).
                        putExtra("start_time", mStartTime).
                        putExtra("end_time", mEndTime).
                        putExtra("address", mAddress)
                        .putExtra("party_start_time_stamp", partyTime1)
                , 200);
    }

    /**
     * The int argument travels as "type"; NavigatorBridge.openPostImgDynamic always passes 2.
     */
    public static void openPostImgDynamic(Context context, int i) {
        context.startActivity(new Intent(context, PostImgDynamicActivity.class).putExtra("type",i));
    }


    public static void openClubApplyList(Context mContext, String data) {
        mContext.startActivity(new Intent(mContext, ClubApplyListActivity.class).putExtra("data", data));
    }

    /**
     * Starts an outgoing call screen: "other_accepted" is forced to false and the int argument
     * becomes "call_type". SINGLE_TOP hands the intent to an instance already on top instead of
     * stacking a second call screen.
     */
    public static void openFastVideo(Context context,String roomId,String acceptedState,int audio){
        context.startActivity(new Intent(context, FastVideoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("other_accepted", false)
                .putExtra("call_type", audio)
                .putExtra("accepted_state", acceptedState)
                .putExtra("room_id", roomId));
    }

    public static void openBlogTopic(Activity mContext){
        mContext.startActivity(new Intent(mContext, BlogTopicActivity.class));
    }

    public static void openTeenMode(Activity mContext){
        mContext.startActivity(new Intent(mContext, TeenModeActivity.class));
    }

    /**
     * NEW_TASK|SINGLE_TOP allows launching from any context and reuses a preview already on top.
     */
    public static void openBlogVideoPreview(Context mContext, String data) {
        mContext.startActivity(new Intent(mContext, BlogVideoPreviewActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("data", data));
    }

    /**
     * The red-packet extra is added only when non-null, so MainActivity can test for the "data"
     * key to decide whether to show it; the flags match openMain.
     */
    public static void openMainWithRedpacket(Context context, UserUpdateResp.Redpacket redpacket) {
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(redpacket != null) {
            intent.putExtra("data", redpacket);
        }
        context.startActivity(intent);
    }

    /**
     * Same clearing flags as openMain, plus an int "action" that MainActivity reads to pick what
     * to do after returning.
     */
    public static void openMainAction(Context context, int action) {

        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("action",action));
    }
    public static void openCompleteInfoWithUser(Context context, TPUserInfo userInfo) {
        context.startActivity(new Intent(context, CompleteInfoActivity.class).putExtra("userInfo", userInfo));
    }

    /**
     * Same intent as startActivityWithExtra, but typed to Activity, so it always starts from an
     * Activity context.
     */
    public static void startFromActivityWithExtra(Activity activity, Class<? extends Activity> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * Adds NEW_TASK, then calls overridePendingTransition right after startActivity, as that API
     * needs; the first argument is an enter-animation resource id and 0 means no exit animation.
     */
    public static void openFriendDetailsFinish(Activity mContext, String friendid) {
        mContext.startActivity(new Intent(mContext, FriendDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("friendid", friendid));
        // 进入动画资源
        mContext.overridePendingTransition(2130771984, 0);
    }

    public static void openSelectChargeWay(Context context, Product product) {
        context.startActivity(new Intent(context, SelectChargeWayActivity.class).putExtra("product", product));
    }

    /**
     * The payment arguments object is passed under "payargs" for the payment entry screen to use.
     */
    public static void openWxPay(Activity context, WxpayArgs payargs) {
        context.startActivity(new Intent(context, WXPayEntryActivity.class).putExtra("payargs", payargs));
    }

    public static void openNotifySetting(Context context) {
        context.startActivity(new Intent(context, NotifySettingActivity.class));
    }

    /**
     * Defaults: no custom back action and special mode off.
     */
    public static void openBrowser(Context mContext, String url, String mTitle, boolean userWebTitle) {
        openBrowserFull(mContext, url, mTitle, userWebTitle, null, false);
    }

    /**
     * When the URL contains the fixed store address, an analytics click event is logged before
     * launching; a null URL skips that check. NEW_TASK is always added, so this works from
     * application contexts, and all five values are passed as extras even when null.
     */
    public static void openBrowserFull(Context mContext, String url, String mTitle, boolean userWebTitle, GoBackCustomAction goBackCustomAction, boolean isSpecialModel) {
        if (url != null && url.contains("https://vendor.example/pay/vipshop.php")) {
            UMengAgentUtil.addMobileClickAgent(mContext, "VIPStore_Count");
        }
        mContext.startActivity(new Intent(mContext, BrowserActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("title", mTitle)
                .putExtra("useWebTitle", userWebTitle)
                .putExtra("KEY_IS_SPECIAL", isSpecialModel)
                .putExtra("goBackCustomAction", goBackCustomAction)
        );
    }

    /**
     * "from_tag" is fixed at 1 here, while openImageVideo lets the caller choose that value.
     */
    public static void openVideoAuthPlay(Context context, String mFilePath, boolean nameAuth) {
        context.startActivity(new Intent(context, VideoAuthPlayActivity.class)
                .putExtra("video_path", mFilePath)
                .putExtra("from_tag",1)
                .putExtra("name_auth",nameAuth)
        );
    }

    public static void openImageVideo(Context context, String filePath, int from) {
        context.startActivity(new Intent(context, ImageVideoActivity.class)
                .putExtra("video_path", filePath)
                .putExtra("from_tag",from)
        );
    }

    /**
     * Defaults nameAuth to false via openVideoRecordFull.
     */
    public static void openVideoRecord(Context context, int jumpTag, int type) {
        openVideoRecordFull(context, jumpTag,type,false);
    }

    /**
     * Uses request code 100, not 200; "jump_tag" is fixed at 200 and "RESULT"=true tells the
     * recorder to return its output through setResult.
     */
    public static void openVideoRecordForResult(Activity context, int type) {
        Intent intent = new Intent(context, VideoRecordActivity.class);
        intent.putExtra("jump_tag",200);
        intent.putExtra("type", type);
        intent.putExtra("RESULT", true);
        context.startActivityForResult(intent, 100);
    }

    public static void openVideoRecordFull(Context context, int jumpTag, int type, boolean nameAuth) {
        Intent intent = new Intent(context, VideoRecordActivity.class);
        intent.putExtra("jump_tag",jumpTag);
        intent.putExtra("type", type);
        intent.putExtra("name_auth", nameAuth);
        context.startActivity(intent);
    }

    /**
     * "action" chooses what the WX action screen does with shareInfo; appId may be null, as
     * openWxActionNoAppId passes.
     */
    public static void openWxAction(Context context, String appId, ShareInfo shareInfo, int action) {
        context.startActivity(new Intent(context, WXActionActivity.class).putExtra("shareInfo", shareInfo).putExtra("action", action).putExtra("appId",appId));
    }

    public static void openWxActionNoAppId(Context context, ShareInfo shareInfo, int action) {
        openWxAction(context,null,shareInfo,action);
    }

    public static void openCoinCharge(Context context, String charge_success_str) {
       context.startActivity(new Intent(context, CoinChargeSsActivity.class).putExtra("success_tip",charge_success_str));
    }

    /**
     * The party id travels under the upper-case key "PARTY_ID", next to the lower-case "data" and
     * "type".
     */
    public static void openClubTextEdit(Context context, String partyId, String data, int type) {
        context.startActivity(new Intent(context, ClubTextEditActivity.class).putExtra("data", data).putExtra("type", type).putExtra("PARTY_ID", partyId));

    }

    /**
     * Incoming video invite: "accepted_state" is fixed at "1", the invite message goes under
     * "caller", and "call_type" is not set, unlike the audio variant.
     */
    public static void openFastVideoInvite(Context context,boolean otherReadyState, String roomId, FastVideoInviteMsg inviteMsg, String callVersion) {
        context.startActivity(new Intent(context, FastVideoActivity.class)
                .putExtra("other_accepted", otherReadyState)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("accepted_state", "1")
                .putExtra("caller", inviteMsg)//呼叫消息
                .putExtra("room_id", roomId)
                .putExtra("CALL_VERSION", callVersion)
        );
    }


    /**
     * Same as the video invite, but the message goes under "audio_caller" and "call_type" is fixed
     * at 2; the same FastVideoActivity handles both calls.
     */
    public static void openFastAudioInvite(Context context, boolean otherReadyState, String roomId, FastAudioInviteMsg inviteMsg, String callVersion) {
        context.startActivity(new Intent(context, FastVideoActivity.class)
                .putExtra("other_accepted", otherReadyState)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("accepted_state", "1")
                .putExtra("audio_caller", inviteMsg)//呼叫消息
                .putExtra("room_id", roomId)
                .putExtra("call_type",2)
                .putExtra("CALL_VERSION", callVersion)
        );
    }

    /**
     * Same as openFastVideo without "call_type", so the receiver uses whatever default it has for
     * that key.
     */
    public static void openFastVideoAccepted(Context context,String roomId,String acceptedState){
        context.startActivity(new Intent(context, FastVideoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("other_accepted", false)
                .putExtra("accepted_state", acceptedState)
                .putExtra("room_id", roomId));
    }

    /**
     * Request code 101, separate from the 200 used elsewhere; "from_tag" carries the dynamic int.
     */
    public static void openBlogDetailForResult(Activity context,String data, int dynamic) {
        context.startActivityForResult(new Intent(context,
                BlogDetailActivity.class).putExtra("data", data)
                .putExtra("from_tag", dynamic), 101);
    }

    /**
     * Fragment.startActivityForResult sends the result to this fragment's onActivityResult rather
     * than only to its Activity; the intent needs fragment.getActivity(), so the fragment must be
     * attached.
     */
    public static void openBlogDetailFromFragment(Fragment fragment, String data, int dynamic)
    {
        fragment.startActivityForResult(new Intent(fragment.getActivity(),
                BlogDetailActivity.class).putExtra("data", data)
                .putExtra("from_tag", dynamic), 101);
    }

    /**
     * The IM message object is passed whole under "data"; NEW_TASK|SINGLE_TOP reuses a box screen
     * already on top.
     */
    public static void openRandomBox(Context context, IMMessage imMessage) {
        context.startActivity(new Intent(context, RandomBoxActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("data",imMessage));
    }


    public static void openRandomBoxPrize(Context context, RandomBoxPrizeResult item) {
        //发起随机红包 抽奖结果
        context.startActivity(new Intent(context, RandomBoxPrizeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("data",item));
    }

    /**
     * "tab" selects the blog list type and "title" sets the header.
     */
    public static void openBlogList(Activity context,String blogType, String title) {
        context.startActivity(new Intent(context, BlogActivityList.class).putExtra("tab", blogType).putExtra("title", title));
    }
}
