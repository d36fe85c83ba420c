/*
 * Second step of turning teen mode on: the user re-enters the code and it is checked against the
 * first code, which arrives as an intent extra. The code input callbacks enable the confirm button
 * only after a full entry and store that entry in firstPassword. On a match, the click handler
 * reports the change through the presenter, saves the flag and password locally and restarts on
 * the status screen. The presenter is detached in onDestroy.
 */
package com.ixdazo.niu.module.mine.teenmode;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.open.ad.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;

import app.base.window.ActivityStack;
import app.util.ToastUtil;
import app.nearby.contract.NearbyPresenter;
import app.nearby.contract.NearbyView;

/**
 * 确认密码
 */
public class TeenModeCfPwdActivity extends BaseActivity implements NearbyView {


    public TextView titleText;
    public TextView userIdText;
    public TextView confirmButton;
    public CodeEditView codeInput;
    public String firstPassword;
    public NearbyPresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_teen_mode_code;
    }

    @Override
    public void init() {
        // The extra holds the password typed on the previous screen, and it is the value the
        // re-entered code must equal.
        final String extra =getIntent().getStringExtra("");
        if(extra==null){
            finish();
        }
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText("");

        userIdText = (TextView) findViewById(R.id.user_id_text);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        UserInfo userInfo = UserBiz.getUserInfo();
        userIdText.setText(getString(com.dalretec.modellib.R.string.format_id, userInfo.realmGet$username()));

        codeInput = (CodeEditView) findViewById(R.id.code_input);
        presenter = new NearbyPresenter(this);

        codeInput.setOnInputEndCallBack(new CodeEditView.OnInputEndCallBack() {
            @Override
            public void onInputChange(String psw) {
                // Any entry shorter than four characters greys out the button and blocks clicks,
                // so confirmation waits for a complete code.
                if (psw.length() < 4) {
                    confirmButton.setBackgroundResource(R.drawable.common_bg_eeeeee_round30_sp);
                    confirmButton.setClickable(false);
                }
            }
            @Override
            public void onInputEnd(String psw) {
                confirmButton.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round30_sp);
                confirmButton.setClickable(true);
                // Stores the finished entry for the click handler; until the first complete entry
                // this stays null and the click does nothing.
                firstPassword = psw;
            }
        });

        confirmButton.setClickable(false);
        confirmButton.setOnClickListener(v -> {
            if (firstPassword == null) {
                return;
            }
            // TextUtils.equals also treats two nulls as equal, but firstPassword was already
            // checked for null above.
            if (TextUtils.equals(firstPassword,extra)) {
                presenter.setYoung("1");
                // All stacked activities are closed, and the new intent then uses NEW_TASK with
                // CLEAR_TASK so TeenModeActivity starts as the only screen in a fresh task and
                // reads TEEN_MODE as true.
                ActivityStack.getInstance().finishAll();
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, true);
                PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.TEEN_PWD, firstPassword);
                Intent intent = new Intent(TeenModeCfPwdActivity.this, TeenModeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                ToastUtil.showToastNoIcon("与第一次输入的密码不一致");
            }
        });
    }

    @Override
    public void initView() {
        setBack();
        setTitle("开启青少年模式");
    }

    @Override
    public void onDestroy() {
        // The presenter is created in init, so the null check covers a destroy that happens before
        // init ran.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
