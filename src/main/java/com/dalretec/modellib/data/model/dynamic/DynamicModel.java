/*
 * Holds one feed post: its author profile, counters, media links and attached comments. Gson maps
 * it from JSON keys, and as a RealmObject it can be stored in Realm. Many values that look
 * numeric, such as age, comments, flowers and views, are kept as strings, while gender,
 * isfollowed, praised, praises, locked, shares and video_time are ints. DynamicResult holds these
 * objects in its list and deletes them through cascadeDelete. The realmGet$ and realmSet$ methods
 * read or assign the public fields directly, with no conversion or checks.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;
import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class DynamicModel extends RealmObject implements CascadeDelete, Serializable {

    @SerializedName("blogid")
    public String blogid;
    @SerializedName("userid")
    public String userid;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    /**
     * Stored as an int code; a missing gender key leaves 0, so an absent value cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public String age;
    @SerializedName("city")
    public String city;
    @SerializedName("vip")
    public String vip;
    @SerializedName("description")
    public String description;
    @SerializedName("lasttime")
    public String lasttime;
    /**
     * isfollowed and praised are int flags from the server, so callers compare numbers rather than
     * test booleans; an absent key also reads as 0.
     */
    @SerializedName("isfollowed")
    public int isfollowed;
    @SerializedName("comments")
    public String comments;
    @SerializedName("praised")
    public int praised;
    @SerializedName("isAdd")
    public boolean isAdd;
    /**
     * tuhao and charm are nested objects read from the matching JSON keys and stay null when the
     * key is absent, so readers must check for null.
     */
    @SerializedName("tuhao")
    public BlogLabelInfo tuhao;
    @SerializedName("charm")
    public BlogLabelInfo charm;
    /**
     * Unlike picturelist and master_map, the constructor does not create this list, so it is null
     * until the JSON or realmSet$blog_comment fills it; tags behaves the same way.
     */
    @SerializedName("blog_comment")
    public RealmList<BlogCommentInfo> blog_comment;
    @SerializedName("praises")
    public int praises;
    @SerializedName("flowers")
    public String flowers;
    @SerializedName("locked")
    public int locked;
    @SerializedName("shares")
    public int shares;
    @SerializedName("tags")
    public RealmList<IconInfo> tags;
    @SerializedName("username")
    public String username;
    public boolean isMoreOpen;
    @SerializedName("pictures")
    public String pictures;
    @SerializedName("video_url")
    public String video_url;
    @SerializedName("video_time")
    public int video_time;
    /**
     * The Java name differs from the JSON key video_rate_text; Gson uses the annotation value, so
     * renaming the field does not change the wire format.
     */
    @SerializedName("video_rate_text")
    public String videoRateText;
    @SerializedName("views")
    public String views;
    @SerializedName("master_map")
    public RealmList<String> master_map;

    /**
     * Gson calls this no-arg constructor before filling fields. As a result, picturelist and
     * master_map start as empty lists and stay non-null unless the JSON assigns them. Setting
     * isMoreOpen to false matches the boolean default.
     */
    public DynamicModel() {
        picturelist = new RealmList<>();
        master_map = new RealmList<>();
        isMoreOpen = false;
    }

    /**
     * Created empty by the constructor; when the JSON carries a picturelist array, that list
     * replaces the empty one.
     */
    @SerializedName("picturelist")
    public RealmList<String> picturelist;


    /**
     * Removes only this object's own row with deleteFromRealm. The object must be managed and the
     * call made inside a write transaction, or Realm throws. After this call the instance can no
     * longer be read.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    public String realmGet$blogid() {
        return blogid;
    }

    public String realmGet$userid() {
        return userid;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public int realmGet$gender() {
        return gender;
    }

    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    public String realmGet$age() {
        return age;
    }

    public void realmSet$age(String age) {
        this.age = age;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public String realmGet$vip() {
        return vip;
    }

    public void realmSet$vip(String vip) {
        this.vip = vip;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$lasttime() {
        return lasttime;
    }

    public int realmGet$isfollowed() {
        return isfollowed;
    }

    public void realmSet$isfollowed(int isfollowed) {
        this.isfollowed = isfollowed;
    }

    public String realmGet$comments() {
        return comments;
    }

    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    public int realmGet$praised() {
        return praised;
    }

    public void realmSet$praised(int praised) {
        this.praised = praised;
    }

    public boolean realmGet$isAdd() {
        return isAdd;
    }

    public BlogLabelInfo realmGet$tuhao() {
        return tuhao;
    }

    public void realmSet$tuhao(BlogLabelInfo tuhao) {
        this.tuhao = tuhao;
    }

    public BlogLabelInfo realmGet$charm() {
        return charm;
    }

    public void realmSet$charm(BlogLabelInfo charm) {
        this.charm = charm;
    }

    public RealmList<BlogCommentInfo> realmGet$blog_comment() {
        return blog_comment;
    }

    public void realmSet$blog_comment(RealmList<BlogCommentInfo> blog_comment) {
        this.blog_comment = blog_comment;
    }

    public int realmGet$praises() {
        return praises;
    }

    public void realmSet$praises(int praises) {
        this.praises = praises;
    }

    public String realmGet$flowers() {
        return flowers;
    }

    public void realmSet$flowers(String flowers) {
        this.flowers = flowers;
    }

    public int realmGet$locked() {
        return locked;
    }

    public int realmGet$shares() {
        return shares;
    }

    public RealmList<IconInfo> realmGet$tags() {
        return tags;
    }

    public void realmSet$tags(RealmList<IconInfo> tags) {
        this.tags = tags;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }

    public boolean realmGet$isMoreOpen() {
        return isMoreOpen;
    }

    public void realmSet$isMoreOpen(boolean isMoreOpen) {
        this.isMoreOpen = isMoreOpen;
    }

    public String realmGet$pictures() {
        return pictures;
    }

    public String realmGet$video_url() {
        return video_url;
    }

    public String realmGet$videoRateText() {
        return videoRateText;
    }

    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public String realmGet$views() {
        return views;
    }

    public RealmList<String> realmGet$master_map() {
        return master_map;
    }

    public RealmList<String> realmGet$picturelist() {
        return picturelist;
    }

    public void realmSet$picturelist(RealmList<String> picturelist) {
        this.picturelist = picturelist;
    }
}
