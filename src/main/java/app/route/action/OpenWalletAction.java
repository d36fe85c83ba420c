/*
 * Action that calls IntentNavigator.openClubList with the held activity; create takes no
 * parameters, so there is nothing to configure.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.IntentNavigator;

public class OpenWalletAction extends BaseAction2 {

    public OpenWalletAction(Activity activity) {
        super(activity);
    }

    public static OpenWalletAction create(Activity activity) {
        return new OpenWalletAction(activity);
    }

    @Override
    public void execute() {
        IntentNavigator.openClubList(activity);
    }
}
