package app.module.core;

import android.app.Activity;
import android.content.Context;

import com.dalretec.modellib.util.UMengAgentUtil;

import app.base.AppHolder;
import app.base.window.ActivityStack;
import app.navigation.IntentNavigator;
import app.util.ToastUtil;

public class EventTracker {

    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public void track(String msg, String type, String scene) {
        ToastUtil.showToastNoIcon(msg);
        Activity top = ActivityStack.getInstance().getTopActivity();
        Context context = top != null ? top : AppHolder.getContext();
        if (context == null) {
            return;
        }
        if (scene != null && top != null) {
            UMengAgentUtil.putActivityEventType(scene);
        }
        if (type != null) {
            UMengAgentUtil.addMobileClickAgent(context, type);
        }
        IntentNavigator.openChargeCoin(context);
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
