package com.netease.nim.demo.avchat;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * Rows show "nick：content" for text, dice and gift messages. Any other message type renders as an
 * empty row.
 */
public class AvChatMsgAdapter extends BaseQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    public AvChatMsgAdapter(Context context) {
        super(R.layout.item_av_chat_msg);
        // The super constructor takes only the layout, so the inherited mContext is set here.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomMsg item) {
        MsgUserInfo from = null;
        String content = null;
        if (item instanceof VideoTextMsg) {
            from = ((VideoTextMsg) item).msgUserInfo;
            content = ((VideoTextMsg) item).msg;
        } else if (item instanceof VideoDiceMsg) {
            from = ((VideoDiceMsg) item).msgUserInfo;
            content = ((VideoDiceMsg) item).msg;
        } else if (item instanceof GiftChatMsg) {
            GiftChatMsg gift = (GiftChatMsg) item;
            if (gift.info != null) {
                from = gift.info.msgUserInfo;
                if (gift.info.gift != null) {
                    // Gift text needs both info and gift, e.g. name "Rose" with multi_amount 3
                    // gives "送出 Rose x3".
                    content = String.format("送出 %s x%s", gift.info.gift.name, gift.multi_amount);
                }
            }
        }
        String nick = from != null && !TextUtils.isEmpty(from.nickname) ? from.nickname + "：" : "";
        helper.setText(R.id.tv_nick, nick);
        // Both views are always set, even to "", so a recycled row drops the previous message's
        // text.
        helper.setText(R.id.tv_content, content == null ? "" : content);
    }
}
