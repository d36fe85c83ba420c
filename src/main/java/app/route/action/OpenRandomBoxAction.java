/*
 * Opens a random box whose id comes from the route URI. Execute sends the open request to the user
 * service. On success it shows the prize screen while the activity is still alive; on failure it
 * shows the error text in a toast.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.util.ToastUtil;
import app.navigation.IntentNavigator;

public class OpenRandomBoxAction extends BaseAction2 {
    /**
     * Value of the boxid query parameter, read once at construction; null when absent, and passed
     * to the request as is.
     */
    private final String boxId;

    public OpenRandomBoxAction(Activity activity, Uri uri) {
        super(activity);
        this.boxId = uri.getQueryParameter("boxid");
    }

    public static OpenRandomBoxAction create(Activity activity, Uri uri) {
        return new OpenRandomBoxAction(activity, uri);
    }

    @Override
    public void execute() {
        // The observer returned by subscribeWith is discarded; results are handled only through
        // the callbacks below.
        UserBiz.openRandomBox(boxId).subscribeWith(new BaseRequestObserver<RandomBoxPrizeResult>() {
            @Override
            public void onSafeNext(RandomBoxPrizeResult randomBoxBean) {
                super.onSafeNext(randomBoxBean);
                // Keeps navigation away from an activity that finished while the request was in
                // flight.
                if (activity != null && !activity.isFinishing()) {
                    IntentNavigator.openRandomBoxPrize(activity, randomBoxBean);
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // The error string from the observer is shown as is, after the base class has
                // handled it.
                ToastUtil.showToastNoIcon(error);
            }
        });
    }
}
