/*
 * Video mode choice nested under livemode_lower in the config object.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmObject;

/**
 * 游戏谈一谈模式内的二级分支直播 （两个 模式）
 */
public class InitConfig_Config_LiveModeSecondary extends RealmObject implements CascadeDelete {

    @SerializedName("video")
    public String videoMode;//视频直播模式:游戏谈一谈 geme(sdk) alive(云视讯) TXLivePlayer（腾讯云），若无此标签则默认为alive

    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

}
