/*
 * Starts the fish game web activity from the hosting activity, then records a GAME_POP_UP
 * analytics click event through the UMeng helper.
 */
package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdazo.niu.web.FishActivity;
import com.dalretec.modellib.util.UMengAgentUtil;

public class OpenFishGameAction extends BaseAction2 {
    public OpenFishGameAction(Activity activity) {
        super(activity);
    }
    public static OpenFishGameAction create(Activity activity) {
        return new OpenFishGameAction(activity);
    }
    @Override
    public void execute() {
        activity.startActivity(new Intent(activity, FishActivity.class));
        UMengAgentUtil.addMobileClickAgent(activity,"GAME_POP_UP");
    }

}
