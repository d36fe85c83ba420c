/*
 * Builds the recipient entries shown in a room's gift dialog, from the host's LiveCommonInfo, a
 * single UserInfo, or the room's video seats. Each single-entry factory returns null for null
 * input. The seat-list version combines them: seated users come first, the first seat goes last,
 * and the host entry is the fallback when no seat qualifies.
 */
package com.dalretec.modellib.data.model.live.agroom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveVipSeatUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 音视频房间 发送礼物的 弹框中 展示的用户数据
 */
public class GiftDialogUser {

    /**
     * The host entry gets a fixed role label and starts selected.
     */
    public static GiftDialogUser fromHost(LiveCommonInfo info) {
        GiftDialogUser user = null;
        if (info != null) {
            user = new GiftDialogUser();
            user.avatar = info.avatar;
            user.nickname = info.nickname;
            user.userId = info.userid;
            user.roleName = "房主";
            user.selected = true;
        }
        return user;
    }

    /**
     * Reads the user through the Realm accessors. The role label is fixed for a host and is the
     * user's own nickname otherwise.
     */
    public static GiftDialogUser fromUser(UserInfo info, boolean isHost) {
        GiftDialogUser user = null;
        if (info != null) {
            user = new GiftDialogUser();
            user.avatar = info.realmGet$avatar();
            user.nickname = info.realmGet$nickname();
            user.roleName = isHost ? "主持人" : info.realmGet$nickname();
            user.userId = info.realmGet$userid();
            user.selected = true;
        }
        return user;
    }

    /**
     * Returns null rather than an empty list when info is null. The singleton list cannot be
     * modified.
     */
    public static List<GiftDialogUser> listFromUser(UserInfo info, boolean isHost) {
        GiftDialogUser user = fromUser(info, isHost);
        return user == null ? null : Collections.singletonList(user);
    }

    /**
     * Example: seats [A, B, C] where C has uid 0 give [B, A]. If no seat qualifies and hostInfo is
     * not null, the result is just the host entry. With a null host the list stays empty, but it
     * is never null.
     */
    public static List<GiftDialogUser> listFromUser(LiveCommonInfo hostInfo, List<LiveVideoSeatInfo> userList) {
        List<GiftDialogUser> userArr = new ArrayList<>();
        GiftDialogUser host = fromHost(hostInfo);
        if (userList != null) {
            GiftDialogUser firstChair = null;
            for (int i = 0; i < userList.size(); i++) {
                LiveVideoSeatInfo item = userList.get(i);
                // A seat counts only when it has a profile, a nonzero uid and a non-empty userid.
                // If index 0 fails this test, no seat is treated as the host.
                if (item != null && item.userInfo != null && item.uid != 0 && !TextUtils.isEmpty(item.userid)) {
                    if (i == 0) {
                        // 主持人始终放在最后
                        firstChair = GiftDialogUser.fromUser(item, true);
                    } else {
                        GiftDialogUser client = GiftDialogUser.fromUser(item, false);
                        if (client != null) {
                            userArr.add(client);
                        }
                    }
                }
            }
            if (firstChair != null) {
                userArr.add(firstChair);
            }
        }
        if (userArr.size() == 0 && host != null) {
            // 连麦群众也没有，就送给主播
            userArr.add(host);
        }
        return userArr;
    }

    /**
     * Unlike the UserInfo version, this one leaves selected false and takes userId from the seat
     * rather than from the profile.
     */
    public static GiftDialogUser fromUser(LiveVideoSeatInfo info, boolean isHost) {
        GiftDialogUser user = null;
        if (info != null && info.userInfo != null) {
            user = new GiftDialogUser();
            user.avatar = info.userInfo.avatar;
            user.nickname = info.userInfo.nickname;
            user.userId = info.userid;
            user.roleName = isHost ? "主持人" : info.userInfo.nickname;
        }
        return user;
    }

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("userid")
    public String userId;

    @SerializedName("roleName")
    public String roleName;

    @SerializedName("selected")
    public boolean selected;

}
