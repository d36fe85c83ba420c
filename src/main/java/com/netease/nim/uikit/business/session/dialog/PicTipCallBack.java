package com.netease.nim.uikit.business.session.dialog;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.msg.SendMsgResult;

/**
 * Confirm callback carrying the server send result and two messages.
 */
public interface PicTipCallBack {

    void okclick(SendMsgResult sendMsgResult, IMMessage finMsg, IMMessage msg);
}
