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

/**
 * Navigation and UI hooks this module calls without depending on their implementation, which is
 * installed through AppRouterProvider.setNavigator. Callers reach it only via AppRouterProvider,
 * so it must be installed before any of these methods are needed.
 */
public interface AppRouter {
    /**
     * Target class of the installed router; what it points to is decided by the implementation.
     */
    Class getTargetClass();

    void handleEvent(Object event);

    void openCamera(Context context);

    void openRecharge(Activity activity);

    void openProfile(Activity activity);

    void openHelp(Activity activity);

    void openSettings(Activity activity);

    void openSearch(Activity activity);

    void openFeedback(Context context);

    void attachToView(View container, Context context);

    void openTeamPage(Activity activity, String teamId);

    void openMainActivity(Activity activity);

    void openWebPage(Context context, String url);

    View createItemView(Activity activity, String url);

    List<RecentContact> getRecentContacts();

    void openOrders(Activity activity);

    void openWebPageWithAction(Context context, String url, String title, boolean needTitle, GoBackCustomAction action);

    void openChatRoom(Activity activity, String roomId);

    void openCoupons(Activity activity);

    void showErrorDialog(FragmentActivity activity, ErrorDialogInfo dialogInfo);

    void openWallet(Activity activity);

    boolean isLoggedIn(Context context);

    SpannableString buildHighlightText(Context context, String text, boolean enabled, int flag);

    CharSequence buildCountLabel(String rawCount, int currentCount, String totalCount);

    void showManagerMenu(Activity activity, UserInfo userInfo, List<ManagerMenuItemInfo> items);

    boolean isGroupMember(Activity activity, String accid);

    boolean isNetworkAvailable(Context context);
}
