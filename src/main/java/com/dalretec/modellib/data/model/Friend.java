package com.dalretec.modellib.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * description:续聊联系人
 */
public class Friend extends RealmObject implements MultiItemEntity,CascadeDelete {

    @SerializedName("userid")
    public String userid;
    @SerializedName("target")
    public String target;
    @SerializedName("new_target")
    public String new_target;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("isliveing")
    public int isliveing;
    @SerializedName("age")
    public int age;
    @SerializedName("city")
    public String city;
    @SerializedName("gender")
    public int gender;
    @SerializedName("signtext")
    public String signtext;
    @SerializedName("videoverify")
    public int videoverify;
    @SerializedName("lastlogin")
    public String lastlogin;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("update_time")
    public String update_time;
    @SerializedName("tuhao")
    public UserLabelInfo tuhao;
    @SerializedName("charm")
    public UserLabelInfo charm;
    @SerializedName("avatar_video")
    public String avatar_video;
    @SerializedName("avatar_video_pictures")
    public String avatar_video_pictures;
    @SerializedName("vip")
    public int vip;
    @SerializedName("nickname_color")
    public String nickname_color;
    @SerializedName("distance")
    public String distance;
    @SerializedName("online")
    public int online;
    @SerializedName("goldcoin")
    public String goldcoin;
    @SerializedName("extend_attr")
    public String extend_attr;
    @SerializedName("index_say_hello")
    public String index_say_hello;
    @SerializedName("tags_sift")
    public RealmList<String> tags_sift;
    @SerializedName("tags_top_right")
    public RealmList<IconInfo> tags_top_right;
    @SerializedName("tags_name")
    public RealmList<IconInfo> tags_name;
    @SerializedName("tags")
    public RealmList<IconInfo> tags;
    @SerializedName("live")
    public UserInfo_Live live;
    @SerializedName("city_online")
    public String city_online;
    @SerializedName("user_tags")
    public RealmList<UserTag> user_tags;
    @SerializedName("user_profile")
    public RealmList<UserProfile> user_profile;
    @SerializedName("video_rate_text")
    public String videoRateText;
    /**
     * Not mapped by Gson, so it keeps its Java default of 0 unless set in code; it decides the
     * adapter view type.
     */
    public int spanCount;

    /**
     * Leaves tags and tags_sift null, so code reading them must null-check; cascadeDelete already
     * does this for tags.
     */
    public Friend() {
        tags_top_right = new RealmList<>();
        tags_name = new RealmList<IconInfo>();
        user_tags = new RealmList<UserTag>();
        user_profile = new RealmList<UserProfile>();
    }

    @Override
    public int getItemType() {
        // The span count doubles as the item type, so each distinct count gives a distinct view
        // type.
        return spanCount;
    }

    /**
     * Deletes the owned label objects and icon list before this row, since Realm does not cascade
     * deletes; must run inside a write transaction.
     */
    @Override
    public void cascadeDelete() {
        if (tuhao != null)
            tuhao.deleteFromRealm();
        if (charm != null)
            charm.deleteFromRealm();
        if (tags != null)
            tags.deleteAllFromRealm();
        // Must come last, because after deletion this object's fields can no longer be read.
        this.deleteFromRealm();
    }
}
