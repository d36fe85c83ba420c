/*
 * Logs the session out through the login helper with argument 0, then finishes the hosting
 * activity, in that order.
 */
package app.route.action;

import android.app.Activity;

import app.session.LoginHelper;

public class ExitAppAction extends BaseAction2 {

    public ExitAppAction(Activity activity) {
        super(activity);
    }

    public static ExitAppAction create(Activity activity) {
        return new ExitAppAction(activity);
    }

    @Override
    public void execute() {
        LoginHelper.logoutTo(0);
        activity.finish();
    }
}
