/*
 * Action that reads the packetsid query parameter and opens the red packet detail screen with it
 * through IntentNavigator. A missing value is passed on as null without any check.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.IntentNavigator;

/**
 * 打开红包详情界面
 * 参数	类型	说明
 * packetsid	string	红包id
 */
public class RedPacketAction extends BaseAction2 {
    public final String packetId;

    public RedPacketAction(Activity activity, String packetId) {
        super(activity);
        this.packetId = packetId;
    }

    public static RedPacketAction fromUri(Activity activity, Uri uri) {
        String packetId = uri.getQueryParameter("packetsid");
        return new RedPacketAction(activity, packetId);
    }

    @Override
    public void execute() {
        IntentNavigator.openRedPacketDetail(activity,packetId);
    }
}
