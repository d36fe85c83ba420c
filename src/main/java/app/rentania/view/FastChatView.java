/*
 * Extends CallView, so implementers also receive every call callback. It adds fast-chat events:
 * audio and video invites with a hint string, check results, config, user, join and video-start
 * data, text, reset, cancel, end and errors.
 */
package app.rentania.view;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.dalretec.modellib.data.model.FastCheckResult;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

public interface FastChatView extends CallView {

    void showAudioInvite(FastAudioInviteMsg message,String hint);

    void showVideoInvite(FastVideoInviteMsg message,String hint);

    /**
     * Pairs the FastCheckResult with a boolean accept flag supplied by the caller.
     */
    void showCheckResult(FastCheckResult resp, boolean accept);

    void onFastChatReset();

    void onFastChatCancel();

    void showFastConfig(InitConfig resp);

    void onFastChatEnd();

    void showFastUser(UserInfo resp);

    void showJoinInfo(JoinInfo resp);

    void showVideoStart(FastVideoStartInfo message);

    void showFastText(FastTextBean freeCheck);

    void showFastError(String s);
}
