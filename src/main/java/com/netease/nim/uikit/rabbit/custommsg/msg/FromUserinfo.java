/*
 * Compact, Serializable sender profile for gift messages. from() builds it from a full UserInfo by
 * copying gender, nickname, userid and vip, and it takes wealth from the level of the tuhao label.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserLabelInfo;

import java.io.Serializable;

public class FromUserinfo implements Serializable {
    @SerializedName("gender")
    public int gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userid;
    @SerializedName("vip")
    public int vip;
    @SerializedName("wealth")
    public int wealth;

    /**
     * The caller must pass a non-null UserInfo, because its fields are read with no check.
     */
    public static FromUserinfo from(UserInfo userInfo) {
        FromUserinfo fromUserinfo = new FromUserinfo();
        fromUserinfo.gender = userInfo.gender;
        fromUserinfo.nickname = userInfo.nickname;
        fromUserinfo.userid = userInfo.userid;
        fromUserinfo.vip = userInfo.vip;
        UserLabelInfo tuhao = userInfo.tuhao;
        // When there is no tuhao label, wealth keeps its default of 0.
        if (tuhao != null) {
            fromUserinfo.wealth = tuhao.level;
        }
        return fromUserinfo;
    }
}
