/*
 * Declares one realmGet$ and one realmSet$ method of matching type for each persisted field, for a
 * Realm proxy to implement. The field types mix strings, primitive ints and booleans, single
 * BlogLabelInfo links, lists of plain strings, and lists of linked IconInfo and BlogCommentInfo
 * objects.
 */
package io.realm;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;

public interface DynamicModelRealmProxyInterface {
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$vip();
    public void realmSet$vip(String value);
    /**
     * isfollowed is a primitive int, like gender, locked, praises, praised, shares and video_time,
     * so none of these can be null. views, comments and flowers are declared as String instead and
     * can hold null.
     */
    public int realmGet$isfollowed();
    public void realmSet$isfollowed(int value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$age();
    public void realmSet$age(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$lasttime();
    public void realmSet$lasttime(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * picturelist and master_map are lists of plain strings rather than links to other objects.
     */
    public RealmList<String> realmGet$picturelist();
    public void realmSet$picturelist(RealmList<String> value);
    public RealmList<String> realmGet$master_map();
    public void realmSet$master_map(RealmList<String> value);
    public int realmGet$locked();
    public void realmSet$locked(int value);
    /**
     * isAdd and isMoreOpen are the only boolean fields, and as primitives they have no null state.
     */
    public boolean realmGet$isAdd();
    public void realmSet$isAdd(boolean value);
    public boolean realmGet$isMoreOpen();
    public void realmSet$isMoreOpen(boolean value);
    /**
     * tuhao and charm each hold a single BlogLabelInfo link rather than a list, and a getter can
     * return null when no object is linked.
     */
    public BlogLabelInfo realmGet$tuhao();
    public void realmSet$tuhao(BlogLabelInfo value);
    public BlogLabelInfo realmGet$charm();
    public void realmSet$charm(BlogLabelInfo value);
    public String realmGet$blogid();
    public void realmSet$blogid(String value);
    public String realmGet$views();
    public void realmSet$views(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public int realmGet$praises();
    public void realmSet$praises(int value);
    public int realmGet$praised();
    public void realmSet$praised(int value);
    public String realmGet$flowers();
    public void realmSet$flowers(String value);
    public int realmGet$shares();
    public void realmSet$shares(int value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    /**
     * tags and blog_comment are lists of linked objects, holding IconInfo and BlogCommentInfo
     * entries respectively.
     */
    public RealmList<IconInfo> realmGet$tags();
    public void realmSet$tags(RealmList<IconInfo> value);
    public String realmGet$video_url();
    public void realmSet$video_url(String value);
    public String realmGet$videoRateText();
    public void realmSet$videoRateText(String value);
    public int realmGet$video_time();
    public void realmSet$video_time(int value);
    public RealmList<BlogCommentInfo> realmGet$blog_comment();
    public void realmSet$blog_comment(RealmList<BlogCommentInfo> value);
}
