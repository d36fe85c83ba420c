/*
 * Shows the teen-mode status screen, with a notice built from the app name and one button whose
 * label and target depend on the persisted TEEN_MODE flag. initView reads that flag into
 * teenModeEnabled and sets the toolbar, and init uses the same field to pick the label and the
 * click target. Tapping the button goes to password setup when the mode is off, or to the close
 * screen when it is on.
 */
package com.ixdazo.niu.module.mine.teenmode;

import android.widget.TextView;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.qq.e.R;

import app.navigation.IntentNavigator;

public class TeenModeActivity extends BaseActivity{
    @BindView(R.id.btn_open)
    public TextView btn_open;
    @BindView(R.id.teed_mode_text)
    public TextView teed_mode_text;
    public boolean teenModeEnabled;

    @Override
    public int getContentViewId() {
        return R.layout.activity_teen_mode;
    }

    @Override
    public void init() {
        teed_mode_text.setText("青少年模式中，"+getString(R.string.app_name) + "将不会为您提供服务，需输入密码关闭青少年模式，才可以继续使用"+getString(R.string.app_name )+"" +getString(R.string.app_name )+"是聊天交友平台，不适合未满18周岁的未成年人使用，若您是未成年人，请退出本应用，感谢您的配合！");
        // The label comes from teenModeEnabled, which is only assigned in initView, so it is
        // correct only once initView has run.
        btn_open.setText(teenModeEnabled?"关闭青少年模式":"开启青少年模式");
        btn_open.setOnClickListener(v -> {
            if(!teenModeEnabled){
                IntentNavigator.openActivity(this, TeenModePwdActivity.class);
            }else{
                IntentNavigator.openActivity(this, TeenModeCloseActivity.class);
            }
        });
    }

    @Override
    public void initView() {
        // Missing preference defaults to false, so a fresh install shows the "not enabled" title
        // with a back button.
        teenModeEnabled= PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
        if(!teenModeEnabled){
            setBack();
            setTitle("青少年模式未开启");
        }else{
            setTitle("");
        }
    }
}
