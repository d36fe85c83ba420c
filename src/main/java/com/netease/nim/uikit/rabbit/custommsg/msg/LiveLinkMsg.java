/*
 * Mic-queue link payload: from and to hold user ids, linkType is a string code, position is the
 * mic seat and from_userinfo is the sender profile, all mapped by Gson.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveLinkMsg extends BaseCustomMsg {

    /**
     * Without an argument the tag is Living_PushVideo.
     */
    public LiveLinkMsg() {
        super(CustomMsgType.Living_PushVideo);
    }

    /**
     * Lets other link tags reuse the same field layout.
     */
    public LiveLinkMsg(String type) {
        super(type);
    }

    /**
     * !=topId 排麦成功
     * !=来自的用户id
     * ==null 拉黑
     */
    @SerializedName("from")
    public String from;

    /**
     * !=topId 排麦成功
     * !=收到的用户id
     * ==null 取消排麦
     */
    @SerializedName("to")
    public String to;

    /**
     * 取消,2;填充,1;
     */
    @SerializedName("linkType")
    public String linkType;

    /**
     * 麦位
     */
    @SerializedName("position")
    public int position;

    /**
     * from_userinfo
     */
    @SerializedName("from_userinfo")
    public MsgUserInfo from_userinfo;


}
