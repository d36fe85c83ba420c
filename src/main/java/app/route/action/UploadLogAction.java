/*
 * Starts the log upload service from the hosting activity once storage permission is granted. When
 * the double-click check reports a repeat within its 60-second window, it shows an in-progress
 * toast and requests nothing.
 */
package app.route.action;

import android.app.Activity;

import com.ixdazo.niu.service.NimLogUploadService;
import com.luck.picture.lib.tools.DoubleUtils;

import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.permission.core.PermissionConstants;

public class UploadLogAction extends BaseAction2 {

    public UploadLogAction(Activity activity) {
        super(activity);
    }

    public static UploadLogAction create(Activity activity) {
        return new UploadLogAction(activity);
    }

    @Override
    public void execute() {
        // 60*1000L is 60000 ms, the window passed to the double-click check; the long literal
        // keeps the product in long arithmetic.
        if (DoubleUtils.isFastDoubleClick(60*1000L)) {
            ToastUtil.showToastNoIcon("日志上传中。。。");
            return;
        }
        PermissionHelper.requestPermissions(activity, new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                // Runs only in the success callback, so a denied storage permission starts no
                // upload.
                NimLogUploadService.start(activity);
            }
        }, new String[][]{PermissionConstants.PermissionGroups.STORAGE});
    }
}
