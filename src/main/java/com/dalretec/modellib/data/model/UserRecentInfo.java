/*
 * Adapts a recent-contact row from the server's JSON to the NIM SDK's RecentContact interface, so
 * it can be passed wherever that interface is expected. The string fields come straight from JSON.
 * The getters map them onto the interface and fix the session as P2P, the message type as text and
 * the status as success.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * 最近联系人列表实体
 */
public class UserRecentInfo implements RecentContact{
    @SerializedName("userid")
    public String userid;        //对方的userid
    @SerializedName("username")
    public String username;      //对方的username
    @SerializedName("nickname")
    public String nickname;      //对方的nickname
    @SerializedName("gender")
    public String gender;        //对方的性别
    @SerializedName("avatar")
    public String avatar;        //对方的头像
    @SerializedName("lastmsg")
    public String lastmsg;       //最后1条消息的内容
    @SerializedName("lasttime")
    public String lasttime;      //最后一条消息的时间戳
    @SerializedName("unreadmsgnum")
    public String unreadmsgnum;  //未读消息数

    /**
     * Each entry stands for one peer, so both the contact id and the sender account return that
     * peer's userid.
     */
    @Override
    public String getContactId() {
        return userid;
    }

    @Override
    public String getFromAccount() {
        return userid;
    }

    @Override
    public String getFromNick() {
        return nickname;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    public String getContent() {
        return lastmsg;
    }

    /**
     * Parses lasttime as a decimal long: "1234" gives 1234. A null or non-numeric value throws
     * NumberFormatException here.
     */
    @Override
    public long getTime() {
        return Long.parseLong(lasttime);
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return MsgStatusEnum.success;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatusEnum) {

    }

    /**
     * Parses unreadmsgnum with Integer.parseInt: "3" gives 3. Null, non-numeric text or a value
     * above Integer.MAX_VALUE throws NumberFormatException.
     */
    @Override
    public int getUnreadCount() {
        return Integer.parseInt(unreadmsgnum);
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.text;
    }

    /**
     * This model carries no attachment, message id or extension, so these getters return null and
     * callers must handle null.
     */
    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {

    }

    @Override
    public long getTag() {
        return 0;
    }

    @Override
    public void setTag(long tag) {

    }

    @Override
    public boolean setLastMsg(IMMessage message) {
        return false;
    }
}
