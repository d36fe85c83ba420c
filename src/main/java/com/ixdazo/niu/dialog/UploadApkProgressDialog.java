/*
 * Shows the download progress of an app upgrade in a dialog and lets the user install the file
 * once the download is complete. init registers the dialog as DownLoadUtil's progress listener,
 * starts the download, and then sets the cancel controls according to whether the upgrade is
 * forced. Progress callbacks update the bar and the text. At 100 or above they set downloaded,
 * which switches the confirm button from opening the home screen to installing the APK. Dismissal
 * reports result code 104 to resultListener.
 */
package com.ixdazo.niu.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixdazo.niu.download.DownFileService;
import com.ixdazo.niu.download.utils.DownLoadUtil;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;

import app.base.AppHolder;

public class UploadApkProgressDialog extends BaseDialogFragment implements DownFileService.ProgressListener {
    /**
     * Must be assigned before init runs, because init reads the download address and the upgrade
     * level from it.
     */
    public InitConfig_Upgrade upgradeInfo;
    public boolean forceUpgrade = false;
    public boolean downloaded = false;

    @BindView(R.id.cancel_tv) public TextView cancel_tv;
    @BindView(R.id.sure_tv) public TextView sure_tv;
    @BindView(R.id.cancel_view) public View cancel_view;
    @BindView(R.id.progress_bar) public ProgressBar progress_bar;
    @BindView(R.id.progress_tv) public TextView progress_tv;

    @Override
    public int getLayoutID() {
        return 2131493098;
    }

    @Override
    public void init() {
        // The listener is attached before startInstall so that progress callbacks from this
        // download reach onProgress.
        DownLoadUtil.instance.setOutSideProgressListener(this).startInstall(AppHolder.getContext(), upgradeInfo.realmGet$download());
        // An upgrade value of 2 marks a forced upgrade: the dialog becomes non-cancelable, and the
        // cancel button and its view are hidden.
        forceUpgrade = upgradeInfo.realmGet$upgrade() == 2;
        setCancelable(!forceUpgrade);
        cancel_tv.setVisibility(forceUpgrade ? View.GONE : View.VISIBLE);
        cancel_view.setVisibility(forceUpgrade ? View.GONE : View.VISIBLE);
        progress_bar.setMax(100);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until progress reaches 100, the confirm button sends the user to the launcher
                // instead of installing.
                if (downloaded){
                    DownLoadUtil.instance.installAPK(getContext());
                }else {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean cancelOutside() {
        return !forceUpgrade;
    }

    @Override
    public void onProgress(final int progress) {
        progress_bar.setProgress(progress);
        // The text update is posted to the view's queue, so it runs on the thread that owns
        // progress_tv.
        progress_tv.post(new Runnable() {
            @Override
            public void run() {
                progress_tv.setText(progress + "%");
                if(progress >= 100){
                    progress_tv.setText("下载完成");
                    sure_tv.setText("点击安装");
                    downloaded = true;
                }
            }
        });
        
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(resultListener !=null){
            resultListener.onDialogResult(104, null);
        }
        super.onDismiss(dialog);
    }
}
