/*
 * Starts the VIP center activity with an explicit intent from the hosting activity; it needs no
 * URI data, so its factory takes only the activity.
 */
package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdazo.niu.module.mine.VipCenterActivity;

public class OpenVipCenterAction extends BaseAction2 {

    public OpenVipCenterAction(Activity activity) {
        super(activity);
    }

    public static OpenVipCenterAction create(Activity activity) {
        return new OpenVipCenterAction(activity);
    }

    @Override
    public void execute() {
        activity.startActivity(new Intent(activity, VipCenterActivity.class));
    }
}
