/*
 * Wraps the list of notice items that Gson reads from the JSON key "data".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class NoticeTask {
    @SerializedName("data")
   public RealmList<NoticeTaskData> noticeTaskData;
}
