/*
 * Action that closes any live FastChargeActivity found in ActivityStack, then opens the
 * charge-coin screen from the action's own activity. The screen is opened even when no
 * FastChargeActivity was found or it was already finishing.
 */
package app.route.action;

import android.app.Activity;
import android.content.Context;

import com.dalretec.apppublicmodule.FastChargeActivity;

import app.base.window.ActivityStack;
import app.navigation.IntentNavigator;

public class CloseFastChargeAction extends BaseAction2 {

    public CloseFastChargeAction(Activity activity) {
        super(activity);
    }

    public static CloseFastChargeAction create(Activity activity) {
        return new CloseFastChargeAction(activity);
    }

    @Override
    public void execute() {
        // The lookup goes through the global stack because the page to close is usually not the
        // activity this action holds.
        Activity page = ActivityStack.getInstance().findActivity(FastChargeActivity.class);
        if(page!=null&&!page.isFinishing()){
            page.finish();
        }
        IntentNavigator.openChargeCoin((Context) activity);
    }
}
