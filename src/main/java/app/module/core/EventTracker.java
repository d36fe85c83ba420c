package app.module.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalretec.apppublicmodule.FastChargeActivity;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.base.AppHolder;
import app.base.window.ActivityStack;
import app.navigation.IntentNavigator;
import app.util.JsonUtil;
import app.util.ToastUtil;

public class EventTracker {

    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    /**
     * Lack of balance: the quick top-up sheet with the products the server offers for this action
     * and scene, tracked by the page's EVENT_TYPE; with none, the message and the charge page.
     */
    public void track(final String msg, String type, String scene) {
        Activity top = ActivityStack.getInstance().getTopActivity();
        final Context context = top != null ? top : AppHolder.getContext();
        if (context == null) {
            return;
        }
        final String source = top != null ? UMengAgentUtil.getActivityEventType() : null;
        PayBiz.quickListNet(type, scene).subscribe(new BaseRespObserver<QuickListResult>() {
            @Override
            public void onSuccess(QuickListResult result) {
                if (result.data == null || result.data.isEmpty()) {
                    onError(msg);
                    return;
                }
                context.startActivity(new Intent(context, FastChargeActivity.class)
                        .addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("data", JsonUtil.toJson(result.data))
                        .putExtra(UMengAgentUtil.EVENT_TYPE, source));
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(msg);
                IntentNavigator.openChargeCoin(context);
            }
        });
    }

    public void handleGoldNotEnough(String msg, String type, String scene) {
        track(msg, type, scene);
    }

    public void trackEvent(String msg, String type, String scene) {
        track(msg, type, scene);
    }

    public void trackBackPressed(Activity activity) {
        UMengAgentUtil.addMobileClickAgent(activity, activity.getClass().getSimpleName());
    }

    public void showFastCharge(String msg, String type, String scene) {
        track(msg, type, scene);
    }
}
