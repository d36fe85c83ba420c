/*
 * Action that shows the profile of the user given by the userid query parameter, choosing how to
 * show it from the type of the held activity. Team chat screens show the profile in place, and a
 * one-to-one chat screen decides by whether the user is its own chat partner. Any other activity
 * opens the friend details screen.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.ixdazo.niu.module.club.activity.BaseTeamActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;

import app.navigation.IntentNavigator;

/**
 * 打开用户资料
 * 参数	类型	说明
 * userid	string	用户id
 */
public class UserChatAction extends BaseAction2 {

    public final String userId;

    public UserChatAction(Activity activity, String userId) {
        super(activity);
        this.userId=userId;
    }

    public static UserChatAction fromUri(Activity activity, Uri uri) {
        String userId = uri.getQueryParameter("userid");
        return new UserChatAction(activity,userId);
    }

    @Override
    public void execute() {
        // A null or finishing activity can neither host a dialog nor start a screen, so execute
        // stops here.
        if(activity==null||activity.isFinishing()){
            return;
        }
        // The first matching type wins, so an activity that matches more than one of these types
        // takes the earliest branch.
        if(activity instanceof TeamMessageActivity){
            ((TeamMessageActivity) activity).showPersonalInfoDialog(userId);
        }else if(activity instanceof BaseTeamActivity){
            ((BaseTeamActivity) activity).showPersonalInfo(userId);
        }else if(activity instanceof P2PMessageActivity){
            // Example: in a chat whose getFId() is "A", userid "B" opens openFriendDetailsP2P with
            // false, while userid "A" opens the ordinary friend details.
            if(!((P2PMessageActivity) activity).getFId().equals(userId)){
                IntentNavigator.openFriendDetailsP2P(activity,userId,false);
            }else{
                IntentNavigator.openFriendDetails(activity,userId);
            }
        }else{
            IntentNavigator.openFriendDetails(activity,userId);
        }
    }
}
