/*
 * Gson container for a search response: the main Friend results, a separate top list, one floating
 * ad and a banner list. Any key missing from the JSON leaves its field null.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.FloatAdInfo;
import com.dalretec.modellib.data.model.Friend;

import java.util.List;

public class SearchData {

    @SerializedName("search")
    public List<Friend> searchResult;
    @SerializedName("searchTop")
    public List<Friend> topResult;
    @SerializedName("float_ad")
    public FloatAdInfo floatAdInfo;
    @SerializedName("banner")
    public List<BannerInfo> banner;
}
