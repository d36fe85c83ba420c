/*
 * Holds the app's startup configuration: channel settings, the upgrade prompt, tab lists, pay
 * modes, recharge products and icons. Gson fills it from JSON and Realm stores it. The no-arg
 * constructor fixes the primary key at 1. getIcons turns the Gson-only icons map into a stored
 * list of InitConfig_Icon and hands that list to IconsUtil. cascadeDelete removes the linked child
 * rows first and then the object itself.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;
import com.dalretec.modellib.util.IconsUtil;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

/**
 * 渠道配置，版本升级提示
 */
public class InitConfig extends RealmObject implements CascadeDelete {
    /**
     * Primary key, set to 1 by the constructor, so every instance built that way shares the same
     * key value.
     */
    @PrimaryKey
    public int _id;//必须是1
    @SerializedName("config")
    public InitConfig_Config config;
    @SerializedName("ext_info")
    public InitConfig_ExtInfo ext_info;
    @SerializedName("upgrade")
    public InitConfig_Upgrade upgrade;
    @SerializedName("chat_notice")
    public String chat_notice;
    @SerializedName("beauty")
    public InitConfig_Beauty beauty;
    @SerializedName("get_my_menulist")
    public RealmList<MenuEntity> get_my_menulist;//我的里面的菜单栏
    @SerializedName("hometab")
    public RealmList<InitConfig_Tab> hometab;
    @SerializedName("hotcellbutton")
    public RealmList<String> hotcellbutton;
    @SerializedName("blogtab")
    public RealmList<InitConfig_Tab> blogtab;
    @SerializedName("livetab")
    public RealmList<InitConfig_Tab> livetab;
    @SerializedName("liveshowtab")
    public RealmList<InitConfig_Tab> liveshowtab;
    @SerializedName("sys_notice")
    public NoticeConfig sys_notice;
    /**
     * String flag compared as text, so "0" and "1" are the meaningful values rather than integers.
     */
    @SerializedName("is_frist_pay")//是否弹出支付80%的框  0=> 不用,1=>要
    public String is_frist_pay;

    @SerializedName("paymode")//支付列表
    public RealmList<PayListBean> paymode;

    @SerializedName("hangup_not_income")//是否开启挂机
    public String hangup_not_income;

    @SerializedName("face_analyze")//面相  是否显示鉴一鉴
    public String face_analyze;

    @SerializedName("prize_url")
    public String prize_url;
    @SerializedName("chat_btn")//半屏模式下，私信聊天界面的按钮 1互动模式 2进入直播间
    public String chat_btn;
    @SerializedName("is_open_club")//半屏模式下，是否开启用户圈模块
    public String is_open_club;

    @SerializedName("is_open_fishing") //直播间刷卡 金管家 1-开启 2-关闭
    public String is_open_fishing;

    @SerializedName("fishing_url") //直播间刷卡 金管家 地址
    public String fishing_url;

    /**
     * Stored form of the icons map; it is built in getIcons rather than read from a JSON key of
     * its own.
     */
    @Expose(serialize = false, deserialize = false)
    public RealmList<InitConfig_Icon> initConfigIcons;

    @SerializedName("products") //充值配置  @which Fans, Hearts, battery,diamond
    public RealmList<GoodsListBean> products;


    @Override
    public void cascadeDelete() {
        if (config != null) {
            config.cascadeDelete();
        }
        if (hometab != null) {
            hometab.deleteAllFromRealm();
        }
        if (products != null) {
            products.deleteAllFromRealm();
        }
        if (hotcellbutton != null) {
            hotcellbutton.deleteAllFromRealm();
        }
        if (initConfigIcons != null) {
            // Each icon first deletes its own IconInfo, then deleteAllFromRealm removes the
            // InitConfig_Icon rows themselves.
            for (InitConfig_Icon icon : initConfigIcons) {
                icon.cascadeDelete();
            }
            initConfigIcons.deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Builds the list only once: when initConfigIcons is still null and icons holds entries. For
     * example, a map {"a": x, "b": y} becomes two InitConfig_Icon items in the map's iteration
     * order. Later calls reuse the existing list. If both are empty, null is passed on to
     * IconsUtil and returned.
     */
    public RealmList<InitConfig_Icon> getIcons() {
        if (initConfigIcons == null && icons != null && !icons.isEmpty()) {
            initConfigIcons = new RealmList<>();
            for (Map.Entry<String, IconInfo> entry: icons.entrySet()) {
                initConfigIcons.add(new InitConfig_Icon(entry.getKey(), entry.getValue()));
            }
        }
        IconsUtil.getInstance().setIcons(initConfigIcons);//设置，内部会去处理，通过关键字匹配单个的value
        return initConfigIcons;
    }

    @SerializedName("icons")
    @Ignore
    public Map<String, IconInfo> icons;

    /**
     * Gson uses this no-arg constructor when one exists. A JSON body that omits _id or
     * get_my_menulist keeps the key 1 and an empty, non-null menu list.
     */
    public InitConfig() {
        _id = 1;
        get_my_menulist = new RealmList<>();
    }

    /**
     * Accessors in Realm's realmGet$ and realmSet$ naming style; they read or write the public
     * field directly.
     */
    public int realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(int _id) {
        this._id = _id;
    }

    public InitConfig_Config realmGet$config() {
        return config;
    }

    public InitConfig_Upgrade realmGet$upgrade() {
        return upgrade;
    }

    public void realmSet$upgrade(InitConfig_Upgrade upgrade) {
        this.upgrade = upgrade;
    }

    public InitConfig_Beauty realmGet$beauty() {
        return beauty;
    }

    public RealmList<InitConfig_Tab> realmGet$hometab() {
        return hometab;
    }

    public RealmList<InitConfig_Tab> realmGet$blogtab() {
        return blogtab;
    }

    public String realmGet$is_frist_pay() {
        return is_frist_pay;
    }

    public void realmSet$is_frist_pay(String is_frist_pay) {
        this.is_frist_pay = is_frist_pay;
    }

    public RealmList<PayListBean> realmGet$paymode() {
        return paymode;
    }

    public String realmGet$prize_url() {
        return prize_url;
    }

    public String realmGet$is_open_fishing() {
        return is_open_fishing;
    }

    public RealmList<GoodsListBean> realmGet$products() {
        return products;
    }
}
