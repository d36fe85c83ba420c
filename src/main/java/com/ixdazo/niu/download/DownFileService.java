package com.ixdazo.niu.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.ixdazo.niu.download.utils.DownLoadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the upgrade APK (extra "url") into the app's files and reports the percentage to
 * DownLoadUtil, which hands it to the progress dialog.
 */
public class DownFileService extends Service {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public static final String EXTRA_URL = "url";

    public Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        // A missing url is ignored, and so is a second start while a download is running.
        // START_NOT_STICKY keeps the system from restarting the service after it is killed.
        if (TextUtils.isEmpty(url) || (worker != null && worker.isAlive())) {
            return START_NOT_STICKY;
        }
        final File target = DownLoadUtil.instance.getApkFile(this);
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, target);
                // The service stops itself once the worker ends, whether or not the download
                // succeeded.
                stopSelf();
            }
        });
        worker.start();
        return START_NOT_STICKY;
    }

    /**
     * Runs on the worker thread, so progress reaches DownLoadUtil's listener off the main thread.
     */
    public final void download(String url, File target) {
        DownLoadBean bean = new DownLoadBean();
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                return;
            }
            bean.setTotalBytes(body.contentLength());
            // Writes to a .tmp file first, so upgrade.apk appears only after a complete download
            // is renamed into place.
            File temp = new File(target.getPath() + ".tmp");
            InputStream in = body.byteStream();
            FileOutputStream out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int read;
            int lastProgress = -1;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                bean.setDownloadedBytes(bean.getDownloadedBytes() + read);
                // Scaled to 99 so that 100 is sent only after the rename. For example, 5 MB of 10
                // MB gives 49, and an unknown length (-1) stays at 0.
                int progress = bean.getTotalBytes() > 0 ? (int) (bean.getDownloadedBytes() * 99 / bean.getTotalBytes()) : 0;
                // Reports only when the percentage changes, not on every 8 KB buffer.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    DownLoadUtil.instance.notifyProgress(progress);
                }
            }
            out.close();
            in.close();
            response.close();
            if (target.exists()) {
                target.delete();
            }
            // 100 is sent only here; a download that fails never reports it.
            if (temp.renameTo(target)) {
                bean.setState(1);
                DownLoadUtil.instance.notifyProgress(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
