/*
 * Reads the url query parameter when built. On execute it gives that value, null included, with
 * the hosting activity to the navigator's view-url opener.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.IntentNavigator;

public class OpenUrlAction extends BaseAction2 {

    private final String url;

    public OpenUrlAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    public static OpenUrlAction create(Activity activity, Uri uri) {
        return new OpenUrlAction(activity, uri.getQueryParameter("url"));
    }

    @Override
    public void execute() {
        IntentNavigator.openViewUrl(activity, url);
    }
}
