package com.netease.nim.demo;

import android.content.Context;
import android.os.Environment;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // The SDK keeps its files in a "nim" folder under the cache directory.
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        return options;
    }

    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // External cache is used only when storage is mounted and the directory exists. A
            // failure, such as getCanonicalPath throwing, falls back to a folder named after the
            // package inside internal cache.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (storageRootPath == null) {
            storageRootPath = new File(context.getCacheDir(), context.getPackageName()).getAbsolutePath();
        }
        return storageRootPath;
    }
}
