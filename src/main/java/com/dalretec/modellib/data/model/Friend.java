/*
 * Holds one contact record that Gson fills from the JSON keys in its @SerializedName annotations
 * and Realm stores as a RealmObject. It also acts as a multi-type list item whose view type is
 * spanCount. Linked Realm objects and lists hang off it, and cascadeDelete removes the tuhao and
 * charm links and the tags entries before the record itself. The realmGet$ and realmSet$ pairs
 * read or assign the public fields with no other logic.
 */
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
    /**
     * Kept as an int flag, like videoverify, vip and online; each defaults to 0 when the JSON
     * leaves it out.
     */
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
    /**
     * tuhao and charm are single UserLabelInfo links; cascadeDelete deletes each linked object
     * from Realm, not just the link to it.
     */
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
    /**
     * The constructor does not create this list, so it stays null unless Gson or a caller assigns
     * it.
     */
    @SerializedName("tags_sift")
    public RealmList<String> tags_sift;
    @SerializedName("tags_top_right")
    public RealmList<IconInfo> tags_top_right;
    @SerializedName("tags_name")
    public RealmList<IconInfo> tags_name;
    /**
     * The constructor does not create this list either, so it may be null; it is the only list
     * whose elements cascadeDelete removes.
     */
    @SerializedName("tags")
    public RealmList<IconInfo> tags;
    /**
     * cascadeDelete does not delete live, user_tags, user_profile, tags_top_right or tags_name.
     */
    @SerializedName("live")
    public UserInfo_Live live;
    @SerializedName("city_online")
    public String city_online;
    @SerializedName("user_tags")
    public RealmList<UserTag> user_tags;
    @SerializedName("user_profile")
    public RealmList<UserProfile> user_profile;
    /**
     * The JSON key video_rate_text maps onto the camel-case field videoRateText, and its accessors
     * use that field name.
     */
    @SerializedName("video_rate_text")
    public String videoRateText;
    /**
     * Has no annotation, so Gson matches the key spanCount. It defaults to 0 and getItemType
     * returns it unchanged, so spanCount 2 gives item type 2.
     */
    public int spanCount;

    /**
     * Creates four of the six lists empty, so code can add to tags_top_right, tags_name, user_tags
     * and user_profile on a new instance without a null check. Gson uses this constructor, so if
     * the JSON has none of these keys, these lists stay empty.
     */
    public Friend() {
        tags_top_right = new RealmList<>();
        tags_name = new RealmList<IconInfo>();
        user_tags = new RealmList<UserTag>();
        user_profile = new RealmList<UserProfile>();
    }

    /**
     * The list adapter picks the row layout from this value, so items that share a spanCount share
     * a layout.
     */
    @Override
    public int getItemType() {
        return spanCount;
    }

    /**
     * Must run inside a Realm write transaction on a managed instance, because deleteFromRealm
     * requires both.
     */
    @Override
    public void cascadeDelete() {
        // An unset link reads as null, so each delete is guarded and deleteFromRealm is only
        // called on an object that exists.
        if (tuhao != null)
            tuhao.deleteFromRealm();
        if (charm != null)
            charm.deleteFromRealm();
        // deleteAllFromRealm removes every IconInfo in the list from Realm and leaves the list
        // empty.
        if (tags != null)
            tags.deleteAllFromRealm();
        // The record is deleted last because its fields can no longer be read once it is gone, so
        // tuhao, charm and tags must be handled first.
        this.deleteFromRealm();
    }

    /**
     * From here on, each accessor returns or assigns its public field directly. Not every field
     * has accessors, and some, such as new_target and extend_attr, have only a getter.
     */
    public String realmGet$userid() {
        return userid;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
    }

    public String realmGet$new_target() {
        return new_target;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public int realmGet$age() {
        return age;
    }

    public void realmSet$age(int age) {
        this.age = age;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public int realmGet$gender() {
        return gender;
    }

    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    public String realmGet$signtext() {
        return signtext;
    }

    public void realmSet$signtext(String signtext) {
        this.signtext = signtext;
    }

    public String realmGet$lastlogin() {
        return lastlogin;
    }

    public void realmSet$lastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public UserLabelInfo realmGet$tuhao() {
        return tuhao;
    }

    public void realmSet$tuhao(UserLabelInfo tuhao) {
        this.tuhao = tuhao;
    }

    public UserLabelInfo realmGet$charm() {
        return charm;
    }

    public void realmSet$charm(UserLabelInfo charm) {
        this.charm = charm;
    }

    public String realmGet$avatar_video() {
        return avatar_video;
    }

    public void realmSet$avatar_video(String avatar_video) {
        this.avatar_video = avatar_video;
    }

    public String realmGet$avatar_video_pictures() {
        return avatar_video_pictures;
    }

    public void realmSet$avatar_video_pictures(String avatar_video_pictures) {
        this.avatar_video_pictures = avatar_video_pictures;
    }

    public int realmGet$vip() {
        return vip;
    }

    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    public String realmGet$nickname_color() {
        return nickname_color;
    }

    public void realmSet$nickname_color(String nickname_color) {
        this.nickname_color = nickname_color;
    }

    public String realmGet$distance() {
        return distance;
    }

    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    public int realmGet$online() {
        return online;
    }

    public void realmSet$online(int online) {
        this.online = online;
    }

    public String realmGet$extend_attr() {
        return extend_attr;
    }

    public String realmGet$index_say_hello() {
        return index_say_hello;
    }

    public void realmSet$index_say_hello(String index_say_hello) {
        this.index_say_hello = index_say_hello;
    }

    public RealmList<String> realmGet$tags_sift() {
        return tags_sift;
    }

    public RealmList<IconInfo> realmGet$tags_top_right() {
        return tags_top_right;
    }

    public void realmSet$tags_top_right(RealmList<IconInfo> tags_top_right) {
        this.tags_top_right = tags_top_right;
    }

    public RealmList<IconInfo> realmGet$tags_name() {
        return tags_name;
    }

    public void realmSet$tags_name(RealmList<IconInfo> tags_name) {
        this.tags_name = tags_name;
    }

    public RealmList<IconInfo> realmGet$tags() {
        return tags;
    }

    public void realmSet$tags(RealmList<IconInfo> tags) {
        this.tags = tags;
    }

    public UserInfo_Live realmGet$live() {
        return live;
    }

    public void realmSet$live(UserInfo_Live live) {
        this.live = live;
    }

    public String realmGet$city_online() {
        return city_online;
    }

    public RealmList<UserTag> realmGet$user_tags() {
        return user_tags;
    }

    public void realmSet$user_tags(RealmList<UserTag> user_tags) {
        this.user_tags = user_tags;
    }

    public String realmGet$videoRateText() {
        return videoRateText;
    }

    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }
}
