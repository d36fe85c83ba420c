/*
 * Action that reads the roomid query parameter and passes it to IntentNavigator.openClubInvite. A
 * missing parameter leaves roomId null, and it is forwarded unchanged.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.IntentNavigator;

/**
 * 打开邀请房间列表界面
 * 参数	类型	说明
 * roomid	string	房间ID
 */
public class OpenRoomAction extends BaseAction2 {
    public final String roomId;

    public OpenRoomAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static OpenRoomAction fromUri(Activity activity, Uri uri) {
        String roomId = uri.getQueryParameter("roomid");
        return new OpenRoomAction(activity, roomId);
    }

    @Override
    public void execute() {
        IntentNavigator.openClubInvite(activity, roomId);
    }
}
