/*
 * Action that calls IntentNavigator.openSettings. fromUri ignores the URI entirely, so any query
 * parameters on the link have no effect.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.IntentNavigator;

/**
 * 打开应用的设置界面
 */
public class OpenNotifyAction extends BaseAction2 {


    public OpenNotifyAction(Activity activity) {
        super(activity);
    }

    public static OpenNotifyAction fromUri(Activity activity, Uri uri) {
        return new OpenNotifyAction(activity);
    }

    @Override
    public void execute() {
        IntentNavigator.openSettings(activity);
    }
}
