/*
 * Action that fetches the current user's info for the cached user id and, once that succeeds, asks
 * for media permissions with the live-video rationale string. When the permissions are granted,
 * the real-name verification screen opens.
 */
package app.route.action;

import android.app.Activity;

import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;

import app.util.PermissionHelper;
import app.navigation.IntentNavigator;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LiveVideoAction extends BaseAction2 {

    public LiveVideoAction(Activity activity) {
        super(activity);
    }

    public static LiveVideoAction create(Activity activity) {
        return new LiveVideoAction(activity);
    }

    @Override
    public void execute() {
        // The user id comes from UserBiz's cached user, so a logged-in user must exist before
        // execute is called. The fetched UserInfo is not read; success of the call alone gates the
        // next step.
        UserBiz.getMyUserInfo(UserBiz.getUserInfo().realmGet$userid())
                .subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // The navigation sits inside the permission callback, so it runs only
                        // after every requested media permission is granted.
                        PermissionHelper.requestMediaPermissions(activity, activity.getString(R.string.live_video_target), new PermissionHelper.RequestSuccessCallback() {
                            @Override
                            public void onRequestSuccess() {
                                IntentNavigator.openRealVerify(activity);

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
