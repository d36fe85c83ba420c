/*
 * Declares the accessor contract for one stored user record. Each persisted field gets a realmGet$
 * and a realmSet$ method with the same name suffix and the same Java type, so reads and writes go
 * through these pairs rather than through direct field access. Scalar fields are int or String, a
 * single nested record is typed as its model class, and to-many relations are RealmList values. No
 * call order is required between methods, and each pair names only its own field.
 */
package io.realm;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.UserAlbumInfo;
import com.dalretec.modellib.data.model.UserExtension;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.UserInfo_Guardian;
import com.dalretec.modellib.data.model.UserInfo_Guardian_Icon;
import com.dalretec.modellib.data.model.UserInfo_Guardstat;
import com.dalretec.modellib.data.model.UserInfo_Live;
import com.dalretec.modellib.data.model.UserLabelInfo;
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.UserTag;
import com.dalretec.modellib.data.model.UserVerifyEntity;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;

public interface UserInfoRealmProxyInterface {
    /**
     * _id is a primitive int, so its getter cannot report an absent value; callers always receive
     * a number.
     */
    public int realmGet$_id();
    public void realmSet$_id(int value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$avatar_video();
    public void realmSet$avatar_video(String value);
    public String realmGet$avatar_video_pictures();
    public void realmSet$avatar_video_pictures(String value);
    public String realmGet$avatarL();
    public void realmSet$avatarL(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$signtext();
    public void realmSet$signtext(String value);
    public String realmGet$lastlogin();
    public void realmSet$lastlogin(String value);
    public int realmGet$online();
    public void realmSet$online(int value);
    public String realmGet$we_chat();
    public void realmSet$we_chat(String value);
    /**
     * Single-object fields such as this one take a reference type, so unlike the int fields a null
     * value can be passed and returned.
     */
    public UserAlbumInfo realmGet$album_photo();
    public void realmSet$album_photo(UserAlbumInfo value);
    /**
     * To-many relations are typed as RealmList, Realm's own list class, so callers get and supply
     * that type rather than a plain java.util.List.
     */
    public RealmList<UserTag> realmGet$user_tags();
    public void realmSet$user_tags(RealmList<UserTag> value);
    public MedalsInfo realmGet$medals();
    public void realmSet$medals(MedalsInfo value);
    public String realmGet$club_freeze_action();
    public void realmSet$club_freeze_action(String value);
    public DynamicInfo realmGet$blog();
    public void realmSet$blog(DynamicInfo value);
    /**
     * is_pay is declared as String while the similarly named is_pay_recent is int, so comparisons
     * must use the type each pair declares rather than assume the two match.
     */
    public String realmGet$is_pay();
    public void realmSet$is_pay(String value);
    public int realmGet$is_pay_recent();
    public void realmSet$is_pay_recent(int value);
    public int realmGet$blocked();
    public void realmSet$blocked(int value);
    public int realmGet$videoVerified();
    public void realmSet$videoVerified(int value);
    public int realmGet$vip();
    public void realmSet$vip(int value);
    /**
     * audioRate is an int and audioRateText is a separate String pair, and videoRate follows the
     * same split; updating one member of a pair through these methods does not touch the other.
     */
    public int realmGet$audioRate();
    public void realmSet$audioRate(int value);
    public String realmGet$audioRateText();
    public void realmSet$audioRateText(String value);
    public int realmGet$videoRate();
    public void realmSet$videoRate(int value);
    public String realmGet$videoRateText();
    public void realmSet$videoRateText(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$constellation();
    public void realmSet$constellation(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public int realmGet$age();
    public void realmSet$age(int value);
    /**
     * distance is a String rather than a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    public String realmGet$distance();
    public void realmSet$distance(String value);
    public String realmGet$chat_rate_text();
    public void realmSet$chat_rate_text(String value);
    public String realmGet$index_say_hello();
    public void realmSet$index_say_hello(String value);
    public String realmGet$is_upload_avatar();
    public void realmSet$is_upload_avatar(String value);
    public int realmGet$isfollowed();
    public void realmSet$isfollowed(int value);
    public int realmGet$setinfo();
    public void realmSet$setinfo(int value);
    public int realmGet$videoVerifyTip();
    public void realmSet$videoVerifyTip(int value);
    public int realmGet$open_we_chat();
    public void realmSet$open_we_chat(int value);
    public String realmGet$we_chat_status();
    public void realmSet$we_chat_status(String value);
    public int realmGet$is_real_verifty();
    public void realmSet$is_real_verifty(int value);
    public int realmGet$giftNum();
    public void realmSet$giftNum(int value);
    /**
     * Elements of this list use the accessors declared in UserInfo_GrowingRealmProxyInterface.
     */
    public RealmList<UserInfo_Growing> realmGet$growing();
    public void realmSet$growing(RealmList<UserInfo_Growing> value);
    public UserInfo_Guardstat realmGet$guardstat();
    public void realmSet$guardstat(UserInfo_Guardstat value);
    /**
     * Despite the _url suffix, this field holds a UserInfo_Guardian_Icon object, not a String; the
     * same type is also reachable through guardian, whose icon accessor is declared in
     * UserInfo_GuardianRealmProxyInterface.
     */
    public UserInfo_Guardian_Icon realmGet$guardian_icon_url();
    public void realmSet$guardian_icon_url(UserInfo_Guardian_Icon value);
    public UserInfo_Guardian realmGet$guardian();
    public void realmSet$guardian(UserInfo_Guardian value);
    public UserVerifyEntity realmGet$userVerifyEntity();
    public void realmSet$userVerifyEntity(UserVerifyEntity value);
    public int realmGet$open_playlet();
    public void realmSet$open_playlet(int value);
    public RealmList<LabelInfo> realmGet$profile();
    public void realmSet$profile(RealmList<LabelInfo> value);
    /**
     * tuhao and charm share the UserLabelInfo type but are two independent accessor pairs, each
     * naming its own field.
     */
    public UserLabelInfo realmGet$tuhao();
    public void realmSet$tuhao(UserLabelInfo value);
    public UserLabelInfo realmGet$charm();
    public void realmSet$charm(UserLabelInfo value);
    public UserInfo_Live realmGet$live();
    public void realmSet$live(UserInfo_Live value);
    /**
     * The six pairs from tags through vip_tag all hold RealmList<IconInfo>; they share an element
     * type but each names its own list, and vip_tag is a list even though its name is singular.
     */
    public RealmList<IconInfo> realmGet$tags();
    public void realmSet$tags(RealmList<IconInfo> value);
    public RealmList<IconInfo> realmGet$tags_vips();
    public void realmSet$tags_vips(RealmList<IconInfo> value);
    public RealmList<IconInfo> realmGet$tags_top_right();
    public void realmSet$tags_top_right(RealmList<IconInfo> value);
    public RealmList<IconInfo> realmGet$tags_name();
    public void realmSet$tags_name(RealmList<IconInfo> value);
    public RealmList<IconInfo> realmGet$call_tags();
    public void realmSet$call_tags(RealmList<IconInfo> value);
    public RealmList<IconInfo> realmGet$vip_tag();
    public void realmSet$vip_tag(RealmList<IconInfo> value);
    public UserManagerInfo realmGet$management();
    public void realmSet$management(UserManagerInfo value);
    public UserExtension realmGet$extension();
    public void realmSet$extension(UserExtension value);
    /**
     * open_party and open_voice, like open_playlet and open_we_chat, are declared as int rather
     * than boolean, so callers compare them as numbers.
     */
    public int realmGet$open_party();
    public void realmSet$open_party(int value);
    public int realmGet$open_voice();
    public void realmSet$open_voice(int value);
}
