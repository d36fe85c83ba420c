/*
 * Action that finishes the held activity. It does nothing when that activity is null or already
 * finishing, so repeated calls are harmless.
 */
package app.route.action;

import android.app.Activity;

public class CloseActivityAction extends BaseAction2 {

    public CloseActivityAction(Activity activity) {
        super(activity);
    }

    public static CloseActivityAction create(Activity activity) {
        return new CloseActivityAction(activity);
    }

    @Override
    public void execute() {
        if(activity!=null&&!activity.isFinishing()){
            activity.finish();
        }
    }
}
