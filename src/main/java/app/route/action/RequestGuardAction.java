/*
 * Reads the userid query parameter and, on execute, asks the guard utilities to request the guard
 * condition for that user from the hosting activity.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.rabbit.guard.GuardUtils;

public class RequestGuardAction extends BaseAction2 {
    private final String userId;

    public RequestGuardAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static RequestGuardAction create(Activity activity, Uri uri) {
        return new RequestGuardAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {
        GuardUtils.requestGuardCondition(activity,userId);
    }
}
