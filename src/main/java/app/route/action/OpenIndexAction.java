/*
 * Action that calls IntentNavigator.openPostImgDynamic with the held activity and a fixed argument
 * of 2; the create factory takes no parameters.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.IntentNavigator;

public class OpenIndexAction extends BaseAction2 {


    public OpenIndexAction(Activity activity) {
        super(activity);
    }

    public static OpenIndexAction create(Activity activity) {
        return new OpenIndexAction(activity);
    }

    @Override
    public void execute() {
        IntentNavigator.openPostImgDynamic(activity,2);
    }
}
