package com.netease.nim.uikit.rabbit.guard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.GuardCondition;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.base.AppHolder;
import app.util.JsonUtil;
import app.util.ToastUtil;

public class GuardUtils {

    /**
     * Two requests run in sequence, guard condition first and then the user's info, because the
     * dialog needs both. Either failure shows a toast and no dialog.
     */
    public static void requestGuardCondition(final Activity activity, final String userId) {
        UserBiz.guardquery(userId).subscribe(new BaseRespObserver<GuardCondition>() {
            @Override
            public void onSuccess(final GuardCondition condition) {
                UserBiz.requestUserInfo(userId).subscribe(new BaseRespObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // By the time both replies arrive, the activity may have finished, or it
                        // may not be a FragmentActivity. In both cases the dialog is skipped
                        // without notice.
                        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                            GuardDialog.show((FragmentActivity) activity, condition, JsonUtil.toJson(userInfo));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToastNoIcon(errorMsg);
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    /**
     * Starts the activity from the application context, so no activity is needed by the caller.
     * That context has no task of its own, hence FLAG_ACTIVITY_NEW_TASK.
     */
    public static void showGuardSuccessDialog(GuardMsg guardMsg) {
        Context context = AppHolder.getContext();
        Intent intent = new Intent(context, GuardSuccessDialogActivity.class);
        intent.putExtra(GuardSuccessDialogActivity.KEY_GUARD_MSG, guardMsg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
