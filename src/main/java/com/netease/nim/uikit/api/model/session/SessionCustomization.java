package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Per-session chat settings. The class and both listener types are Serializable, so a filled
 * customization can be serialized whole; BaseAction entries in actions must be serializable too
 * for that to work.
 */
public class SessionCustomization implements Serializable {

    public String backgroundUri;

    public int backgroundColor;

    public boolean withSticker;

    public ArrayList<BaseAction> actions;

    public GiftButtonClickListener onSendGiftButtonClickListener;

    public ExtraButtonClickListener onVideoCallButtonClickListener;

    public ExtraButtonClickListener onVoiceCallButtonClickListener;

    public interface GiftButtonClickListener extends Serializable {
        /**
         * Gets the session id, the last combo gift, the receiver and a gift shop listener.
         */
        void onClick(Context context, String sessionId, GiftChatMsg lastComboGift, MsgUserInfo receiver, GiftShopListener listener);
    }

    public interface ExtraButtonClickListener extends Serializable {
        void onClick(Activity context, View view, String sessionId);
    }
}
