/*
 * Builds a cache directory path string and creates nothing on disk. When external storage is
 * mounted it prefers the app's external cache dir. Otherwise it falls back to a data/rabbit folder
 * under the external storage root or under the internal cache dir.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class CacheDirs {
    // 检查sd卡是否存在
    public static boolean isExternalStorageMounted() {
        // Only the exact MEDIA_MOUNTED state counts, so read-only media returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取缓存区域路径
     */
    public static String getCacheDirPath(Context context, String name) {
        if (CacheDirs.isExternalStorageMounted()) {
            File file;
            if (context != null && (file = context.getExternalCacheDir()) != null) {
                // In this branch a null or empty name becomes rCache, and no trailing separator is
                // added; the fallback branches end with a separator.
                return file.getAbsolutePath() + File.separator + (TextUtils.isEmpty(name) ? "rCache" : name);
            } else {
                if (name == null) {
                    return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "data/rabbit" + File.separator;
                }
                return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "data/rabbit" + File.separator + name + File.separator;
            }
        } else {
            if (name == null) {
                return context.getCacheDir().getAbsolutePath() + File.separator + "data/rabbit" + File.separator;
            }
            return context.getCacheDir().getAbsolutePath() + File.separator + "data/rabbit" + File.separator + name + File.separator;
        }
    }
}
