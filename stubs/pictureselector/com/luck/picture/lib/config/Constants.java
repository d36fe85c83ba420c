// Stand-in for PictureSelector 2.2.x-fork's config.Constants (not served on Maven Central): the folder where picked, cropped and compressed media copies go.
package com.luck.picture.lib.config;

import android.os.Environment;

import java.io.File;

public final class Constants {
    public static String getBaseFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "PictureSelector");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath() + File.separator;
    }
}
