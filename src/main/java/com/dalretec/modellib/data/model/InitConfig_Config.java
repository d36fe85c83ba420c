/*
 * Nested "config" object of the startup configuration. It holds feature switches and settings:
 * live streaming mode, video capture parameters, party gifts, the prop mall and quick-chat display
 * flags. InitConfig.cascadeDelete calls cascadeDelete here, which removes pron together with this
 * row. The realmSet$ methods are plain field setters.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmList;
import io.realm.RealmObject;

public class InitConfig_Config extends RealmObject implements CascadeDelete {

    /**
     * Integer read from "limited"; its meaning comes from the server.
     */
    @SerializedName("limited")
    public int limited;
    @SerializedName("qq")
    public String qq;
    @SerializedName("liveshow")
    public int liveshow;//直播自拍    int 0=关闭 1=打开
    @SerializedName("message_top_menu")
    public ZXTeam message_top_menu; //开启
    @SerializedName("sayhelloimg")
    public int sayhelloimg;

    @SerializedName("prop_mall")
    public Prop_Mall prop_mall;//商店
    @SerializedName("pron")
    public InitConfig_Config_Pron pron;
    @SerializedName("luckymarry")
    public Luckymarry luckymarry;
    @SerializedName("party_gift")
    public RealmList<PartyGiftInfo> party_gift;
    @SerializedName("party_status")
    public int party_status;//开启

    @SerializedName("fullscreen_time")
    public int fullscreen_time;//游戏谈一谈消息更新时间间隔
    @SerializedName("livemode")
    public String livemode;//直播方式 geme(sdk) alive(云视讯) TXLivePlayer（腾讯云）

    @SerializedName("livemode_lower")
    public InitConfig_Config_LiveModeSecondary LiveSecondaryMode;

    @SerializedName("supeishow")
    public String rentaNiaShow;//快捷聊天Av页面展示:0不展示，1展示
    @SerializedName("supei_free_pop")
    public String rentaNiaTips;

    @Override
    public void cascadeDelete() {
        if (pron != null) {
            pron.deleteFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Getters return the public fields unchanged.
     */
    public int realmGet$limited() {
        return limited;
    }

    public Prop_Mall realmGet$prop_mall() {
        return prop_mall;
    }

    public InitConfig_Config_Pron realmGet$pron() {
        return pron;
    }

    public RealmList<PartyGiftInfo> realmGet$party_gift() {
        return party_gift;
    }

    /**
     * Setters assign the public fields unchanged, in Realm's realmSet$ naming style.
     */
    public void realmSet$LiveSecondaryMode(InitConfig_Config_LiveModeSecondary LiveSecondaryMode) {
        this.LiveSecondaryMode = LiveSecondaryMode;
    }

    public void realmSet$fullscreen_time(int fullscreen_time) {
        this.fullscreen_time = fullscreen_time;
    }

    public void realmSet$limited(int limited) {
        this.limited = limited;
    }

    public void realmSet$livemode(String livemode) {
        this.livemode = livemode;
    }

    public void realmSet$liveshow(int liveshow) {
        this.liveshow = liveshow;
    }

    public void realmSet$luckymarry(Luckymarry luckymarry) {
        this.luckymarry = luckymarry;
    }

    public void realmSet$message_top_menu(ZXTeam message_top_menu) {
        this.message_top_menu = message_top_menu;
    }

    public void realmSet$party_gift(RealmList<PartyGiftInfo> party_gift) {
        this.party_gift = party_gift;
    }

    public void realmSet$party_status(int party_status) {
        this.party_status = party_status;
    }

    public void realmSet$pron(InitConfig_Config_Pron pron) {
        this.pron = pron;
    }

    public void realmSet$prop_mall(Prop_Mall prop_mall) {
        this.prop_mall = prop_mall;
    }

    public void realmSet$qq(String qq) {
        this.qq = qq;
    }

    public void realmSet$rentaNiaShow(String rentaNiaShow) {
        this.rentaNiaShow = rentaNiaShow;
    }

    public void realmSet$rentaNiaTips(String rentaNiaTips) {
        this.rentaNiaTips = rentaNiaTips;
    }

    public void realmSet$sayhelloimg(int sayhelloimg) {
        this.sayhelloimg = sayhelloimg;
    }
}
