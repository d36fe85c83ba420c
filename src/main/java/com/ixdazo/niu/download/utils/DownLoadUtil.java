package com.ixdazo.niu.download.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.ixdazo.niu.download.DownFileService;

import java.io.File;

/**
 * Starts the APK download, forwards its progress to the dialog that asked, and opens the system
 * installer on the finished file.
 */
public class DownLoadUtil {

    public static final DownLoadUtil instance = new DownLoadUtil();
    public static final String APK_NAME = "upgrade.apk";

    /**
     * Holds one listener; setting a new one replaces the old. It is called on the download thread.
     */
    public DownFileService.ProgressListener outSideProgressListener;

    public DownLoadUtil setOutSideProgressListener(DownFileService.ProgressListener listener) {
        this.outSideProgressListener = listener;
        return this;
    }

    /**
     * Uses the external app files directory if one is available, else internal files, and creates
     * the apk directory if it is missing.
     */
    public File getApkFile(Context context) {
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, APK_NAME);
    }

    public void startInstall(Context context, String url) {
        context.startService(new Intent(context, DownFileService.class).putExtra(DownFileService.EXTRA_URL, url));
    }

    public void notifyProgress(int progress) {
        // Read once into a local, so a listener cleared meanwhile isn't called as null.
        DownFileService.ProgressListener listener = outSideProgressListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    public void installAPK(Context context) {
        File apk = getApkFile(context);
        // Does nothing when no finished APK is present.
        if (!apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed when context isn't an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
