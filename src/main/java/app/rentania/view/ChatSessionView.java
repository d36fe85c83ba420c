/*
 * Callback contract for a chat session screen. It receives messages, errors, tips, loading and
 * cleared signals, init config, an enabled flag, and team and club data. It also receives the
 * outcomes of sending plain, dice and requested messages.
 */
package app.rentania.view;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.avclub.ClubSessionData;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.msg.SendMsgMessages;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface ChatSessionView extends TipView {
    void showSessionMessages(List<IMMessage> messages);
    void showSessionError(String error);
    void showSessionCustomReply(BaseCustomMsg msg);
    void showSessionTip(String error);
    void hideSessionLoading();
    void onSessionCleared();
    void showSessionConfig(InitConfig data);
    void setSessionEnabled(boolean enabled);
    void showSessionCustomMsg(BaseCustomMsg data);
    void showTeamInfo(Team data);
    void showClubInfo(ClubInfo data);
    void showClubSession(ClubSessionData data);
    void showClubNotice(ClubNoticeInfo data);

    /**
     * Takes a SendMsgMessages object, while the other send callbacks take nothing, an int code or
     * an IMMessage.
     */
    void sendMsgHint(SendMsgMessages sendMsgHint);
    /**
     * Delivers an int code together with the IMMessage the failed send concerned.
     */
    void sendFailWithBlackList(int code, IMMessage imMessage);
    void sendDiceMsgSuccess();
    void sendDiceMsgFail();
    void sendMsgRequestSuccess(IMMessage message);
    void sendMsgRequestFail();
    /**
     * The one query in this contract: callers read the session identifier from the view instead of
     * holding it themselves.
     */
    String getSessionId();

    void showAsLocalMsg(IMMessage message);
}
