package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Static registry that maps messages to view holder classes.
 */
public class MsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private static final Map<String, Class<? extends MsgViewHolderBase>> commonTextHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        // A later registration for the same attachment class replaces the earlier one.
        viewHolders.put(attach, viewHolder);
    }

    public static void registerCommonText(String msgType, Class<? extends MsgViewHolderBase> viewHolder) {
        commonTextHolders.put(msgType, viewHolder);
    }

    /**
     * Lookup order: text and tip types are fixed, and a null attachment gives Unknown.
     * CommonTextMsg is looked up by text_ext, then by cmd. Other BaseCustomMsg is looked up by
     * cmd. Then the attachment class hierarchy is searched, and Unknown is the last fallback.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            return MsgViewHolderTip.class;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment == null) {
            return MsgViewHolderUnknown.class;
        }
        if (attachment instanceof CommonTextMsg) {
            CommonTextMsg textMsg = (CommonTextMsg) attachment;
            Class<? extends MsgViewHolderBase> holder = textMsg.text_ext != null ? commonTextHolders.get(textMsg.text_ext) : null;
            if (holder == null && textMsg.cmd != null) {
                holder = commonTextHolders.get(textMsg.cmd);
            }
            if (holder != null) {
                return holder;
            }
        } else if (attachment instanceof BaseCustomMsg && ((BaseCustomMsg) attachment).cmd != null
                && commonTextHolders.containsKey(((BaseCustomMsg) attachment).cmd)) {
            return commonTextHolders.get(((BaseCustomMsg) attachment).cmd);
        }
        Class<?> clazz = attachment.getClass();
        // Walks up the superclasses, so a registration for a base attachment class covers its
        // subclasses. The nearest registered class wins.
        while (clazz != null) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(clazz);
            if (holder != null) {
                return holder;
            }
            clazz = clazz.getSuperclass();
        }
        return MsgViewHolderUnknown.class;
    }

    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        // Duplicates are removed while order is kept. The three built-in holders come first.
        // Registered ones follow HashMap iteration order, not registration order.
        LinkedHashSet<Class<? extends MsgViewHolderBase>> list = new LinkedHashSet<>();
        list.add(MsgViewHolderText.class);
        list.add(MsgViewHolderTip.class);
        list.add(MsgViewHolderUnknown.class);
        list.addAll(viewHolders.values());
        list.addAll(commonTextHolders.values());
        return new ArrayList<>(list);
    }
}
