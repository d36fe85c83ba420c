/*
 * Wraps AndPermission requests in app dialogs. The common path runs requestWithCallback, then
 * requestDelayed, then requestWithFailCallback. That builds a text for the ungranted camera,
 * storage and microphone groups and shows it in a MessageDialog. Its button creates a Request and
 * runs requestWithRationale or requestWithCallbacks. Those start the request, report success
 * through RequestSuccessCallback and show a settings dialog on denial. When buildPermissionMessage
 * finds every listed group granted, success is called at once with no dialog and no request.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.collection.ArraySet;

import com.pingan.baselibs.R;

import app.dialog.MessageDialog;
import app.base.window.ActivityStack;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.SettingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Static helpers around a fluent permission request (Request). Most entry points first show an
 * explanation dialog and only send the system request after the user taps its button.
 */
public class PermissionHelper {
    /**
     * Called after the requested permissions are granted; some paths also recheck the grant or
     * require the camera to open first.
     */
    public interface RequestSuccessCallback {
        void onRequestSuccess();
    }
    /**
     * Receives a request code; requestWithCallbacks passes 0.
     */
    public interface RequestFailCallback {
        void onRequestFail(int requestCode);
    }

    /**
     * Probes the back camera by opening it. Returns false if open or setDisplayOrientation throws.
     * Any camera that was opened is released, including one opened before the orientation call
     * failed.
     */
    public static boolean isCameraAvailable() {
        Camera camera = null;
        boolean canOpen = true;
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            canOpen = false;
        }
        if (camera != null) {
            camera.release();
        }
        return canOpen;
    }

    // 检验多组权限多权限情况
    public static boolean checkPermissions(Context context, List<String> permissions) {
        // Before API 23 permissions are granted at install, so every check passes. An empty list
        // also returns true, because the loop finds nothing ungranted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            // Stops at the first permission not held by the caller or this process.
            if (context.checkCallingOrSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED)
                return false;
        }

        return true;
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return checkPermissions(context, permissions);
    }

    public static boolean hasPermissions(Context context, String[] permissionsArr) {
        // Arrays.asList wraps the array as a fixed-size list so both overloads share one check.
        List<String> permissions = Arrays.asList(permissionsArr);
        return checkPermissions(context, permissions);
    }

    /*
    String[]里为一组权限组，例如
    Permission.Group.MICROPHONE
     */
    public static Request createRequest(Activity ctx, String[]... permissions) {
        // Each varargs element is one permission group, so createRequest(ctx,
        // Permission.Group.CAMERA, Permission.Group.MICROPHONE) asks for both groups in one
        // request.
        Request req = AndPermission.with(ctx);
        req.permission(permissions);
        return req;
    }

    public static Request newRequest(Activity ctx, String[][] permissions) {
        return createRequest(ctx, permissions);
    }

    public static void showRationaleDialog(List<String> permissions, RequestExecutor executor, Activity ctx, String message) {
        // Uses showSettingsRationale, whose two buttons resume or cancel the paused request.
        showSettingsRationale(permissions, executor, ctx, message);
    }

    /**
     *
     * @param req 权限请求
     * @param ctx Activity
     * @param onSuccess 权限申请成功后的回调
     * @param failCallback 权限申请失败后的回调
     * @param permissions 权限组
     */
    public static void requestWithCallbacks(Request req, Activity ctx,
                                             String message, RequestSuccessCallback onSuccess, RequestFailCallback failCallback, String[]... permissions) {
        // The rationale step shows no UI and resumes the system request at once.
        req.rationale(new Rationale() {
                @Override
                public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                    executor.execute();
                }
            })
            .onGranted(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    if (onSuccess != null) {
                        onSuccess.onRequestSuccess();
                    }
                }
            })
            .onDenied(new Action() {
                @Override
                public void onAction(List<String> deniedPermissions) {
                    // On denial the settings dialog for the still-ungranted groups is shown first.
                    // Then failCallback receives 0, so failCallback must be non-null on this path.
                    showSettingDialog(ctx, permissions);
                    failCallback.onRequestFail(0);
                }
            })
            .start();
    }

    public static void requestWith(Request req, Activity ctx,
                                    String message, RequestSuccessCallback onSuccess, String[][] permissions) {
        // Routes to requestWithRationale, which also shows a PermissionDialog while the system
        // request runs.
        requestWithRationale(req, ctx, message, onSuccess, permissions);
    }

    public static void requestWithFailure(Request req, Activity ctx,
                                           String message, RequestSuccessCallback onSuccess, RequestFailCallback failCallback, String[][] permissions) {
        requestWithCallbacks(req, ctx, message, onSuccess, failCallback, permissions);
    }

    public static void requestWithRetry(Activity ctx, String message, RequestSuccessCallback success) {
        // Shows the message dialog for the camera and storage groups. Its button calls the
        // three-argument requestPermissions, whose success also needs the back camera to open. If
        // both groups are already granted, success runs at once and the button path is never
        // reached.
        showPermissionDialog(ctx, message, success, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions(ctx, message, success);
            }
        }, Permission.Group.CAMERA,
                Permission.Group.STORAGE);
    }

    public static void showPermissionDialog(Activity ctx, String message,
                                             RequestSuccessCallback success,
                                             RequestFailCallback failCallback,
                                             View.OnClickListener onClickListener,
                                             String[]... permissions) {
        // A null result means every listed group is already granted, so success runs without a
        // dialog.
        String permissionsMsg = buildPermissionMessage(ctx, permissions);
        if (permissionsMsg == null) {
            if (success != null) {
                success.onRequestSuccess();
            }
            return;
        }
        MessageDialog dialog = new MessageDialog(ctx);
        dialog.setContent(permissionsMsg);
        // Nothing is requested until onClickListener runs from this button.
        dialog.setButton("确定", onClickListener);
        dialog.show(ctx.getWindow().getDecorView());
    }

    /*申请权限*/
    public static void requestWithCallback(Activity ctx, String message, RequestSuccessCallback success, String[]... permissions) {
        // Runs right away; only requestDelayed with delayed set to true waits.
        requestDelayed(ctx, message, success, false, permissions);
    }

    public static void requestDelayed(final Activity ctx, final String message, final RequestSuccessCallback success,boolean delayed, final String[]... permissions) {
        if (delayed) {
            // new Handler() binds to the calling thread's looper, so this needs a looper thread
            // such as the main thread. The dialog appears 1500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // failCallback is null here, so this path always ends in requestWith on click.
                    requestWithFailCallback(ctx, message, success,  null, permissions);
                }
            }, 1500);
        } else {
            requestWithFailCallback(ctx, message, success,  null, permissions);
        }
    }

    public static void requestWithFailCallback(final Activity ctx, final String message, final RequestSuccessCallback success, final RequestFailCallback failCallback, final String[]... permissions) {
        showPermissionDialog(ctx, message, success, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Request is created on each tap of the dialog button.
                Request req = newRequest(ctx, permissions);
                // Without failCallback, requestWithRationale handles the denial; with one,
                // requestWithCallbacks shows the settings dialog and reports code 0.
                if (failCallback == null) {
                    requestWith(req, ctx, message, success, permissions);
                } else {
                    requestWithFailure(req, ctx, message, success, failCallback, permissions);
                }
            }
        }, permissions);
    }

    public static void requestCameraAndMicrophone(Activity ctx, String message, RequestSuccessCallback onSuccess) {
        // These convenience entries pass fixed group sets into requestWithCallback, and none of
        // them waits.
        requestWithCallback(ctx, message,
                onSuccess,
                Permission.Group.CAMERA,
                Permission.Group.MICROPHONE);
    }
    public static void requestAllMediaPermissions(Activity ctx, RequestSuccessCallback onSuccess) {
        requestWithCallback(ctx, null,
                onSuccess,
                Permission.Group.CAMERA,
                Permission.Group.STORAGE,
                Permission.Group.MICROPHONE);
    }

    public static void requestMediaPermissions(Activity ctx, String message, RequestSuccessCallback onSuccess) {
        requestWithCallback(ctx, message,
                onSuccess,
                Permission.Group.CAMERA,
                Permission.Group.STORAGE,
                Permission.Group.MICROPHONE);
    }
    public static void requestStorage(Activity ctx, String message, RequestSuccessCallback onSuccess) {
        requestWithCallback(ctx, message,
                onSuccess,
                Permission.Group.STORAGE);
    }
    public static void requestMicrophone(Activity ctx, String message, RequestSuccessCallback onSuccess) {
        requestWithCallback(ctx, message,
                onSuccess,
                Permission.Group.MICROPHONE);
    }

    public static void requestPermissions(Activity ctx, RequestSuccessCallback onSuccess, String[]... permissions) {
        // The overloads differ only in the message and in whether a failure callback is kept; null
        // is passed where no message is given.
        requestWithCallback(ctx, null, onSuccess, permissions);
    }
    public static void requestPermissions(Activity ctx, String message, RequestSuccessCallback onSuccess, String[]... permissions) {
        requestWithCallback(ctx, message, onSuccess, permissions);
    }

    public static void requestPermissionsWithFailure(Activity ctx, RequestSuccessCallback onSuccess, RequestFailCallback failCallback, String[]... permissions) {
        // Keeps failCallback, so a denial goes through requestWithCallbacks and reports code 0.
        requestWithFailCallback(ctx, null, onSuccess, failCallback,  permissions);
    }

    /**
     * Success also requires a real camera open to work, so a granted but busy camera calls no
     * callback at all. After a denial, the dialog shows only when AndPermission.hasAlwaysDeniedPermission reports the permissions as
     * needing it.
     */
    public static void requestPermissions(Activity ctx, String message, final RequestSuccessCallback onSuccess) {
        // Here the rationale is a visible dialog: showRationaleDialog lets the user resume or
        // cancel the request.
        createRequest(ctx,
                Permission.Group.CAMERA,
                Permission.Group.STORAGE).rationale(new Rationale() {
            @Override
            public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                showRationaleDialog(permissions, executor, ctx, message);
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                if (onSuccess != null && isCameraAvailable()) {
                    onSuccess.onRequestSuccess();
                }
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(ctx, permissions)) {
                    showDeniedDialog(permissions, message, ctx);
                }
            }
        }).start();
    }

    public static void requestWithRationale(final Request req, final Activity ctx,
                                          final String message, final RequestSuccessCallback onSuccess, String[]... permissions) {
        // Shown before the system request starts and dismissed from both the granted and the
        // denied callback.
        final PermissionDialog dialog = new PermissionDialog(ctx,"","");
        // The groups are flattened into one list of permission strings for the text checks below.
        List<String> list = new ArrayList<>();
        for (String[] permission : permissions) {
            list.addAll(Arrays.asList(permission));
        }
        // The check order sets the priority: storage text wins over camera, and camera wins over
        // audio. So camera plus microphone shows the camera text.
        if (list.contains("android.permission.READ_EXTERNAL_STORAGE")) {
            dialog.setContent("存储权限使用说明","用于上传照片，上传相册等功能");
        } else if (list.contains("android.permission.CAMERA")) {
            dialog.setContent("相机权限使用说明","用于上传照片，上传相册等功能");
        } else if (list.contains("android.permission.RECORD_AUDIO")) {
            dialog.setContent("录音权限使用说明","用于视频通话，发送语音等功能");
        } else {
            dialog.setContent("权限使用说明","用于视频通话，发送语音,上传相册等功能");
        }
        dialog.show();
        // Resumes at once, since the PermissionDialog is already on screen.
        req.rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                        executor.execute();
                    }
                }
        ).onGranted(new Action() {
            @Override
            public void onAction(List<String> grantedPermissions) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (onSuccess != null) {
                    // Success fires only if the granted list also passes checkPermissions through
                    // the context.
                    if (PermissionHelper.hasPermissions(ctx, grantedPermissions)) {
                        onSuccess.onRequestSuccess();
                    }
                }
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> deniedPermissions) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The denied list is rechecked. When it now reads as granted and onSuccess is set,
                // success runs and the settings dialog is skipped.
                if (PermissionHelper.hasPermissions(ctx, deniedPermissions)) {
                    if (onSuccess != null) {
                        onSuccess.onRequestSuccess();
                        return;
                    }
                }
                // The settings dialog lists only the groups still ungranted and shows nothing if
                // none are.
                showSettingDialog(ctx, permissions);
            }
        }).start();
    }

    public static void showDeniedDialog(List<String> permissions, String message, Activity act){
        // SettingService opens the app's permission settings on execute; cancel abandons that.
        final SettingService executor = AndPermission.permissionSetting(act);
        // An empty message uses format_no_permission filled with readable names of the denied
        // permissions. Otherwise the text is the app name followed directly by message.
        String text = TextUtils.isEmpty(message)?
                act.getString(R.string.format_no_permission,
                Permission.transformText(act,permissions))
                :String.format("%s%s",act.getString(R.string.app_name),message);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user has to choose a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(act)
                .setTitle(R.string.tip)
                .setMessage(text)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                }).setCancelable(false);
        showCenteredDialog(builder);
    }

    public static void showSettingsRationale(List<String> permissions, RequestExecutor executor, Activity ctx, String message) {
        // Unlike showDeniedDialog, this wraps the app name in double quotes before message.
        String content = TextUtils.isEmpty(message) ?
                ctx.getString(R.string.format_no_permission, Permission.transformText(ctx, permissions)) :
                String.format("\"%s\"%s", ctx.getString(R.string.app_name), message);
        // The buttons drive the paused request: OK resumes it through execute, and Cancel stops it
        // through cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle(R.string.tip)
                .setMessage(content)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                }).setCancelable(false);
        showCenteredDialog(builder);
    }

    public static void showSettingDialog(Activity ctx, String[]... permissions) {
        // A null varargs array shows nothing.
        if (permissions == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (String[] permissionArr : permissions) {
            list.addAll(Arrays.asList(permissionArr));
        }
        String message = buildPermissionMessage(ctx, permissions);
        if (message == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(ctx);
        // Adds directions to the app's permission page in system settings, named by the app name.
        dialog.setContent(message +
                "\n\n请在设置-应用-" + ctx.getString(R.string.app_name) + "-权限中开启相关权限");
        dialog.setButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new SettingService, which opens the system settings for this
                // app.
                SettingService settingExecutor = AndPermission.permissionSetting(ctx);
                settingExecutor.execute();
            }
        });
        dialog.show(ctx.getWindow().getDecorView());
    }

    public static void showCenteredDialog(final AlertDialog.Builder dialogBuilder) {
        // The dialog is shown first and then resized. If no top activity is found, it stays at its
        // default size.
        Dialog dialog = dialogBuilder.create();
        dialog.show();
        Window window = dialog.getWindow();
        Activity ctx = ActivityStack.getInstance().getTopActivity();
        if (null == ctx){
            return;
        }
        Display display = ctx.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 95% of the top activity's display width, truncated: 1080 px gives 1026.
        lp.width = (int) (display.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Builds "<app>需使用X、Y权限,以正常用于…等功能。" for the groups not yet granted, or returns null if all are
     * granted. Groups are matched by reference against Permission.Group constants.
     */
    public static String buildPermissionMessage(Activity ctx, String[]... permissions) {
        StringBuilder message = null;
        boolean hasPermissionPeedLimit = false;
        Set<String> descrs = new ArraySet<>();
        String app_name = ctx.getString(R.string.app_name);
        message = new StringBuilder(app_name).append("需使用");
        for (String[] permission : permissions) {
            // This is reference equality, so only the library's own CAMERA, STORAGE and MICROPHONE
            // arrays match, and an equal array built elsewhere is skipped.
            if (permission == Permission.Group.CAMERA) {
                if (!hasPermissions(ctx, permission)) {
                    hasPermissionPeedLimit = true;
                    message.append("相机、");
                    descrs.add("视频");
                    descrs.add("拍照");
                }
            }
            if ( permission == Permission.Group.STORAGE) {
                if (!hasPermissions(ctx, permission)) {
                    hasPermissionPeedLimit = true;
                    descrs.add("保存照片,视频,语音等内容");
                    message.append("储存、");
                }
            }
            if (permission == Permission.Group.MICROPHONE) {
                if (!hasPermissions(ctx, permission)) {
                    hasPermissionPeedLimit = true;
                    descrs.add("语音");
                    message.append("麦克风、");
                }
            }
        }
        if (hasPermissionPeedLimit) {
            // Removes the trailing 、 after the last group name.
            message.deleteCharAt(message.length() - 1);
            message.append("权限,以正常用于");
            // ArraySet iterates in its internal hash order, not insertion order, so the purposes
            // may not follow the order of the groups.
            for (String descr : descrs) {
                message.append(descr);
                message.append("、");
            }
            message.deleteCharAt(message.length() - 1);
            // Example: with only storage ungranted it ends with 储存权限,以正常用于保存照片,视频,语音等内容。 With
            // camera and microphone ungranted it reads 相机、麦克风权限,以正常用于, then 视频, 拍照 and 语音 in set
            // order, then 等功能。
            if (descrs.size() == 1 && descrs.contains("保存照片,视频,语音等内容")) {
                message.append("。");
            } else {
                message.append("等功能。");
            }
            return message.toString();
        }
        // Also returned when no array matches a known group; callers treat null as success or skip
        // their dialog.
        return null;
    }

}
