/*
 * Opens an in-app browser page from the route's url and title parameters. If a browser activity is
 * already on top of the activity stack, it is finished first, so the new page replaces it instead
 * of stacking on it.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.ixdazo.niu.web.BrowserActivity;

import app.base.window.ActivityStack;
import app.navigation.IntentNavigator;

public class OpenWebPageAction extends BaseAction2 {
    private final String url;
    private final String title;

    public OpenWebPageAction(Activity activity, String url, String title) {
        super(activity);
        this.url = url;
        this.title = title;
    }

    public static OpenWebPageAction create(Activity activity, Uri uri) {
        return new OpenWebPageAction(activity, uri.getQueryParameter("url"), uri.getQueryParameter("title"));
    }

    @Override
    public void execute() {
        // Only the topmost activity is checked, so a browser lower in the stack stays open.
        if (ActivityStack.getInstance().getTopActivity() instanceof BrowserActivity) {
            ActivityStack.getInstance().getTopActivity().finish();
        }

        IntentNavigator.openBrowser(activity, url, title, true);
    }
}
