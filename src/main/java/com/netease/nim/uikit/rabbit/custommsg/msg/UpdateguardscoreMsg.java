/*
 * Gson-mapped custom message with the type tag "updateguardscore" that holds a userid string and
 * an integer guardscore.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateguardscoreMsg extends BaseCustomMsg{

    @SerializedName("userid")
    public String userid;
    @SerializedName("guardscore")
    public int guardscore;

    public UpdateguardscoreMsg(){
        super("updateguardscore");
    }

    /**
     * Debug text built from both fields, for example UpdateguardscoreMsg{userid='7',
     * guardscore=3}. A null userid prints as 'null'.
     */
    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
                "userid='" + userid + '\'' +
                ", guardscore=" + guardscore +
                '}';
    }
}
