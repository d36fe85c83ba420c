/*
 * Handles a fast-video check route. When the type parameter is "video", execute asks the user
 * service for a check result. When a non-null result arrives while the activity is still alive, it
 * opens the accepted fast-video screen with the result's room name and state. Any other type does
 * nothing.
 */
package app.route.action;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FastCheckResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.navigation.IntentNavigator;

public class FastVideoCheckAction extends BaseAction2 {

    /**
     * Raw type query parameter; null when the URI lacks it, and then no branch matches.
     */
    private final String type;

    public FastVideoCheckAction(Activity activity, String type) {
        super(activity);
        this.type = type;
    }

    public static FastVideoCheckAction create(Activity activity, Uri uri) {
        return new FastVideoCheckAction(activity, uri.getQueryParameter("type"));
    }

    @Override
    public void execute() {
        // Putting the constant first keeps a null type from throwing.
        if ("video".equals(type)) {
            UserBiz.checkRentaNia(null)
                    .subscribe(new BaseRequestObserver<FastCheckResult>() {
                        @Override
                        public void onSafeNext(FastCheckResult result) {
                            super.onSafeNext(result);
                            // The request finishes asynchronously, so by then the activity may be
                            // finishing or the result may be null; either case skips navigation.
                            if (activity != null && !activity.isFinishing() && result != null) {
                                IntentNavigator.openFastVideoAccepted((Context) activity, result.roomName, result.state);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                        }
                    });
        }

    }
}
