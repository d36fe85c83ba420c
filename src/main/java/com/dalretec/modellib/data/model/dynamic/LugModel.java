/*
 * Plain Gson data holder for one party record: cover and background pictures, times, place,
 * limits, review state and creator. Every field is a String, including times, counts, flags and
 * ids, so callers must parse them themselves and handle null when a key is missing from the JSON.
 * Unlike the other models in this package, it is neither a RealmObject nor Serializable, so it
 * cannot be stored in Realm directly.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class LugModel {
    @SerializedName("party_cover_pic")
    public String party_cover_pic;
    @SerializedName("id")
    public String id;
    @SerializedName("party_bg_pic")
    public String party_bg_pic;
    @SerializedName("party_start_time")
    public String party_start_time;
    @SerializedName("party_desc")
    public String party_desc;
    /**
     * is_hidden and is_cancel arrive as strings, so any check compares text instead of testing a
     * boolean; the same holds for party_examine_status and is_hotel_air_ticket.
     */
    @SerializedName("is_hidden")
    public String is_hidden;
    @SerializedName("updated_at")
    public String updated_at;
    @SerializedName("party_limit_num")
    public String party_limit_num;
    @SerializedName("party_city")
    public String party_city;
    @SerializedName("party_examine_time")
    public String party_examine_time;
    @SerializedName("created_at")
    public String created_at;
    @SerializedName("is_cancel")
    public String is_cancel;
    @SerializedName("party_title")
    public String party_title;
    @SerializedName("party_enroll_num")
    public String party_enroll_num;
    @SerializedName("party_address")
    public String party_address;
    @SerializedName("party_end_time")
    public String party_end_time;
    @SerializedName("party_tags")
    public String party_tags;
    @SerializedName("is_hotel_air_ticket")
    public String is_hotel_air_ticket;
    @SerializedName("party_create_user_id")
    public String party_create_user_id;
    @SerializedName("party_pay")
    public String party_pay;
    @SerializedName("hit")
    public String hit;
    @SerializedName("party_examine_person")
    public String party_examine_person;
    @SerializedName("party_examine_status")
    public String party_examine_status;
}
