/*
 * Route action that reads the adid query parameter during construction; execute only calls the
 * click guard check and acts on neither outcome.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.util.ClickGuard;

public class AdCheckAction extends BaseAction2 {
    public AdCheckAction(Activity activity, Uri uri) {
        super(activity);
        this.activity = activity;
        // the ad id is read but not used
        uri.getQueryParameter("adid");
    }

    /**
     * Static factory that forwards its arguments straight to the constructor.
     */
    public static AdCheckAction create(Activity activity,Uri uri) {
        return new AdCheckAction(activity,uri);
    }

    @Override
    public void execute() {
        if (ClickGuard.check()) {
        }
    }
}
