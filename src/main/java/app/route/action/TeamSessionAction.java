/*
 * Action that reads roomid and roomname from the URI and starts a team chat session through
 * SessionHelper.startTeamSession. Its last argument is always null here. Missing parameters are
 * passed on as null.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.demo.session.SessionHelper;

/**
 * 打开 IM 群聊界面
 * 参数	类型	说明
 * roomid	string	房间ID
 * roomname	string	房间名称
 */
public class TeamSessionAction extends BaseAction2 {
    public final String roomId;
    public final String roomName;

    public TeamSessionAction(Activity activity, String roomId, String roomName) {
        super(activity);
        this.roomId = roomId;
        this.roomName = roomName;
    }

    public static TeamSessionAction fromUri(Activity activity, Uri uri) {
        String roomId = uri.getQueryParameter("roomid");
        String roomName = uri.getQueryParameter("roomname");
        return new TeamSessionAction(activity, roomId, roomName);
    }

    @Override
    public void execute() {
        SessionHelper.startTeamSession(activity, roomId, roomName,null);
    }
}
