/*
 * Renders a CommonTextMsg as a text bubble whose look depends on a message type read from the
 * attachment's ComMsgExtData payload. The type defaults to "1"; "2" and "3" pick other left and
 * right bubble drawables, and "3" also uses a gold text color. readMessage refreshes textMsg and
 * msgType from the current message. It is called from inflateContentView, from both background
 * callbacks and from bindContentView, so styling and text follow the message being bound, not one
 * left over in a recycled row. The text is built into spans with clickable links.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;

import app.deeplink.TextSpanBuilder;
import app.util.ScreenUtil;

public class MsgViewHolderCommonText extends MsgViewHolderBase {

    public TextView bodyTextView;
    public CommonTextMsg textMsg;
    /**
     * Any type other than "2" or "3", including null or empty, gets the plain bubble and black
     * text.
     */
    public String msgType = "1";

    public MsgViewHolderCommonText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return com.netease.nim.demo.R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = findViewById(com.netease.nim.demo.R.id.nim_message_item_text_body);
        readMessage();
    }

    // The attachment and type are read again for the current message each time the row is bound.
    private void readMessage() {
        textMsg = (CommonTextMsg) message.getAttachment();
        // Resetting to "1" before the check stops a recycled holder from keeping the previous
        // message's type when this one has no ComMsgExtData.
        msgType = "1";
        Object datas = textMsg.datas;
        if(datas!=null && datas instanceof ComMsgExtData){
            ComMsgExtData data = (ComMsgExtData) datas;
            msgType = data.realmGet$msg_type();
        }
    }

    /**
     * Returns the received-side drawable and also sets padding (15dp left and right, 8dp top and
     * bottom) and the text color. For example, type "3" gives bg_msg_top_left with yellow_F0C987
     * text, and type "2" gives the barrage drawable with black text.
     */
    private int getLeftBg() {
        int left = R.drawable.nim_message_left_white_bg;
        int color = Color.BLACK;
        if(!TextUtils.isEmpty(msgType)){
            switch (msgType){
                case "2":
                    left = com.netease.nim.demo.R.drawable.bg_msg_barrage_left;
                    break;
                case "3":
                    left = com.netease.nim.demo.R.drawable.bg_msg_top_left;
                    color = ContextCompat.getColor(context,com.dalretec.modellib.R.color.yellow_F0C987);
                    break;
            }
        }
        bodyTextView.setPadding(ScreenUtil.dpToPx(15.0F),ScreenUtil.dpToPx(8.0F), ScreenUtil.dpToPx(15.0F),ScreenUtil.dpToPx(8.0F));
        bodyTextView.setTextColor(color);
        return left;
    }

    /**
     * Works like getLeftBg for sent messages, except that the left padding is 10dp instead of
     * 15dp.
     */
    private int getRightBg() {
        int right = R.drawable.nim_message_right_blue_bg;
        int color = Color.BLACK;
        if(!TextUtils.isEmpty(msgType)){
            switch (msgType){
                case "2":
                    right = com.netease.nim.demo.R.drawable.bg_msg_barrage_right;
                    break;
                case "3":
                    right = com.netease.nim.demo.R.drawable.bg_msg_top_right;
                    color = ContextCompat.getColor(context,com.dalretec.modellib.R.color.yellow_F0C987);
                    break;
            }
        }
        bodyTextView.setPadding(ScreenUtil.dpToPx(10.0F),ScreenUtil.dpToPx(8.0F), ScreenUtil.dpToPx(15.0F),ScreenUtil.dpToPx(8.0F));
        bodyTextView.setTextColor(color);
        return right;
    }
    @Override
    public int leftBackground() {
        readMessage();
        return getLeftBg();
    }

    @Override
    public int rightBackground() {
        readMessage();
        return getRightBg();
    }

    @Override
    public void bindContentView() {
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick();
            }
        });
        readMessage();
        String msg = textMsg.msg;
        // Links are colored white on the type "3" bubble and blue otherwise. The
        // LinkMovementMethod set next is what makes those link spans respond to taps.
        bodyTextView.setText(TextSpanBuilder.buildSpannableWithColor(NimUIKit.getContext(), msg, true,"3".equals(msgType)? Color.WHITE:Color.BLUE));
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        bodyTextView.setOnLongClickListener(longClickListener);
    }
}
