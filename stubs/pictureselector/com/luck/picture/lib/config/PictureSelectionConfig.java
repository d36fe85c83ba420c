// Stand-in for PictureSelector 2.2.x-fork's PictureSelectionConfig (not served on Maven Central): what the open selection asked for (count, crop, compress).
package com.luck.picture.lib.config;

import android.content.Context;

public final class PictureSelectionConfig {
    public static Context context;
    public static int maxSelectNum = 1;
    public static boolean enableCrop = false;
    public static boolean isCompress = false;
}
