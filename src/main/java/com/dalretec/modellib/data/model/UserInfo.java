/*
 * Holds one user's profile both as a Gson target, where each @SerializedName key of the server
 * JSON fills a field, and as a Realm row keyed by _id. Scalars stay flat, while nested parts
 * become linked Realm objects or RealmLists, so storing a UserInfo stores a whole graph of rows.
 * Each field has a realmGet$/realmSet$ pair from UserInfoRealmProxyInterface that a proxy subclass
 * can redirect to the database, and the plain getters at the end read through those pairs.
 * cascadeDelete removes part of the linked graph child-first and then this row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class UserInfo extends RealmObject implements CascadeDelete, UserInfoRealmProxyInterface {

    @PrimaryKey
    @Expose
    public int _id;

    /**
     * The server's user identifier is this string, separate from the numeric _id key.
     */
    @SerializedName("userid")
    public String userid;
    @SerializedName("username")
    public String username;
    @SerializedName("status")
    public int status;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("online")
    public int online;
    @SerializedName("isfollowed")
    public int isfollowed;//关注状态
    /**
     * To-one links: cascadeDelete removes guardstat, tuhao, charm and guardian, but not medals.
     */
    @SerializedName("guardstat")
    public UserInfo_Guardstat guardstat;
    @SerializedName("medals")
    public MedalsInfo medals;
    @SerializedName("tuhao")
    public UserLabelInfo tuhao;
    @SerializedName("charm")
    public UserLabelInfo charm;
    @SerializedName("guardian")
    public UserInfo_Guardian guardian;

    /**
     * gender and age are ints with no range check; when the JSON omits them they stay 0.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public int age;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("constellation")
    public String constellation;
    /**
     * avatarL is a second avatar string read from avatar_l; getAvatar returns avatar, not this
     * one.
     */
    @SerializedName("avatar_l")
    public String avatarL;
    @SerializedName("nickname")
    public String nickname;
    /**
     * Five IconInfo lists, each filled from its own JSON key. The constructor gives each an empty
     * list, so a key missing from the JSON leaves it empty rather than null. Of these five,
     * cascadeDelete deletes the elements of tags only.
     */
    @SerializedName("tags")
    public RealmList<IconInfo> tags;
    @SerializedName("tags_name")
    public RealmList<IconInfo> tags_name;
    @SerializedName("tags_vips")
    public RealmList<IconInfo> tags_vips;
    @SerializedName("vip_tag")
    public RealmList<IconInfo> vip_tag;
    @SerializedName("tags_top_right")
    public RealmList<IconInfo> tags_top_right;
    @SerializedName("vip")
    public int vip;
    @SerializedName("city")
    public String city;
    /**
     * Rates come in forms of two types: videoRate and audioRate are ints, while the *_text fields
     * are strings. chat_rate_text has no int partner here.
     */
    @SerializedName("chat_rate_text")
    public String chat_rate_text;// 文字聊
    @SerializedName("video_rate")
    public int videoRate;// 视频 聊
    @SerializedName("audio_rate_text")
    public String audioRateText;// 语音聊
    @SerializedName("video_rate_text")
    public String videoRateText;// 视频 聊
    @SerializedName("audio_rate")
    public int audioRate;// 语音 聊
    @SerializedName("is_real_verifty")
    public int is_real_verifty;
    @SerializedName("video_verified")
    public int videoVerified;//视频认证状态
    @SerializedName("video_verify_tip")
    public int videoVerifyTip;

    @SerializedName("signtext")
    public String signtext;
    @SerializedName("setinfo")
    public int setinfo;//是否设置资料

    @SerializedName("blocked")
    public int blocked;

    //最后登陆
    @SerializedName("lastlogin")
    public String lastlogin;

    /**
     * The open_* switches are plain ints from the JSON; nothing here limits them to particular
     * values.
     */
    @SerializedName("open_we_chat")
    public int open_we_chat;
    @SerializedName("open_voice")//是否开放语音聊天接单
    public int open_voice;
    @SerializedName("open_party")
    public int open_party;
    @SerializedName("open_playlet")
    public int open_playlet;

    @SerializedName("is_pay_recent")//是否 充值过
    public int  is_pay_recent;

    /**
     * Named int codes 0, 1 and 2 for video verification state; as interface fields they are
     * implicitly public static final. No field is checked against them, so a server value outside
     * 0 to 2 is stored as it is.
     */
    public static interface VideoVerifyStatus{
        int NO_VERIFIED=0;
        int VERIFIED=1;
        int VERIFYING=2;

    }

    /**
     * distance arrives as a string, so any numeric comparison needs parsing by the caller.
     */
    @SerializedName("distance")
    public String distance;

    @SerializedName("avatar_video")
    public String avatar_video;

    @SerializedName("avatar_video_pictures")
    public String avatar_video_pictures;

    /**
     * extension arrives as a nested JSON object, and its own constructor pre-fills its two label
     * lists.
     */
    @SerializedName("extension")
    public UserExtension extension;

    @SerializedName("live")
    public UserInfo_Live live;
    @SerializedName("we_chat")
    public String we_chat;
    @SerializedName("we_chat_status")
    public String we_chat_status;

    /**
     * Flag-like values arrive as strings here (is_upload_avatar, is_pay) but as an int in
     * is_pay_recent, so compare each by its own type.
     */
    @SerializedName("is_upload_avatar")
    public String is_upload_avatar;//头像上传状态
    @SerializedName("gift_num")
    public int giftNum;// 赠送礼物
    @SerializedName("is_pay")
    public String is_pay;//充值状态
    //搭讪句子的id
    @SerializedName("index_say_hello")
    public String index_say_hello;
    /**
     * The JSON key verify_detail fills userVerifyEntity. Renaming the field keeps the mapping, but
     * changing the annotation breaks it.
     */
    @SerializedName("verify_detail")
    public UserVerifyEntity userVerifyEntity;
    //俱乐部解冻操作
    @SerializedName("club_freeze_action")
    public String club_freeze_action;
    /**
     * The constructor does not give profile or growing a list, so on an unmanaged instance they
     * stay null until the JSON supplies them.
     */
    @SerializedName("profile")
    public RealmList<LabelInfo> profile;
    @SerializedName("call_tags")
    public RealmList<IconInfo> call_tags;

    /**
     * blog and album_photo are nested JSON objects stored as links; of the two, cascadeDelete only
     * empties album_photo.
     */
    @SerializedName("blog")
    public DynamicInfo blog;
    @SerializedName("album_photo")
    public UserAlbumInfo album_photo;
    /**
     * The annotation follows the public modifier, which Java allows, so Gson maps
     * guardian_icon_url the same way as the other fields.
     */
    public @SerializedName("guardian_icon_url")
    UserInfo_Guardian_Icon guardian_icon_url;
    /**
     * cascadeDelete deletes the elements of growing before this row.
     */
    @SerializedName("growing")
    public RealmList<UserInfo_Growing> growing;

    @SerializedName("user_tags")
    public RealmList<UserTag> user_tags;

    /**
     * Gson calls this no-arg constructor when it builds an instance, and a Realm proxy subclass
     * runs it as its super constructor. Injection goes first because the realmSet$ calls below are
     * overridden on a proxy and need that context; on a plain instance they just assign fields.
     */
    public UserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance made here gets key 1 unless a caller sets another _id. Example: two users
        // parsed and both saved by an update-style insert both carry _id 1, so the second replaces
        // the first instead of adding a row.
        realmSet$_id(1);
        realmSet$tags(new RealmList<>());
        realmSet$tags_name(new RealmList<>());
        realmSet$tags_vips(new RealmList<>());
        realmSet$vip_tag(new RealmList<>());
        realmSet$tags_top_right(new RealmList<>());
        realmSet$call_tags(new RealmList<>());
        realmSet$user_tags(new RealmList<>());
    }

    /**
     * Works only on a managed object inside a Realm write transaction, as deleteFromRealm
     * requires. It removes the tuhao, charm, guardian and guardstat rows, the elements of growing
     * and tags, and the album entries, then this row. Other links, such as medals, extension,
     * live, blog, management and the other lists, stay in the Realm.
     */
    @Override
    public void cascadeDelete() {
        // Each to-one link is null-checked because the link may be empty; an empty one is skipped.
        if (realmGet$tuhao() != null)
            realmGet$tuhao().deleteFromRealm();
        if (realmGet$charm() != null)
            realmGet$charm().deleteFromRealm();
        // guardian goes through its own cascadeDelete so its nested rows go too, while tuhao,
        // charm and guardstat are single-row deletes.
        if (realmGet$guardian() != null)
            realmGet$guardian().cascadeDelete();
        if (realmGet$guardstat() != null)
            realmGet$guardstat().deleteFromRealm();

        // deleteAllFromRealm removes the referenced objects themselves from the Realm, not just
        // the links, so any other object pointing at them loses them as well.
        if (realmGet$growing() != null)
            realmGet$growing().deleteAllFromRealm();
        if (realmGet$tags() != null)
            realmGet$tags().deleteAllFromRealm();

        // UserAlbumInfo.cascadeDelete deletes the Plist rows in its list but not the album object,
        // so that row remains after this call.
        if (realmGet$album_photo() != null) {
            realmGet$album_photo().cascadeDelete();
        }
        // This row is deleted last. Once deleted, the object is invalid, and its realmGet$
        // accessors could no longer reach the children above.
        deleteFromRealm();
    }

    @Override
    public int realmGet$_id() {
        return this._id;
    }

    @Override
    public int realmGet$age() {
        return this.age;
    }

    @Override
    public int realmGet$audioRate() {
        return this.audioRate;
    }

    @Override
    public String realmGet$audioRateText() {
        return this.audioRateText;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public String realmGet$avatarL() {
        return this.avatarL;
    }

    @Override
    public String realmGet$avatar_video() {
        return this.avatar_video;
    }

    @Override
    public String realmGet$avatar_video_pictures() {
        return this.avatar_video_pictures;
    }

    @Override
    public String realmGet$birthday() {
        return this.birthday;
    }

    @Override
    public int realmGet$blocked() {
        return this.blocked;
    }

    @Override
    public UserLabelInfo realmGet$charm() {
        return this.charm;
    }

    @Override
    public String realmGet$chat_rate_text() {
        return this.chat_rate_text;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public String realmGet$club_freeze_action() {
        return this.club_freeze_action;
    }

    @Override
    public String realmGet$constellation() {
        return this.constellation;
    }

    @Override
    public String realmGet$distance() {
        return this.distance;
    }

    @Override
    public UserExtension realmGet$extension() {
        return this.extension;
    }

    @Override
    public int realmGet$gender() {
        return this.gender;
    }

    @Override
    public int realmGet$giftNum() {
        return this.giftNum;
    }

    @Override
    public RealmList<UserInfo_Growing> realmGet$growing() {
        return this.growing;
    }

    @Override
    public UserInfo_Guardian realmGet$guardian() {
        return this.guardian;
    }

    @Override
    public UserInfo_Guardstat realmGet$guardstat() {
        return this.guardstat;
    }

    @Override
    public String realmGet$index_say_hello() {
        return this.index_say_hello;
    }

    @Override
    public String realmGet$is_pay() {
        return this.is_pay;
    }

    @Override
    public int realmGet$is_pay_recent() {
        return this.is_pay_recent;
    }

    @Override
    public int realmGet$is_real_verifty() {
        return this.is_real_verifty;
    }

    @Override
    public String realmGet$is_upload_avatar() {
        return this.is_upload_avatar;
    }

    @Override
    public int realmGet$isfollowed() {
        return this.isfollowed;
    }

    @Override
    public String realmGet$lastlogin() {
        return this.lastlogin;
    }

    @Override
    public UserInfo_Live realmGet$live() {
        return this.live;
    }

    @Override
    public UserManagerInfo realmGet$management() {
        return this.management;
    }

    @Override
    public MedalsInfo realmGet$medals() {
        return this.medals;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public int realmGet$online() {
        return this.online;
    }

    @Override
    public int realmGet$open_party() {
        return this.open_party;
    }

    @Override
    public int realmGet$open_playlet() {
        return this.open_playlet;
    }

    @Override
    public int realmGet$open_voice() {
        return this.open_voice;
    }

    @Override
    public int realmGet$open_we_chat() {
        return this.open_we_chat;
    }

    @Override
    public RealmList<LabelInfo> realmGet$profile() {
        return this.profile;
    }

    @Override
    public int realmGet$setinfo() {
        return this.setinfo;
    }

    @Override
    public String realmGet$signtext() {
        return this.signtext;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public RealmList<IconInfo> realmGet$tags() {
        return this.tags;
    }

    @Override
    public RealmList<IconInfo> realmGet$tags_name() {
        return this.tags_name;
    }

    @Override
    public RealmList<IconInfo> realmGet$tags_top_right() {
        return this.tags_top_right;
    }

    @Override
    public RealmList<IconInfo> realmGet$tags_vips() {
        return this.tags_vips;
    }

    @Override
    public UserLabelInfo realmGet$tuhao() {
        return this.tuhao;
    }

    @Override
    public RealmList<UserTag> realmGet$user_tags() {
        return this.user_tags;
    }

    @Override
    public String realmGet$userid() {
        return this.userid;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public int realmGet$videoRate() {
        return this.videoRate;
    }

    @Override
    public String realmGet$videoRateText() {
        return this.videoRateText;
    }

    @Override
    public int realmGet$videoVerified() {
        return this.videoVerified;
    }

    @Override
    public int realmGet$videoVerifyTip() {
        return this.videoVerifyTip;
    }

    @Override
    public int realmGet$vip() {
        return this.vip;
    }

    @Override
    public RealmList<IconInfo> realmGet$vip_tag() {
        return this.vip_tag;
    }

    @Override
    public String realmGet$we_chat() {
        return this.we_chat;
    }

    @Override
    public String realmGet$we_chat_status() {
        return this.we_chat_status;
    }

    @Override
    public DynamicInfo realmGet$blog() {
        return this.blog;
    }

    @Override
    public UserAlbumInfo realmGet$album_photo() {
        return this.album_photo;
    }

    @Override
    public UserInfo_Guardian_Icon realmGet$guardian_icon_url() {
        return this.guardian_icon_url;
    }

    @Override
    public UserVerifyEntity realmGet$userVerifyEntity(){return userVerifyEntity;}

    @Override
    public RealmList<IconInfo> realmGet$call_tags() {
        return call_tags;
    }

    @Override
    public void realmSet$_id(int num) {
        this._id = num;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$audioRate(int audioRate) {
        this.audioRate = audioRate;
    }

    @Override
    public void realmSet$audioRateText(String audioRateText) {
        this.audioRateText = audioRateText;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$avatarL(String avatarL) {
        this.avatarL = avatarL;
    }

    @Override
    public void realmSet$avatar_video(String avatar_video) {
        this.avatar_video = avatar_video;
    }

    @Override
    public void realmSet$avatar_video_pictures(String avatar_video_pictures) {
        this.avatar_video_pictures = avatar_video_pictures;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$blocked(int blocked) {
        this.blocked = blocked;
    }

    @Override
    public void realmSet$chat_rate_text(String chat_rate_text) {
        this.chat_rate_text = chat_rate_text;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$constellation(String constellation) {
        this.constellation = constellation;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$extension(UserExtension extension) {
        this.extension = extension;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$giftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public void realmSet$growing(RealmList realmList) {
        this.growing = realmList;
    }

    @Override
    public void realmSet$index_say_hello(String index_say_hello) {
        this.index_say_hello = index_say_hello;
    }

    @Override
    public void realmSet$is_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    @Override
    public void realmSet$is_pay_recent(int is_pay_recent) {
        this.is_pay_recent = is_pay_recent;
    }

    @Override
    public void realmSet$is_real_verifty(int is_real_verifty) {
        this.is_real_verifty = is_real_verifty;
    }

    @Override
    public void realmSet$is_upload_avatar(String is_upload_avatar) {
        this.is_upload_avatar = is_upload_avatar;
    }

    @Override
    public void realmSet$isfollowed(int isfollowed) {
        this.isfollowed = isfollowed;
    }

    @Override
    public void realmSet$lastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    @Override
    public void realmSet$live(UserInfo_Live live) {
        this.live = live;
    }

    @Override
    public void realmSet$medals(MedalsInfo medals) {
        this.medals = medals;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$online(int online) {
        this.online = online;
    }

    @Override
    public void realmSet$open_party(int open_party) {
        this.open_party = open_party;
    }

    @Override
    public void realmSet$open_playlet(int open_playlet) {
        this.open_playlet = open_playlet;
    }

    @Override
    public void realmSet$open_voice(int open_voice) {
        this.open_voice = open_voice;
    }

    @Override
    public void realmSet$open_we_chat(int open_we_chat) {
        this.open_we_chat = open_we_chat;
    }

    @Override
    public void realmSet$profile(RealmList realmList) {
        this.profile = realmList;
    }

    @Override
    public void realmSet$setinfo(int setinfo) {
        this.setinfo = setinfo;
    }

    @Override
    public void realmSet$signtext(String signtext) {
        this.signtext = signtext;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$tags(RealmList realmList) {
        this.tags = realmList;
    }

    @Override
    public void realmSet$tags_name(RealmList realmList) {
        this.tags_name = realmList;
    }

    @Override
    public void realmSet$tags_top_right(RealmList realmList) {
        this.tags_top_right = realmList;
    }

    @Override
    public void realmSet$tags_vips(RealmList realmList) {
        this.tags_vips = realmList;
    }

    @Override
    public void realmSet$user_tags(RealmList realmList) {
        this.user_tags = realmList;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$videoRate(int videoRate) {
        this.videoRate = videoRate;
    }

    @Override
    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    @Override
    public void realmSet$videoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    @Override
    public void realmSet$videoVerifyTip(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    @Override
    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    @Override
    public void realmSet$vip_tag(RealmList realmList) {
        this.vip_tag = realmList;
    }

    @Override
    public void realmSet$we_chat(String we_chat) {
        this.we_chat = we_chat;
    }

    @Override
    public void realmSet$we_chat_status(String we_chat_status) {
        this.we_chat_status = we_chat_status;
    }

    @Override
    public void realmSet$blog(DynamicInfo dynamicEntity) {
        this.blog = dynamicEntity;
    }

    @Override
    public void realmSet$album_photo(UserAlbumInfo userAlbumInfo) {
        this.album_photo = userAlbumInfo;
    }

    @Override
    public void realmSet$guardian_icon_url(UserInfo_Guardian_Icon userInfo_Guardian_Icon) {
        this.guardian_icon_url = userInfo_Guardian_Icon;
    }

    @Override
    public void realmSet$userVerifyEntity(UserVerifyEntity userVerifyEntity) {
        this.userVerifyEntity = userVerifyEntity;
    }

    @Override
    public void realmSet$call_tags(RealmList<IconInfo> realmList) {
        this.call_tags = realmList;
    }

    @Override
    public void realmSet$charm(UserLabelInfo userLabelInfo) {
        this.charm = userLabelInfo;
    }

    @Override
    public void realmSet$club_freeze_action(String clubFreezeAction) {
        this.club_freeze_action = clubFreezeAction;
    }

    @Override
    public void realmSet$guardian(UserInfo_Guardian gainsGuardianIDEntity) {
        this.guardian = gainsGuardianIDEntity;
    }

    @Override
    public void realmSet$guardstat(UserInfo_Guardstat guardian_status_url) {
        this.guardstat = guardian_status_url;
    }

    @Override
    public void realmSet$management(UserManagerInfo userManagerInfo) {
        this.management = userManagerInfo;
    }

    @Override
    public void realmSet$tuhao(UserLabelInfo userLabelInfo) {
        this.tuhao = userLabelInfo;
    }


    /**
     * management is declared after the accessors; field order in the class does not change Gson's
     * mapping or the accessors.
     */
    @SerializedName("management")
    public UserManagerInfo management;

    /**
     * These getters call realmGet$ instead of reading the field. On a proxy subclass that
     * overrides the accessor, they return the stored value, not the plain Java field.
     */
    public String getCity() {
        return realmGet$city();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public int getAge() {
        return realmGet$age();
    }

    public String getSigntext() {
        return realmGet$signtext();
    }

    /**
     * Returns avatar, not avatarL.
     */
    public String getAvatar() {
        return realmGet$avatar();
    }
}
