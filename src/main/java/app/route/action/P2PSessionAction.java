/*
 * Action that reads the userid query parameter and starts a one-to-one chat session through
 * NimUIKit.startP2PSession. A missing parameter is forwarded as null without any check.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 打开个人对话界面
 * 参数	类型	说明
 * userid	string	用户ID
 */
public class P2PSessionAction extends BaseAction2 {
    public final String userId;

    public P2PSessionAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static P2PSessionAction fromUri(Activity activity, Uri uri) {
        String userId = uri.getQueryParameter("userid");
        return new P2PSessionAction(activity, userId);
    }

    @Override
    public void execute() {
        NimUIKit.startP2PSession(activity, userId);
    }
}
