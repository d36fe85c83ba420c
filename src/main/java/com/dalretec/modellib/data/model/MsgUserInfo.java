/*
 * Builds a slim, Serializable user record for messages from either a UserInfo or a GiftDialogUser,
 * copying only the fields each source offers.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.agroom.GiftDialogUser;

import java.io.Serializable;
import java.util.List;

/**
 * 消息中使用的精简用户信息
 */
public class MsgUserInfo implements Serializable {

    @SerializedName("gender")
    public int gender;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("vip")
    public int vip;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("userid")
    public String userid;

    @SerializedName("wealth")
    public int wealth;

    @SerializedName("charm_level")
    public int charm_level;

    @SerializedName("icons")
    public List<String> icons;

    /**
     * Copies the identity fields through the realmGet$ accessors. wealth and charm_level come from
     * the nested tuhao and charm levels and stay 0 when those are null; for example, tuhao level 5
     * with no charm gives wealth 5 and charm_level 0. icons is never set, and a null info throws
     * NullPointerException.
     */
    public static MsgUserInfo from(UserInfo info) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.gender = info.realmGet$gender();
        msgUserInfo.nickname = info.realmGet$nickname();
        msgUserInfo.avatar = info.realmGet$avatar();
        msgUserInfo.userid = info.realmGet$userid();
        msgUserInfo.vip = info.realmGet$vip();
        if (info.realmGet$tuhao() != null) {
            msgUserInfo.wealth = info.realmGet$tuhao().realmGet$level();
        }

        if (info.realmGet$charm() != null) {
            msgUserInfo.charm_level = info.realmGet$charm().realmGet$level();
        }
        return msgUserInfo;
    }

    /**
     * Fills only nickname, avatar and userid; gender, vip, wealth and charm_level stay 0 and icons
     * stays null.
     */
    public static MsgUserInfo fromGiftDialog(GiftDialogUser user) {
        MsgUserInfo info = new MsgUserInfo();
        info.nickname = user.nickname;
        info.avatar = user.avatar;
        info.userid = user.userId;
        return info;
    }
}
