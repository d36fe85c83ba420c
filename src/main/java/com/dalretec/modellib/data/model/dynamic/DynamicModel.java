package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;
import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A blog post row as parsed by Gson and stored by Realm. It has no primary key, so saving the same
 * post twice makes two rows.
 */
public class DynamicModel extends RealmObject implements CascadeDelete, Serializable {

    @SerializedName("blogid")
    public String blogid;
    @SerializedName("userid")
    public String userid;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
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
    @SerializedName("isfollowed")
    public int isfollowed;
    @SerializedName("comments")
    public String comments;
    @SerializedName("praised")
    public int praised;
    @SerializedName("isAdd")
    public boolean isAdd;
    @SerializedName("tuhao")
    public BlogLabelInfo tuhao;
    @SerializedName("charm")
    public BlogLabelInfo charm;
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
    @SerializedName("video_rate_text")
    public String videoRateText;
    @SerializedName("views")
    public String views;
    @SerializedName("master_map")
    public RealmList<String> master_map;

    /**
     * Realm needs a public no-arg constructor. The picture and master_map lists start empty, not
     * null, so a model built in code can be appended to before Gson fills it.
     */
    public DynamicModel() {
        picturelist = new RealmList<>();
        master_map = new RealmList<>();
        isMoreOpen = false;
    }

    @SerializedName("picturelist")
    public RealmList<String> picturelist;


    /**
     * Deletes only this row. The comment list, tag list and label objects stay in Realm and are
     * not removed here.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

}
