package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsUrlTextMsg;

/**
 * Centred system tip made of linked pieces (TipsUrlTextMsg); a tip without pieces shows nothing.
 */
public class MsgViewTipsUrlText extends MsgViewHolderBase {
    public TextView notificationTextView;

    public MsgViewTipsUrlText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Laid out as a centred row instead of a left or right bubble.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        TipsUrlTextMsg attachment = (TipsUrlTextMsg) message.getAttachment();
        // A null attachment, a null tip list or an empty tip list all count as empty.
        boolean empty = attachment == null || attachment.tip == null || attachment.tip.isEmpty();
        // The text is cleared as well as hidden, so a recycled row shows no stale tip.
        notificationTextView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Shows the message's content string, not the tip pieces themselves.
        notificationTextView.setText(empty ? "" : message.getContent());
    }
}
