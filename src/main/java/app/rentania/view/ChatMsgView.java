/*
 * View contract taking either a list of NIM IMMessage objects or a single custom message, through
 * separate callbacks.
 */
package app.rentania.view;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface ChatMsgView extends TipView {
    void showMsgList(List<IMMessage> list);
    void showCustomMsg(BaseCustomMsg msg);
}
