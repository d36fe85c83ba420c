/*
 * Gson target whose connect_id key becomes linkId, the id returned for a connection.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubLinkResult {
    @SerializedName("connect_id") public String linkId;
}
