/*
 * Plain Gson target, not a Realm object, for extra account data: several strings, one int counter
 * and a nested MyEarnInfo block of theme strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserExtInfo {

    @SerializedName("is_vip")
    public String is_vip;
    @SerializedName("gold_balance")
    public String gold_balance;
    @SerializedName("my_income")
    public MyEarnInfo myEarning;
    @SerializedName("my_say_hello_dot")
    public int my_say_hello_dot;
    @SerializedName("task_tip")
    public String task_tip;
    /**
     * The JSON key has_done_task fills taskCenterTip, so match server data by the annotation's
     * key, not by the field name.
     */
    @SerializedName("has_done_task")
    public String taskCenterTip;
    @SerializedName("callaccept")
    public String callaccept;

    public static class MyEarnInfo{
        @SerializedName("bg")
        public String bg;//背景地址
        @SerializedName("shell")
        public String shell;//贝壳主题色
        @SerializedName("evaluation")
        public String evaluation;//评估主体色
        @SerializedName("speed")
        public String speed;//贝壳获取速度主题色
        @SerializedName("icon")
        public String icon;//贝壳icon
    }
}
