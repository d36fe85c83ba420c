/*
 * On execute, asks the navigator to open the main screen from the hosting activity; it reads
 * nothing from a URI.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.IntentNavigator;

public class ShowLoginAction extends BaseAction2 {

    public ShowLoginAction(Activity activity) {
        super(activity);
    }

    public static ShowLoginAction create(Activity activity) {
        return new ShowLoginAction(activity);
    }

    @Override
    public void execute() {
        IntentNavigator.openMain(activity);
    }
}
