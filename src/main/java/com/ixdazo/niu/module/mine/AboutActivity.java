/*
 * Shows the app version and, when the update text is tapped, asks UpgradePresenter to check for an
 * upgrade. The presenter answers through the UpgradeView callbacks below: no upgrade info shows a
 * "no update" toast, and real info opens an UpdateApkDialog. The two TextViews are injected by the
 * ButterKnife binding class.
 */
package com.ixdazo.niu.module.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.dialog.UpdateApkDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;

import app.nearby.presenter.UpgradePresenter;
import app.rentania.view.UpgradeView;
import app.util.JsonUtil;
import app.util.ToastUtil;

/**
 * 描述：关于页面
 */
public class AboutActivity extends BaseActivity implements UpgradeView {

    @BindView(com.ixdazo.niu.R.id.tv_version)
    public TextView tvVersion;
    @BindView(com.ixdazo.niu.R.id.tv_update)
    public TextView tvUpdate;
    public UpgradePresenter presenter;

    @Override
    public int getContentViewId() {
        return com.ixdazo.niu.R.layout.activity_about;
    }

    @Override
    public void init() {
        presenter = new UpgradePresenter(this);
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.about_us);
        // The version shown is the fixed literal "2.2.7", filled into the format string rather
        // than read from the installed package.
        tvVersion.setText(getString(R.string.format_version_name, "2.2.7"));
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }


    @Override
    public void showUpgradeInfo(InitConfig_Upgrade info) {
        // Info that JsonUtil.isSame treats as equal to a freshly built, default InitConfig_Upgrade
        // is handled the same as null, meaning no update.
        if (info == null || JsonUtil.isSame(new InitConfig_Upgrade(),info)) {
            ToastUtil.showToastRes(R.string.no_update);
        } else {
            new UpdateApkDialog().setUpgradeInfo(info).show(getSupportFragmentManager(), null);
        }
    }

    @OnClick(com.ixdazo.niu.R.id.tv_update)
    public void onViewClicked() {
        presenter.checkUpgrade();
    }
}
