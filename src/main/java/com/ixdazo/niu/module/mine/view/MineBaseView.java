/*
 * Builds one row of the personal menu from a MenuEntity, and the entity's tag decides how the row
 * looks and acts. setEntity picks a plain or switch-style layout, stores the entity and snapshots
 * the cached user and init config. initView then finds the child views, loads the icon off the
 * main thread and shows the extras that tag needs. Every click runs one tag-driven handler that
 * opens a screen or page, or, for the "disturb" tag, toggles call acceptance through saveSetting.
 * updateInfo later fills the row's value, tip, earnings label or switch state from fresh account
 * data, so setEntity must come first because all of these read entity and the views it finds.
 */
package com.ixdazo.niu.module.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.ixdazo.niu.module.mine.BeautySetActivity;
import com.ixdazo.niu.module.mine.VipCenterActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Beauty;
import com.dalretec.modellib.data.model.MenuEntity;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserExtInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.loading.LoadingDialog2;

public class MineBaseView extends FrameLayout {
    /**
     * Assigned from inflate with this view as the root, so it is this view itself and every lookup
     * below searches its own children.
     */
    public View contentView;
    public TextView titleView;
    public MenuEntity entity;
    public ImageView iconView;
    public TextView valueView;
    public TextView tipView;
    public View arrowView;
    public RelativeLayout earningLayout;
    public TextView speedView;
    /**
     * Snapshot of the cached user taken in setEntity and refreshed only by updateInfo, so clicks
     * before the first update see the value from setup.
     */
    public UserInfo userInfo;
    /**
     * Only created for the "disturb" tag: a placeholder in initView, replaced by the server copy
     * in updateInfo and changed locally by saveSetting.
     */
    public SystemSettings systemSettings;
    public ImageView badgeView;
    /**
     * Only created for "disturb" rows, which is why saveSetting can only be reached from such a
     * row.
     */
    public LoadingDialog2 loadingDialog;
    public InitConfig initConfig;

    public MineBaseView(Context context) {
        this(context, null);
    }

    public MineBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEntity(MenuEntity entity) {
        this.entity = entity;
        // Only the "disturb" row uses the switch layout; equals is called on the literal, so a
        // null tag falls through to the plain line layout here.
        if (!"disturb".equals(entity.getTag())) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_list_line, this);
        } else {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_list_switch_line, this);
        }

        // Read after inflation and before initView because the "pay" and "income" cases there read
        // the gender from this snapshot.
        userInfo = UserBiz.getUserInfo();
        initConfig = DbCacheManager.getInstance().getInitConfig();
        initView();
    }

    /**
     * findViewById returns null for ids the chosen layout lacks; the title and icon are checked,
     * while the tag cases below only touch views the layout for that tag must contain.
     */
    public void initView() {
        titleView = contentView.findViewById(R.id.mine_item_title_one_tv);
        iconView = contentView.findViewById(R.id.mine_item_icon);
        badgeView = contentView.findViewById(R.id.badge);
        if (titleView != null) {
            titleView.setText(entity.getLabel());
        }
        // 在子线程加载菜单图标，回到主线程显示
        new Thread() {
            @Override
            public void run() {
                // Blocking image load kept off the main thread; the result is handed back through
                // the Activity, so the context must be an Activity.
                final Drawable icon = GlideImageLoader.loadDrawable(entity.getIcon());
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to a 34 dp square first; if the loader returned null this
                            // line throws and the catch leaves the row without an icon.
                            icon.setBounds(0, 0, ScreenUtil.dp2px(getContext(), 34), ScreenUtil.dp2px(getContext(), 34));
                            // The icon sits left of the title when the layout has one, and goes
                            // into the separate ImageView only when it does not.
                            if (titleView != null) {
                                titleView.setCompoundDrawables(icon, null, null, null);
                            } else if (iconView != null) {
                                iconView.setImageDrawable(icon);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }.start();

        valueView = contentView.findViewById(R.id.mine_item_tips_tv);
        arrowView = contentView.findViewById(R.id.arrow_image);

        earningLayout = contentView.findViewById(R.id.rl_earning_label);
        speedView = contentView.findViewById(R.id.tv_earning_label);
        tipView = contentView.findViewById(R.id.tv_task_tips);

        // A null tag would throw here because switching on a String dereferences it; tags not
        // listed leave the optional views in their layout defaults.
        switch (entity.getTag()) {
            case "task":
                arrowView.setVisibility(VISIBLE);
                break;
            case "pay":
                // pay and income use opposite tests on the same gender, so exactly one is
                // selected: gender 1 selects pay, any other value such as 2 selects income.
                valueView.setSelected(userInfo.realmGet$gender() == 1);
                valueView.setVisibility(VISIBLE);
                break;
            case "income":
                valueView.setSelected(userInfo.realmGet$gender() != 1);
                valueView.setVisibility(VISIBLE);
                break;
            case "vip":
            case "invitation":
            case "set_up":
            case "privacy_set_up":
            case "charge_set_up":
            case "setskin":
                valueView.setVisibility(VISIBLE);
                break;
            case "my_say_hello":
                arrowView.setVisibility(VISIBLE);
                break;
            case "disturb":
                // Placeholder until updateInfo loads the real settings; a click before then
                // toggles from this object's value.
                systemSettings = new SystemSettings();
                loadingDialog = new LoadingDialog2(getContext());
                break;
            case "face_auth":
                arrowView.setVisibility(VISIBLE);
                break;
        }

        // The override below ignores its argument, so passing null here still installs the
        // tag-driven click handler.
        setOnClickListener(null);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // The listener passed in is discarded and replaced by this handler, so a listener set from
        // outside is never called.
        super.setOnClickListener(v -> {
            // Drops a click that ClickGuard reports as coming too soon after the previous one.
            if (ClickGuard.isFastClick()) {
                return;
            }
            switch (entity.getTag()) {
                case "pay":
                    IntentNavigator.openChargeCoin(getContext());
                    break;
                case "task":
                    IntentNavigator.openBrowser(
                            getContext(),
                            "https://app.example/user/task_center.php",
                            getContext().getString(R.string.task_center),
                            true);
                    break;
                case "income":
                    IntentNavigator.openBrowser(
                            getContext(),
                            "https://app.example/pay/income.php",
                            getContext().getString(R.string.my_earnings),
                            true);
                    break;
                case "vip":
                    getContext().startActivity(new Intent(getContext(), VipCenterActivity.class));
                    break;
                case "set_up":
                    IntentNavigator.openSettings(getContext());
                    break;
                case "face_auth":
                    // Opens verification only while the snapshot reports status 0; for verified or
                    // pending users the click does nothing.
                    if (userInfo != null && userInfo.realmGet$is_real_verifty() == 0){
                        getContext().startActivity(new Intent(getContext(), RealVerifyAct.class));
                    }
                    break;
                case "disturb":
                    // Flips call acceptance: a current value of 1 sends 2, and any other value
                    // sends 1.
                    saveSetting(null, systemSettings.realmGet$callaccept() == 1 ? 2 : 1);
                    break;
                case "my_say_hello":
                    IntentNavigator.openUsefulLanguage(getContext());
                    break;
                case "privacy_set_up":
                    IntentNavigator.openBrowser(
                            getContext(),
                            "https://app.example/setting/setprivacy.php",
                            getContext().getString(R.string.privacy_setting), true);
                    break;
                case "charge_set_up":
                    IntentNavigator.openPriceSetting(getContext());
                    break;
                case "invitation":
                    IntentNavigator.openBrowser(
                            getContext(),
                            "https://app.example/pay/share.php",
                            getContext().getString(R.string.invitation_spe_friends),
                            true);
                    break;
                case "setskin":
                    // initConfig comes from the cache read in setEntity; a null beauty block makes
                    // the click do nothing, and a defaultSe of "-1" shows a toast instead of
                    // opening the screen.
                    InitConfig_Beauty beauty = initConfig.realmGet$beauty();
                    if (beauty != null){
                        if ("-1".equals(beauty.realmGet$defaultSe())) {
                            ToastUtil.showToastNoIcon("美颜功能暂未开启");
                        } else {
                            getContext().startActivity(new Intent(getContext(), BeautySetActivity.class));
                        }
                    }
                    break;
            }
        });


    }


    public void updateInfo(UserExtInfo data) {
        // Refreshed first because the face_auth case below reads the verification status from it.
        userInfo = UserBiz.getUserInfo();
        switch (entity.getTag()) {
            case "task":
                tipView.setVisibility("1".equals(data.taskCenterTip) ? VISIBLE : GONE);
                break;
            case "pay":
                // Null or empty values become an empty string, and the text is parsed as HTML so
                // markup from the server is rendered.
                setHtmlText(valueView, TextUtils.isEmpty(data.gold_balance) ? "" : data.gold_balance);
                break;
            case "vip":
                setHtmlText(valueView, TextUtils.isEmpty(data.is_vip) ? "" : data.is_vip);
                break;
            case "income":
                if (data.myEarning != null) {
                    setHtmlText(valueView, TextUtils.isEmpty(data.myEarning.shell) ? "" : data.myEarning.shell);
                    if (data.myEarning.speed!=null){
                        // Selected only when speed has text that does not contain "暂无"; for
                        // example "" or "暂无" leaves it unselected and shows "无加速", while any other
                        // text is selected and shown as is.
                        earningLayout.setSelected(!(TextUtils.isEmpty(data.myEarning.speed) || data.myEarning.speed.contains("暂无")));
                    } else {
                        earningLayout.setSelected(false);
                    }
                    setHtmlText(
                            speedView,
                            TextUtils.isEmpty(data.myEarning.speed)
                                    || data.myEarning.speed.contains("暂无") ? "无加速" : data.myEarning.speed);
                } else {
                    // Without earnings data the same fallback text is shown, and plain setText is
                    // enough for it.
                    earningLayout.setSelected(false);
                    speedView.setText("无加速");
                }
                // Shown in every income case, including when myEarning is null.
                earningLayout.setVisibility(VISIBLE);
                break;
            case "my_say_hello":
                tipView.setVisibility(data.my_say_hello_dot == 1 ? VISIBLE : GONE);
                break;
            case "face_auth":
                int status = userInfo.realmGet$is_real_verifty();
                // Status 1 and 2 show a fixed label and hide the arrow; any other value, including
                // 0, hides the label and shows the arrow so the row leads to verification.
                switch (status){
                    default:
                        valueView.setVisibility(GONE);
                        arrowView.setVisibility(VISIBLE);
                        break;
                    case 1:
                        valueView.setVisibility(VISIBLE);
                        arrowView.setVisibility(GONE);
                        valueView.setText("已认证");
                        break;
                    case 2:
                        valueView.setVisibility(VISIBLE);
                        arrowView.setVisibility(GONE);
                        valueView.setText("审核中");
                        break;
                }
                break;
            case "disturb":
                // Passes the stored read-cache flag to SettingBiz.get; errors are ignored and the
                // previous systemSettings stays in place.
                SettingBiz.get(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                        .subscribe(new BaseRequestObserver<SystemSettings>() {
                            @Override
                            public void onError(String msg) {
                            }

                            @Override
                            public void onSafeNext(SystemSettings settings) {
                                systemSettings = settings;
                                // Same rule as in saveSetting: the badge is selected whenever
                                // callaccept is not 1.
                                badgeView.setSelected(systemSettings.realmGet$callaccept() != 1);
                            }
                        });
                break;
            case "invitation":
            case "charge_set_up":
            case "set_up":
            case "privacy_set_up":
                break;
        }
    }

    public void setHtmlText(TextView textView, String text) {
        // From API 24 the flags overload is used with FROM_HTML_MODE_LEGACY, which keeps the
        // parsing of the single-argument form used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(text));
        }
    }

    /**
     * 保存设置
     */
    public void saveSetting(Integer status, Integer callaccept) {
        // Needs loadingDialog, which initView creates only for "disturb" rows; the dialog is
        // dismissed on both the error and the success path.
        loadingDialog.show();
        SettingBiz.set(status, callaccept, null).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToastRes(R.string.set_failed);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(VoidObject data) {
                ToastUtil.showToastRes(R.string.set_success);
                // Local state changes only when callaccept was sent, so no reload is needed;
                // MainActivity is told the user is online when the new value is 1, so the context
                // must be that activity.
                if (callaccept != null) {
                    systemSettings.realmSet$callaccept(callaccept);
                    badgeView.setSelected(systemSettings.realmGet$callaccept() != 1);
                    ((MainActivity) getContext()).setOnlineStatus(systemSettings.realmGet$callaccept() == 1);
                }
                loadingDialog.dismiss();
            }

        });
    }

}
