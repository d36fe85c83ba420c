/*
 * Pairs a filter type with a selection flag, read by Gson from the JSON keys name and selected.
 */
package d.b0.a.model;

import com.google.gson.annotations.SerializedName;
import com.xing.record.gpufilter.helper.MagicFilterType;

public class FilterOption {
    @SerializedName("name")
    public MagicFilterType filterType;
    @SerializedName("selected")
    public boolean selected;
}
