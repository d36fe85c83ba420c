package com.ixdazo.niu.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.netease.nim.demo.NimSDKOptionConfig;

import java.io.File;

import app.nearby.presenter.LogUploadPresenter;
import app.rentania.view.FileView;
import app.util.ToastUtil;

/**
 * Uploads the NIM SDK log files (at most five per request) and stops when the upload is done.
 */
public class NimLogUploadService extends Service implements FileView {

    public LogUploadPresenter presenter;

    public static void start(Context context) {
        context.startService(new Intent(context, NimLogUploadService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new LogUploadPresenter();
        presenter.attachView(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command uploads the log directory under the app cache again;
        // START_NOT_STICKY means the system does not restart the service after killing it.
        presenter.uploadLogs(NimSDKOptionConfig.getAppCacheDir(this) + "/nim/log");
        return START_NOT_STICKY;
    }

    @Override
    public void showFiles(File[] files) {
        // Files found by the presenter are handed straight back to it for upload.
        presenter.uploadLogFiles(files);
    }

    /**
     * Each outcome (no files, success, or a message from the presenter) ends with stopSelf, so the
     * service does not linger.
     */
    @Override
    public void onFileError() {
        ToastUtil.showToastNoIcon("没有可上传的日志");
        stopSelf();
    }

    @Override
    public void onFilesCleared() {
        ToastUtil.showToastNoIcon("日志上传成功");
        stopSelf();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded for the case where onCreate did not get as far as creating the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
