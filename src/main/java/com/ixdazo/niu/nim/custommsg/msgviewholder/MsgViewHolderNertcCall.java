package com.ixdazo.niu.nim.custommsg.msgviewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;

/**
 * Call record in a chat (NetCallAttachment): audio or video, and whether it was answered.
 */
public class MsgViewHolderNertcCall extends MsgViewHolderText {

    public MsgViewHolderNertcCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Assumes this holder is only bound to messages with a NetCallAttachment; any other
        // attachment throws a ClassCastException.
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        // Type 1 is labelled audio; every other type is labelled video.
        String kind = attachment.getType() == 1 ? "语音通话" : "视频通话";
        String state;
        switch (attachment.getStatus()) {
            case 1:
                state = "已接通";
                break;
            case 2:
                state = "未接通";
                break;
            case 3:
                state = "已拒绝";
                break;
            case 4:
                state = "对方忙";
                break;
            // Any status outside 1 to 4 is shown as cancelled.
            default:
                state = "已取消";
                break;
        }
        bodyTextView.setText(String.format("[%s] %s", kind, state));
    }
}
