/*
 * Shows an app-upgrade prompt filled from InitConfig_Upgrade: a title, a description, a dismiss
 * button and a download option. setUpgradeInfo treats an upgrade value of 2 as forced. A forced
 * upgrade makes the dialog non-cancelable, ignores outside touches and hides the dismiss button.
 * Tapping the option opens the download link with an ACTION_VIEW intent and sets downloadClicked.
 * downloadClicked stops onDismiss from reporting code 104; any other way of closing reports 104.
 */
package com.ixdazo.niu.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;

public class UpdateApkDialog extends BaseDialogFragment {
    @BindView(com.open.ad.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(com.netease.nim.demo.R.id.tv_dismiss)
    public Button tvDismiss;
    public boolean forceUpgrade = false;
    public InitConfig_Upgrade upgradeInfo;
    public boolean downloadClicked;

    /**
     * upgradeInfo must be non-null, since its upgrade value is read at once. Call this before
     * showing, so init and cancelOutside see the final forceUpgrade.
     */
    public UpdateApkDialog setUpgradeInfo(InitConfig_Upgrade upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        forceUpgrade = upgradeInfo.realmGet$upgrade() == 2;
        setCancelable(!forceUpgrade);
        return this;
    }

    @Override
    public int getDialogWidth() {
        // As wide as its layout (300dp): a wrap-content window cuts its words and buttons off.
        return app.util.ScreenUtil.dpToPx(300);
    }

    @Override
    public int getLayoutID() {
        return com.netease.nim.demo.R.layout.update_apk_dialog;
    }

    @Override
    public boolean cancelOutside() {
        // Outside touches close the dialog only when the upgrade is not forced.
        return !forceUpgrade;
    }

    @Override
    public void init() {
        // Without info, the layout text stays as inflated.
        if (upgradeInfo == null) {
            return;
        }
        tvTitle.setText(upgradeInfo.realmGet$title());
        tvContent.setText(upgradeInfo.realmGet$description());
        upgradeInfo.realmGet$version();
        tvDismiss.setVisibility(forceUpgrade ? View.GONE : View.VISIBLE);
    }

    @OnClick({com.netease.nim.demo.R.id.tv_dismiss, com.netease.nim.demo.R.id.tv_option})
    public void onClick(View view) {
        // Without info, neither button does anything, including dismiss.
        if (upgradeInfo == null) return;
        switch (view.getId()) {
            case com.netease.nim.demo.R.id.tv_dismiss:
                dismiss();
                break;
            case com.netease.nim.demo.R.id.tv_option:
                downloadClicked = true;
                // The system picks an app for the link, such as a browser for an http URL;
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent clickIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeInfo.realmGet$download()));
                startActivity(clickIntent);

                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After a download click the report is skipped, so the listener gets 104 only when the
        // dialog closes without a download.
        if (resultListener != null && !downloadClicked) {
            resultListener.onDialogResult(104, null);
        }
        super.onDismiss(dialog);
    }
}
