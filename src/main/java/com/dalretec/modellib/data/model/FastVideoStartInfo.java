/*
 * Gson holder for a data object whose fee_rate number is read into the int feeRate, which is 0
 * when absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class FastVideoStartInfo {
    /**
     * data : {"fee_rate":15}
     */

    @SerializedName("data")
    public FreeRateInfo data;

    public class FreeRateInfo {
        @SerializedName("fee_rate")
        public int feeRate;
    }
}
