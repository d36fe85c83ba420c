/*
 * On execute, opens the feedback screen through the navigator from the hosting activity; its
 * factory takes only the activity.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.IntentNavigator;

public class ShowPanelAction extends BaseAction2 {

    public ShowPanelAction(Activity activity) {
        super(activity);
    }

    public static ShowPanelAction create(Activity activity) {
        return new ShowPanelAction(activity);
    }

    @Override
    public void execute() {
        IntentNavigator.openFeedback(activity);
    }
}
