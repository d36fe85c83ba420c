/*
 * Comment on a blog post, parsed by Gson, storable in Realm as a RealmObject, and Serializable so
 * it can be passed as a Java-serialized object. Besides the commenter's profile and the comment
 * text, it carries replyto_ fields describing the comment it answers. The realmGet$/realmSet$
 * methods read and write the public fields directly; only some fields have them, and the rest are
 * reached through the fields alone.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class BlogCommentInfo  extends RealmObject implements Serializable {
    @SerializedName("blog_id")
    public String blog_id;
    @SerializedName("userid")
    public String userid;

    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("age")
    public String age;

    /**
     * gender is an int here, while ClubApplyInfo and ClubMemberInfo keep it as a string; a JSON
     * value that is not a number makes Gson throw.
     */
    @SerializedName("gender")
    public int gender;

    @SerializedName("content")
    public String content;

    @SerializedName("vip")
    public String vip;

    /**
     * Nested label objects; BlogLabelInfo is itself a RealmObject, so Realm stores them as linked
     * objects rather than inline values.
     */
    @SerializedName("tuhao")
    public BlogLabelInfo tuhao;

    @SerializedName("charm")
    public BlogLabelInfo charm;

    @SerializedName("ispraises")
    public String ispraises;

    @SerializedName("praises_num")
    public String praises_num;

    @SerializedName("dateline")
    public String dateline;

    @SerializedName("floor")
    public String floor;

    /**
     * Held as a RealmList, the collection type Realm persists for a RealmObject field.
     */
    @SerializedName("tags")
    public RealmList<IconInfo> tags;

    /**
     * The replyto_ fields carry the answered comment's id, author, text, time and floor, all as
     * strings.
     */
    @SerializedName("replyto_id")
    public String replyto_id;

    @SerializedName("replyto_userid")
    public String replyto_userid;

    @SerializedName("replyto_nickname")
    public String replyto_nickname;

    @SerializedName("replyto_content")
    public String replyto_content;

    @SerializedName("replyto_dateline")
    public String replyto_dateline;

    @SerializedName("replyto_floor")
    public String replyto_floor;

    /**
     * blog_id has only a setter here; reads go through the public field.
     */
    public void realmSet$blog_id(String blog_id) {
        this.blog_id = blog_id;
    }

    public String realmGet$userid() {
        return userid;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$age() {
        return age;
    }

    public void realmSet$age(String age) {
        this.age = age;
    }

    public int realmGet$gender() {
        return gender;
    }

    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public String realmGet$vip() {
        return vip;
    }

    public void realmSet$vip(String vip) {
        this.vip = vip;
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

    public String realmGet$dateline() {
        return dateline;
    }

    public RealmList<IconInfo> realmGet$tags() {
        return tags;
    }

    public void realmSet$tags(RealmList<IconInfo> tags) {
        this.tags = tags;
    }

    /**
     * The replyto_ accessors are getters only; these values are set through the public fields or
     * by Gson.
     */
    public String realmGet$replyto_id() {
        return replyto_id;
    }

    public String realmGet$replyto_userid() {
        return replyto_userid;
    }

    public String realmGet$replyto_nickname() {
        return replyto_nickname;
    }

    public String realmGet$replyto_content() {
        return replyto_content;
    }
}
