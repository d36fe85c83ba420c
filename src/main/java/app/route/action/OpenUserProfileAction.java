/*
 * Built from the userid query parameter; on execute it opens the friend video screen for that
 * user, but only while the hosting activity exists and is not finishing.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.IntentNavigator;

public class OpenUserProfileAction extends BaseAction2 {

    /**
     * Raw userid parameter; null when the URI lacks it, and then forwarded as null.
     */
    private final String userId;

    public OpenUserProfileAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static OpenUserProfileAction create(Activity activity, Uri uri) {
        return new OpenUserProfileAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {
        if (activity != null && !activity.isFinishing()) {
            IntentNavigator.openFriendVideo(activity, userId);
        }
    }
}
