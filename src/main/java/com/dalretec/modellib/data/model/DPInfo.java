package com.dalretec.modellib.data.model;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Description of this device, sent encrypted as the udid of login calls and with the device init
 * call. The v2 form adds the manufacturer and language.
 */
public class DPInfo {
    @SerializedName("brand")
    public String brand;
    @SerializedName("model")
    public String model;
    @SerializedName("os")
    public String os;
    @SerializedName("manufacturer")
    public String manufacturer;
    @SerializedName("lang")
    public String lang;

    /**
     * Sets brand, model and OS release only; manufacturer and lang stay null.
     */
    public static DPInfo newInstance() {
        DPInfo info = new DPInfo();
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.os = Build.VERSION.RELEASE;
        return info;
    }

    /**
     * Builds on newInstance, adding the manufacturer and the language code, e.g. "en" or "zh".
     */
    public static DPInfo newInstance_v2() {
        DPInfo info = newInstance();
        info.manufacturer = Build.MANUFACTURER;
        info.lang = Locale.getDefault().getLanguage();
        return info;
    }
}
