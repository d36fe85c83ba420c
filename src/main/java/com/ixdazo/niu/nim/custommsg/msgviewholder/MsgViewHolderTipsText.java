/*
 * Shows a tips text message as a middle item, falling back to the revoke tip string when the
 * attachment's msg is empty. When the attachment is flagged as a local report, tapping the tip
 * opens a report.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;

import app.deeplink.TextSpanBuilder;

public class MsgViewHolderTipsText extends MsgViewHolderBase {
    public TextView notificationTextView;


    public MsgViewHolderTipsText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        String tips = context.getString(R.string.nim_revoke_message_tip);
        TipsTextMsg attachment = (TipsTextMsg) message.getAttachment();
        if (!TextUtils.isEmpty(attachment.msg)) {
            tips = attachment.msg;
        }
        // Only local report tips get a click action, and it calls report() only when the screen is
        // a P2PMessageActivity; other tips clear the listener so a reused view keeps no action
        // from an earlier message.
        if (attachment.isLocalReport) {
            notificationTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof P2PMessageActivity) {
                        ((P2PMessageActivity) context).report();
                    }
                }
            });
        } else {
            notificationTextView.setOnClickListener(null);
        }
        notificationTextView.setText(TextSpanBuilder.buildSpannable(NimUIKit.getContext(), tips, true));
        // Needed for clickable spans built from the tip text to respond to taps.
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }
}
