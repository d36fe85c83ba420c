/*
 * Base for routed actions: each holds the Activity it acts on and implements execute().
 */
package app.route.action;

import android.app.Activity;

public abstract class BaseAction2 {
    public Activity activity;

    public BaseAction2(Activity activity) {
        this.activity = activity;
    }

    public abstract void execute();
}
