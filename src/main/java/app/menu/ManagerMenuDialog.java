/*
 * Builds an action sheet of admin actions for one user. Each item opens an OK/cancel confirmation.
 * OK first tries to route the item's target uri through UriRouter; if it is not handled, the uri
 * is sent to the server through UserBiz.floatAdCallback, and any error is shown as a toast.
 * Construction calls create() before items are added. The add methods return this for chaining,
 * and showMenu displays the sheet.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;

import com.ixdazo.niu.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ManagerMenuItemInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;
import app.base.window.ActivityStack;
import app.deeplink.UriRouter;

import java.util.List;

public class ManagerMenuDialog {
    public final Context context;
    public final ActionSheetDialog dialog;

    public ManagerMenuDialog(Context context) {
        this.context = context;
        this.dialog = new ActionSheetDialog(context);
        dialog.create();
    }

    /**
     * A null user or a null list adds nothing. Each confirmation text fills the format string with
     * the nickname and then the item label.
     */
    public ManagerMenuDialog addItems(UserInfo userInfo, List<ManagerMenuItemInfo> managerMenuItemInfoList) {
        if (userInfo == null || managerMenuItemInfoList == null) {
            return this;
        }
        for (int i = 0; i < managerMenuItemInfoList.size(); i++) {
            ManagerMenuItemInfo managerMenuItemInfo = managerMenuItemInfoList.get(i);
            String text = String.format(context.getString(R.string.admin_do_confirm_hint), userInfo.realmGet$nickname(), managerMenuItemInfo.label);
            addItem(managerMenuItemInfo.label, ActionSheetDialog.SheetItemColor.PINK, text, managerMenuItemInfo.target);
        }
        return this;
    }

    public final ManagerMenuDialog addItem(String btnText, ActionSheetDialog.SheetItemColor color, String text, String uri) {
        // The clicked index is ignored; each listener captures its own text and uri.
        dialog.addItem(btnText, color, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                showConfirm(text, uri);
            }
        });
        return this;
    }

    public void showConfirm(String text, String uri) {
        EasyAlertDialogHelper.createOkCancelDiolag(context, null, text, true, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                // The top activity is used, not the constructor context, so routing acts on
                // whatever screen is in front when OK is tapped. A missing or finishing activity
                // skips both routing and the request.
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity == null || activity.isFinishing()) return;
                // True means the uri was handled locally, so no network call is made.
                if (UriRouter.handleUri(activity, uri)) {
                    return;
                }
                // Success does nothing beyond the base observer; only errors reach the user, as a
                // toast.
                UserBiz.floatAdCallback(uri).subscribe(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onSafeNext(VoidObject result) {
                        super.onSafeNext(result);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ToastUtil.showToastNoIcon(errMsg);
                    }
                });
            }
        }).show();
    }

    public void showMenu() {
        dialog.show();
    }

    public void dismiss() {
        if (context == null) return;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
