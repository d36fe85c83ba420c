/*
 * Receives NIM messages either as a list of IMMessage or as one BaseCustomMsg, through separate
 * callbacks.
 */
package app.rentania.view;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface ImMsgView extends TipView {
    void showImMsgList(List<IMMessage> list);
    void showImCustomMsg(BaseCustomMsg baseCustomMsg);
}
