/*
 * Shows a rich text message as a single text bubble: the attachment's msg is turned into spans by
 * TextSpanBuilder, taps go to the base holder's onItemClick, and long presses go to its
 * longClickListener.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;

import app.deeplink.TextSpanBuilder;
import app.util.ScreenUtil;

public class MsgViewHolderRichText extends MsgViewHolderBase {
    public TextView bodyTextView;

    public MsgViewHolderRichText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Received messages get the left background from the UIKit options with 15dp inner padding on
     * the left and 10dp on the right; sent messages get the right background with those two
     * mirrored; both use 8dp top and bottom.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setPadding(ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8), ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(8));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setPadding(ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(8), ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8));
        }
        bodyTextView.setTextColor(Color.BLACK);
    }


    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // The attachment is cast without a type check, so this holder must only be bound to
        // messages whose attachment is a RichTextMsg.
        String msg = ((RichTextMsg) this.message.getAttachment()).msg;
        bodyTextView.setText(TextSpanBuilder.buildSpannable(NimUIKit.getContext(), msg, true));
        // LinkMovementMethod makes clickable spans in the text react to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    public int leftBackground() {
        // The bubble background comes from layoutDirection instead, which sets it on the text view
        // itself.
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

}
