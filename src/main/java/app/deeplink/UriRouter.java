/*
 * Routes deep links of the mimilive scheme to app actions. The URI's host picks one action class,
 * and that class's factory builds an action from the Activity and, for many hosts, from the URI
 * itself. The action is then executed. Clicks on TextSpanBuilder.LinkSpan end up here. The boolean
 * result only says whether the link used the scheme, not whether an action ran.
 */
package app.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdazo.niu.tag.action.ShareAction;

import app.route.action.BaseAction2;
import app.route.action.AdCheckAction;
import app.route.action.BeautySetAction;
import app.route.action.BlogMineAction;
import app.route.action.ClubInitAction;
import app.route.action.ClubInviteAction;
import app.route.action.ClubInviteOptionAction;
import app.route.action.CloseActivityAction;
import app.route.action.CloseFastChargeAction;
import app.route.action.EditProfileAction;
import app.route.action.ExitAppAction;
import app.route.action.FastVideoCheckAction;
import app.route.action.GiftPopupAction;
import app.route.action.LiveVideoAction;
import app.route.action.ManagePhotoAction;
import app.route.action.OpenDefaultAction;
import app.route.action.OpenFishGameAction;
import app.route.action.OpenHomeAction;
import app.route.action.OpenIndexAction;
import app.route.action.OpenLiveRoomAction;
import app.route.action.OpenNotifyAction;
import app.route.action.OpenRandomBoxAction;
import app.route.action.OpenRoomAction;
import app.route.action.OpenUrlAction;
import app.route.action.OpenUserProfileAction;
import app.route.action.OpenVipCenterAction;
import app.route.action.OpenWalletAction;
import app.route.action.OpenWebPageAction;
import app.route.action.P2PSessionAction;
import app.route.action.RedPacketAction;
import app.route.action.RequestGuardAction;
import app.route.action.RewardVideoAction;
import app.route.action.RoomAction;
import app.route.action.ShoppingCartAction;
import app.route.action.ShowLoginAction;
import app.route.action.ShowPanelAction;
import app.route.action.TeamSessionAction;
import app.route.action.UploadLogAction;
import app.route.action.UserChatAction;
import app.route.action.VideoCallAction;
import app.route.action.WxPayAction;

/**
 * A stateless dispatcher whose only entry point is handleUri.
 */
public class UriRouter {

    /**
     * 处理 mimilive 协议链接，按 host 分发到对应的动作
     */
    public static boolean handleUri(Activity context, String urlstr) {

        // Null or empty links are rejected before parsing.
        if (TextUtils.isEmpty(urlstr)) {
            return false;
        }

        // Uri.parse does no validation, so a malformed string just yields a URI whose scheme or
        // host fails the checks below.
        Uri uri = Uri.parse(urlstr);

        // The scheme check is case-sensitive, so only lowercase mimilive passes; anything else
        // returns false with no side effects.
        if (!"mimilive".equals(uri.getScheme())) return false;

        // The host names the action; getHost may return null, which matches no branch.
        String type = uri.getHost();

        // Stays null for an unknown host, so such links are accepted but do nothing.
        BaseAction2 action2 = null;
        // At most one branch runs, and the host is compared case-sensitively. This chain is the
        // only pairing of host words with action classes, so a new host needs a new branch here.
        // Factories that take the URI get the whole link, query included; the others get only the
        // Activity.
        if ("userinfo".equals(type)) {
            action2 = UserChatAction.fromUri(context, uri);
        } else if ("checkout".equals(type)) {
            action2 = ShoppingCartAction.fromUri(context, uri);
        } else if ("watch_ad".equals(type)) {
            action2 = RewardVideoAction.create(context, uri);
        } else if ("watch_ad_two".equals(type)) {
            action2 = AdCheckAction.create(context , uri);
        } else if ("feedback".equals(type)) {
            action2 = ShowPanelAction.create(context);
        } else if ("goto".equals(type)) {
            action2 = OpenUrlAction.create(context, uri);
        } else if ("guard".equals(type)) {
            action2 = RequestGuardAction.create(context, uri);
        } else if ("payment".equals(type)) {
            action2 = CloseFastChargeAction.create(context);
        } else if ("sendmsg".equals(type)) {
            action2 = P2PSessionAction.fromUri(context, uri);
        } else if ("setinfo".equals(type)) {
            action2 = OpenHomeAction.create(context);
        } else if ("setting".equals(type)) {
            action2 = OpenNotifyAction.fromUri(context, uri);
        } else if ("videocall".equals(type)) {
            action2 = VideoCallAction.fromUri(context, uri);
        } else if ("videoplayer".equals(type)) {
            action2 = OpenUserProfileAction.create(context, uri);
        } else if ("videoverify".equals(type)) {
            action2 = LiveVideoAction.create(context);
        } else if ("webview".equals(type)) {
            action2 = OpenWebPageAction.create(context, uri);
        } else if ("share".equals(type)) {
            action2 = ShareAction.fromUri(context, uri);
        } else if ("close".equals(type)) {
            action2 = CloseActivityAction.create(context);
        } else if ("addblog".equals(type)) {
            action2 = OpenIndexAction.create(context);
        } else if ("sendgroupmsg".equals(type)) {
            action2 = TeamSessionAction.fromUri(context, uri);
        } else if ("livejoinroom".equals(type)) {
            action2 = OpenLiveRoomAction.create(context, uri);
        } else if ("makepayment".equals(type)) {
            action2 = WxPayAction.fromUri(context, uri);
        } else if ("nim_log_upload".equals(type)) {
            action2 = UploadLogAction.create(context);
        } else if ("getpacketdetails".equals(type)) {
            action2 = RedPacketAction.fromUri(context, uri);
        } else if ("club_list".equals(type)) {
            action2 = OpenWalletAction.create(context);
        } else if ("club".equals(type)) {
            action2 = ClubInitAction.fromUri(context, uri);
        } else if ("view_invite".equals(type)) {
            action2 = ClubInviteAction.fromUri(context, uri);
        } else if ("choose_club".equals(type)) {
            action2 = ClubInviteOptionAction.fromUri(context, uri);
        } else if ("club_apply_list".equals(type)) {
            action2 = RoomAction.fromUri(context, uri);
        } else if ("fast_av".equals(type)) {
            action2 = FastVideoCheckAction.create(context, uri);
        } else if ("club_invite".equals(type)) {
            action2 = OpenRoomAction.fromUri(context, uri);
        } else if ("open_box".equals(type)) {
            action2 = OpenRandomBoxAction.create(context, uri);
        } else if ("fish_game".equals(type)){
            action2 = OpenFishGameAction.create(context);
        } else if ("nobility".equals(type)){
            action2 = OpenVipCenterAction.create(context);
        } else if ("sysnotice".equals(type)){
                action2 = OpenDefaultAction.create(context);
        } else if ("setskin".equals(type)){
            action2 = BeautySetAction.create(context);
        } else if ("popgiftlist".equals(type)){
            action2 = GiftPopupAction.create(context);
        } else if ("myphotos".equals(type)){
            action2 = ManagePhotoAction.create(context);
        } else if ("myblog".equals(type)){
            action2 = BlogMineAction.create(context);
        } else if ("meedit".equals(type)){
            action2 = EditProfileAction.create(context);
        } else if ("logout".equals(type)){
            action2 = ExitAppAction.create(context);
        } else if ("homepage".equals(type)){
            action2 = ShowLoginAction.create(context);
        }

        // Only execute is guarded; an exception thrown by one of the factories above propagates to
        // the caller.
        if (action2 != null) {
            try {
                action2.execute();
            } catch (Exception e) {
                // Failures are printed and swallowed, so the method still returns true.
                e.printStackTrace();
            }
        }

        // True means only that the link carried the scheme, even if no action matched or execution
        // failed.
        return true;
    }
}
