/*
 * Gson-mapped custom message with the type tag "redpacket_normal" that describes a red packet. It
 * can be turned into the UserUpdateResp.Redpacket model through toRedpacket.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;

public class RedPacketMsg extends BaseCustomMsg{

    @SerializedName("redpacket_id")
    public String redpacketId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("description")
    public String description;
    @SerializedName("money")
    public String money;
    /**
     * Only this message holds this field, because toRedpacket does not carry it over.
     */
    @SerializedName("scene")
    public String scene;

    public RedPacketMsg(){
        super("redpacket_normal");
    }

    /**
     * Builds a new UserUpdateResp.Redpacket and copies five fields into it one by one (id, avatar,
     * nickname, description and money). Null fields stay null in the result, and scene is left
     * out.
     */
    public UserUpdateResp.Redpacket toRedpacket(){
        UserUpdateResp.Redpacket redpacket=new UserUpdateResp.Redpacket();
        redpacket.redpacketId=this.redpacketId;
        redpacket.avatar=this.avatar;
        redpacket.nickname=this.nickname;
        redpacket.description=this.description;
        redpacket.money=this.money;
        return redpacket;
    }

}
