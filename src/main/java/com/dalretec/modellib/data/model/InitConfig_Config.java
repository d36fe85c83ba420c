package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Owns the pron object, which is deleted along with this one.
 */
public class InitConfig_Config extends RealmObject implements CascadeDelete {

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

    /**
     * Only pron is deleted here; other linked objects such as prop_mall, luckymarry, party_gift
     * and LiveSecondaryMode stay stored after this row is removed.
     */
    @Override
    public void cascadeDelete() {
        // Deleted before this row, since pron cannot be read once this object has been deleted.
        if (pron != null) {
            pron.deleteFromRealm();
        }
        deleteFromRealm();
    }

    public int realmGet$limited() {
        return limited;
    }

    public Prop_Mall realmGet$prop_mall() {
        return prop_mall;
    }

    public InitConfig_Config_Pron realmGet$pron() {
        return pron;
    }
}
