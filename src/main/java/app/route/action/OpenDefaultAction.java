/*
 * Hands the hosting activity to the activity opener; what actually opens is decided there.
 */
package app.route.action;

import android.app.Activity;

import app.util.ActivityOpener;

public class OpenDefaultAction extends BaseAction2 {
    public OpenDefaultAction(Activity activity) {
        super(activity);
    }

    public static OpenDefaultAction create(Activity activity) {
        return new OpenDefaultAction(activity);
    }

    @Override
    public void execute() {
        ActivityOpener.open(activity);
    }
}
