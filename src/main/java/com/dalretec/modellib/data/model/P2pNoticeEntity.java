/*
 * A text notice with an id and a title, which exposes the title through the TextNoticeEntity
 * interface.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class P2pNoticeEntity implements TextNoticeEntity {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;

    @Override
    public String getTitle() {
        return title;
    }

}
