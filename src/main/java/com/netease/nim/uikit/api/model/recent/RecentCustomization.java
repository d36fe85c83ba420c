/*
 * Builds the one-line digest shown for a recent contact from the type of its message attachment.
 * Custom text messages map certain markers to fixed labels or otherwise render their text through
 * the app router. Sticker, guess and gift attachments get fixed labels, tips show their own text,
 * and other attachments yield the stored content only in team sessions.
 */
package com.netease.nim.uikit.api.model.recent;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.base.AppHolder;

import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import java.io.Serializable;

/**
 * 定制化最近联系人列表项。
 */
public class RecentCustomization implements Serializable {
    /**
     * Returns "" rather than null whenever no branch produces text; the instanceof checks run in
     * order and the first matching type decides the digest.
     */
    public String getDefaultDigest(RecentContact recent) {
        String result = "";

        MsgAttachment attachment = recent.getAttachment();
        if (attachment instanceof CommonTextMsg) {
            CommonTextMsg msg = (CommonTextMsg) attachment;
            if ("LIVE_DICE".equals(msg.text_ext)) {
                return "[骰子]";
            }
            if ("sixin_audio".equals(msg.text_ext) ||
                    "shouye_audio".equals(msg.text_ext)) {
                return "[语音消息]";
            }
            if ("invite_club".equals(msg.text_ext)) {
                return "[俱乐部邀请]";
            }
            // Unmarked text goes through the router's spannable builder, and toString drops the
            // spans; with no router this branch falls through to "", even in a team session.
            AppRouter router = AppRouterProvider.getNavigator();
            if (router != null) {
                return router.buildSpannable(AppHolder.getContext(), msg.msg, true, -1).toString();
            }
        } else if (attachment instanceof StickerAttachment) {

            return "[贴图表情]";

        } else if (attachment instanceof GuessAttachment) {

            return "[猜拳]";

        } else if (attachment instanceof GiftChatMsg) {

            return "[礼物消息]";

        } else if (attachment instanceof TipsTextMsg) {

            TipsTextMsg msg = (TipsTextMsg) attachment;
            // Empty or null tip text falls back to a generic tips label instead of an empty
            // digest.
            if (TextUtils.isEmpty(msg.msg)) {
                return "[提示消息]";
            }
            return msg.msg;
        } else {
            // Other session types with unlisted attachments get "".
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                return recent.getContent();
            }
        }


        return result;
    }
}
