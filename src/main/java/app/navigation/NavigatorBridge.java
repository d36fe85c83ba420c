/*
 * Implements the AppRouter interface by forwarding most calls to IntentNavigator and the remaining
 * ones to span, popup, dialog, deep-link, session and event-bus helpers, so code that holds only
 * an AppRouter can open screens and build UI pieces. Several methods work with MainActivity:
 * notifyMain calls into it, and openMainIfAbsent and getRecentContacts look it up through the
 * ActivityStack singleton, so their results depend on whether it is alive. The class has no fields
 * and no call-order needs.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ixdazo.niu.dialog.ErrorCode207Dialog;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.mine.ManagePhotoActivity;
import com.ixdazo.niu.module.mine.VipCenterActivity;
import com.ixdazo.niu.web.BrowserActivity;
import com.netease.nim.rabbit.view.BrowserView;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.ManagerMenuItemInfo;
import com.dalretec.modellib.data.model.UserInfo;

import app.base.window.ActivityStack;
import app.deeplink.TextSpanBuilder;
import app.deeplink.UriRouter;
import app.dialog.PopupHelper;
import app.menu.ManagerMenuDialog;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.base.lib.util.bus.EventBus;

import app.navigation2.AppRouter;

import java.util.List;

public class NavigatorBridge implements AppRouter {

    @Override
    public void openBrowser(Context mContext, String url, String mTitle, boolean userWebTitle, GoBackCustomAction goBackCustomAction) {
        // Always passes false for special mode; callers that need it must call
        // IntentNavigator.openBrowserFull directly.
        IntentNavigator.openBrowserFull(mContext, url, mTitle, userWebTitle, goBackCustomAction, false);
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void openFriendDetails(Activity context, String s) {
        IntentNavigator.openFriendDetails(context,s);
    }

    @Override
    public void openSetWeixin(Context context) {
        IntentNavigator.openSetWeixin(context);
    }

    @Override
    public void openRealVerify(Activity context) {
        IntentNavigator.openRealVerify(context);
    }

    @Override
    public void openEditMain(Activity context) {
        IntentNavigator.openEditMain(context);
    }

    @Override
    public void openUserEditInfo(Activity context) {
        IntentNavigator.openUserEditInfo(context);
    }

    @Override
    public void notifyMain(Activity context) {
        // A null or non-MainActivity context is ignored; instanceof already rejects null.
        if(context != null && context instanceof MainActivity) {
            ((MainActivity)context).onRouterNotify();
        }
    }

    @Override
    public void openVipCenter(Activity context) {
        context.startActivity(new Intent(context, VipCenterActivity.class));
    }
    @Override
    public boolean handleUri(Activity context, String text) {
        return UriRouter.handleUri(context, text);
    }

    @Override
    public void openClubCreate(Activity context) {
        IntentNavigator.openClubCreate(context);
    }

    @Override
    public void openMainIfAbsent(Activity context) {
        // Skips launching when ActivityStack already tracks a MainActivity, so no clearing restart
        // happens; otherwise openMain uses NEW_TASK|CLEAR_TOP.
        if(ActivityStack.getInstance().hasActivity(MainActivity.class)){
            return;
        }
        IntentNavigator.openMain(context);
    }

    @Override
    public void openManagePhoto(Activity context, String s) {
        // The string is passed through JsonUtil.toJson before being stored under "album_photo", so
        // the receiver must decode it as JSON rather than read it raw.
        IntentNavigator.startActivityWithExtra((Context) context, ManagePhotoActivity.class, "album_photo", JsonUtil.toJson((Object)s));
    }

    @Override
    public CharSequence createLinkSpan(String text, int topicID, String avatar) {
        return TextSpanBuilder.createLinkSpan(text, topicID, avatar);
    }

    @Override
    public View createBrowserView(Activity hostActivity, String url) {
        // Returns null for a missing or finishing host or an empty URL, so callers must handle a
        // null view.
        if (hostActivity == null || hostActivity.isFinishing() || TextUtils.isEmpty(url)) {
            return null;
        }
        BrowserView topicWebview = new BrowserView(hostActivity);
        // Height 32 dp and bottom margin 15 dp are converted to pixels for this host's screen, and
        // the width fills the parent.
        int height = ScreenUtil.dpToPx(hostActivity, 32.0F);
        int bottomMargin =  ScreenUtil.dpToPx(hostActivity, 15.0F);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.bottomMargin = bottomMargin;
        topicWebview.setLayoutParams(lp);
        topicWebview.load(url);
        // Not focusable in touch mode, so tapping the embedded view does not take focus from the
        // surrounding screen.
        topicWebview.setFocusableInTouchMode(false);
        return topicWebview;
    }

    @Override
    public void openPostImgDynamic(Activity activity) {
        IntentNavigator.openPostImgDynamic(activity, 2);
    }

    @Override
    public SpannableString buildSpannable(Context context, String text, boolean positive, int position) {
        return TextSpanBuilder.buildSpannableWithColor(context, text, positive, position);
    }

    @Override
    public void showPopup(Context mContext) {
        PopupHelper helper = new PopupHelper();
        helper.show(mContext);
    }

    @Override
    public void showErrorDialog(FragmentActivity fragmentActivity, ErrorDialogInfo errorDialogInfo) {
        // A null info shows nothing; any exception from creating or showing the dialog, such as
        // showing after state was saved, is printed and swallowed.
        if(errorDialogInfo != null) {
            try {
                ErrorCode207Dialog mErrorCode207Dialog=new ErrorCode207Dialog();
                mErrorCode207Dialog.setErrorInfo(errorDialogInfo).show(fragmentActivity.getSupportFragmentManager(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showManagerMenu(Activity activity, UserInfo userInfo,List<ManagerMenuItemInfo> data) {
        ManagerMenuDialog mMenuDialog=new ManagerMenuDialog(activity);
        mMenuDialog.addItems(userInfo, data);
        // The dialog is filled and then shown.
        mMenuDialog.showMenu();
    }

    @Override
    public void openTeenMode(Activity activity) {
        IntentNavigator.openTeenMode(activity);
    }

    @Override
    public void showPopupAt(View view, Context conext) {
        PopupHelper helper = new PopupHelper();
        helper.show(view, conext);
    }

    @Override
    public boolean isSpecialMode(Context context) {
        // Casts without checking, so call isBrowserActivity first; any other context throws
        // ClassCastException.
        return ((BrowserActivity)context).isSpecialMode();
    }

    @Override
    public boolean isBrowserActivity(Context context) {
        return context instanceof BrowserActivity;
    }

    @Override
    public void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    @Override
    public List<RecentContact> getRecentContacts() {
        MainActivity activity = null;
        try {
            // Finds the live MainActivity and asks its message fragment for recent contacts; no
            // MainActivity, a missing fragment or any other exception in these steps returns null.
            activity = (MainActivity) ActivityStack.getInstance().findActivity(MainActivity.class);
            List<RecentContact> recentList =  activity.getMainMsgFragment().getRecentContactItem();
            return recentList;
        }catch (Exception e) {
            return null;
        }
    }

    @Override
    public void startP2PSession(Context context, String account) {
        // Forwards the account to the chat session helper, which starts the one-to-one chat.
        SessionHelper.startP2PSession(context, account);
    }
}
