/*
 * Action that reads the userid query parameter and starts a video call to that user through
 * CallHelper.callGuarded with AVChatType.VIDEO. No other call type is used.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import app.session.CallHelper;

/**
 * 拨打视频电话
 * 参数	类型	说明
 * userid	string	用户ID
 */
public class VideoCallAction extends BaseAction2 {

    public final String userId;

    public VideoCallAction(Activity activity, String userId) {
        super(activity);
        this.userId=userId;
    }

    public static VideoCallAction fromUri(Activity activity, Uri uri) {
        String userId = uri.getQueryParameter("userid");
        return new VideoCallAction(activity,userId);
    }

    @Override
    public void execute() {
        CallHelper.callGuarded(activity,userId, AVChatType.VIDEO);
    }
}
