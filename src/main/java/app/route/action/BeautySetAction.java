/*
 * Action that starts BeautySetActivity with an explicit Intent from the held activity; the create
 * factory only wraps the constructor and reads no parameters.
 */
package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdazo.niu.module.mine.BeautySetActivity;

public class BeautySetAction extends BaseAction2 {


    public BeautySetAction(Activity activity) {
        super(activity);
    }

    public static BeautySetAction create(Activity activity) {
        return new BeautySetAction(activity);
    }

    @Override
    public void execute() {
        activity.startActivity(new Intent(activity, BeautySetActivity.class));
    }
}
