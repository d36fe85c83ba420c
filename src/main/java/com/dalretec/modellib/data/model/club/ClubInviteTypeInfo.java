/*
 * Pairs an invite type code from Ext with a title; instances are built in code through the
 * constructor.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubInviteTypeInfo {
    @SerializedName("title") public String title;
    @SerializedName("type") public int type;

    /**
     * Type codes run from 1 to 3; only FOCUS and FANS have a fixed title constant.
     */
    public interface Ext{
        int SEARCH = 1;
        int FOCUS = 2;
        String FOCUS_TITLE = "关注";
        int FANS = 3;
        String FANS_TITLE = "粉丝";
    }

    public ClubInviteTypeInfo(int type,String title){
        this.type = type;
        this.title = title;
    }
}
