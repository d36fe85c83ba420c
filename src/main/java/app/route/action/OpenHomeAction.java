/*
 * Action that passes the held activity to IntentNavigator.openEditMain and reads no parameters, so
 * every execute call does the same thing.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.IntentNavigator;

public class OpenHomeAction extends BaseAction2 {

    public OpenHomeAction(Activity activity) {
        super(activity);
    }

    public static OpenHomeAction create(Activity activity) {
        return new OpenHomeAction(activity);
    }

    @Override
    public void execute() {
        IntentNavigator.openEditMain(activity);
    }
}
