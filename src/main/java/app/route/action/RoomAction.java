/*
 * Action that reads the roomid query parameter and opens the club apply list for that room through
 * IntentNavigator. A missing parameter is forwarded as null without any check.
 */
package app.route.action;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.navigation.IntentNavigator;

/**
 * 参数	类型	说明
 * roomid	string	房间ID
 */
public class RoomAction extends BaseAction2 {
    public final String roomId;

    public RoomAction(Activity activity,String roomId) {
        super(activity);
        this.roomId=roomId;
    }

    public static RoomAction fromUri(Activity activity, Uri uri) {
        String roomId = uri.getQueryParameter("roomid");
        return new RoomAction(activity,roomId);
    }

    @Override
    public void execute() {
        IntentNavigator.openClubApplyList((Context) activity,roomId);
    }
}
