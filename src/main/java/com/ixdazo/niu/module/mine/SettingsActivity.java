/*
 * Settings menu screen: every clickable row listed in the @OnClick annotation has its own case in
 * onViewClicked. Most rows open another screen, a system settings page or an in-app browser page.
 * Logout goes through LoginHelper, and the real-name row consults the cached UserInfo first.
 * initView sets the title bar and makes the account-closing row visible.
 */
package com.ixdazo.niu.module.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.face.RealVerifyAct;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.UserInfo;

import app.navigation.IntentNavigator;
import app.session.LoginHelper;
import app.util.ActivityOpener;
import app.util.ToastUtil;

public class SettingsActivity extends BaseActivity {

    @BindDrawable(R.mipmap.ic_check)
    public Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    public Drawable uncheck;

    @BindView(R.id.tv_suggest)
    public TextView tvSuggest;
    @BindView(R.id.tv_about)
    public TextView tvAbout;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.write_off)
    public View write_off;
    @BindView(R.id.write_off_view)
    public View write_off_view;

    @Override
    public int getContentViewId() {
        return R.layout.activity_settings;
    }

    /**
     * One raw numeric id is listed with the resource ids; it must stay the same in the annotation
     * and the matching case label.
     */
    @OnClick({R.id.ll_blacklists, R.id.tv_suggest, R.id.ll_show_bad_reviews, R.id.ll_my_earning,
            R.id.ll_msg, R.id.ll_useful_language, R.id.ll_guide, R.id.ll_report, R.id.ll_teen_mode, R.id.tv_about,
            R.id.tv_logout, R.id.ll_privacy, R.id.ll_open_camera, R.id.ll_location, 2131298883, R.id.ll_real,R.id.write_off,R.id.ll_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_blacklists:
                IntentNavigator.openBrowser(this, "https://h5.example/user/blacklist.php", "黑名单", true);
                break;
            case R.id.tv_suggest:
                IntentNavigator.openFeedback(this);
                break;
            case R.id.tv_about:
                IntentNavigator.openAbout(this);
                break;
            case R.id.tv_logout:
                LoginHelper.logoutTo(0);
                break;
            case R.id.ll_open_camera:
                ActivityOpener.openCameraSetting(this);
                break;
            case R.id.ll_location:
                ActivityOpener.openLocationSetting(this);
                break;
            case R.id.ll_report:
                IntentNavigator.openReport(this);
                break;
            case R.id.ll_useful_language:
                IntentNavigator.openUsefulLanguage(this);
                break;
            case R.id.ll_my_earning:
                IntentNavigator.openBrowser(this,
                        "https://h5.example/pay/income.php",
                        getString(R.string.my_earnings),
                        true);
                break;
            case R.id.ll_guide:
                IntentNavigator.openBrowser(this, "https://h5.example/nearby/new_guide.php", "交友全攻略", true);
                break;
            case R.id.ll_show_bad_reviews:
                IntentNavigator.openPriceSetting(this);
                break;
            case R.id.ll_teen_mode:
                IntentNavigator.openTeenMode(this);
                break;
            case R.id.ll_privacy:
                IntentNavigator.openNotifySetting(this);
                break;
            case 2131298883:
                // The try block keeps a failure while building or opening the URL from crashing
                // the click; it is only logged.
                try {
                    // the package name is passed Base64-encoded in the _t query parameter
                    IntentNavigator.openBrowser(this,
                            String.format("%s?_t=%s", "https://h5.example/help/privacy.php",
                                    Base64.encodeToString(getPackageName().getBytes(), Base64.DEFAULT)),
                            null, true);
                } catch (Exception e) {
                    // The log tag is AboutActivity's class name, not this class.
                    Log.e(AboutActivity.class.getName(), e.getMessage());
                }
                break;
            case R.id.ll_msg:
                IntentNavigator.openActivity(this, SetPasswordActivity.class);
                break;
                //注销
            case R.id.write_off:
                IntentNavigator.openBrowser(this, "https://h5.example/user/logout.php", getString(R.string.close_account), false);
                break;
            case R.id.ll_policy:
                // Any exception from opening the policy page is swallowed with no log.
                try {
                    IntentNavigator.openBrowser(this, "https://h5.example/help/policy.html", null, true);
                } catch (Exception e) {
                }
                break;
            case R.id.ll_real:
                UserInfo info = DbCacheManager.getInstance().getUserInfo();
                // Verification opens only when a cached user exists and its flag is 0. With no
                // cached user, the "already verified" toast is shown too.
                if (info != null && info.realmGet$is_real_verifty() == 0) {
                    startActivity(new Intent(this, RealVerifyAct.class));
                } else {
                    ToastUtil.showToastNoIcon("你已认证过了");
                }
                break;
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.settings);
        // Both the account-closing row and its companion view are shown every time the view is set
        // up.
        write_off_view.setVisibility(View.VISIBLE);
        write_off.setVisibility(View.VISIBLE);
    }
}
