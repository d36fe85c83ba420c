/*
 * Declares the navigation, dialog, popup and messaging operations that this module calls without
 * holding their implementations; an instance is stored and fetched through AppRouterProvider.
 * Methods that open screens take an Activity or Context to start from, a few build text or views
 * for the caller to display, and the rest report state or reach shared services such as event
 * posting and recent contacts.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.ManagerMenuItemInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

public interface AppRouter {
    void openBrowser(Context context, String url, String title, boolean useWebTitle, GoBackCustomAction goBackCustomAction);

    /**
     * Returns a raw Class, so callers get no compile-time check on what it refers to.
     */
    Class getMainActivityClass();

    void openFriendDetails(Activity activity, String userId);

    void openSetWeixin(Context context);

    void openRealVerify(Activity activity);

    void openEditMain(Activity activity);

    void openUserEditInfo(Activity activity);

    void notifyMain(Activity activity);

    void openVipCenter(Activity activity);

    boolean handleUri(Activity activity, String uri);

    void openClubCreate(Activity activity);

    void openMainIfAbsent(Activity activity);

    void openManagePhoto(Activity activity, String photo);

    CharSequence createLinkSpan(String text, int topicId, String avatar);

    View createBrowserView(Activity hostActivity, String url);

    void openPostImgDynamic(Activity activity);

    SpannableString buildSpannable(Context context, String text, boolean positive, int position);

    void showPopup(Context context);

    void showErrorDialog(FragmentActivity activity, ErrorDialogInfo dialogInfo);

    void showManagerMenu(Activity activity, UserInfo userInfo, List<ManagerMenuItemInfo> items);

    void openTeenMode(Activity activity);

    void showPopupAt(View view, Context context);

    boolean isSpecialMode(Context context);

    boolean isBrowserActivity(Context context);

    void postEvent(Object event);

    List<RecentContact> getRecentContacts();

    void startP2PSession(Context context, String account);
}
