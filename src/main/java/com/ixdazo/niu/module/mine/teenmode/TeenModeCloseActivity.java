/*
 * Closes teen mode once the user enters the code stored under TEEN_PWD. The code input callbacks
 * keep the confirm button disabled until a full entry and record it in enteredPassword. Two click
 * paths compare that entry with the stored password. On a match, each one tells the presenter the
 * mode is off, sets TEEN_MODE to false, removes the password and goes to the main screen. The
 * presenter is detached in onDestroy.
 */
package com.ixdazo.niu.module.mine.teenmode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixdazo.niu.module.MainActivity;
import com.open.ad.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.nearby.contract.NearbyPresenter;
import app.nearby.contract.NearbyView;

/**
 * 关闭青少年模式
 */
public class TeenModeCloseActivity extends BaseActivity implements NearbyView {


    public TextView titleText;
    public TextView confirmButton;
    public CodeEditView codeInput;
    public NearbyPresenter presenter;
    public TextView forgotPasswordText;
    public String enteredPassword;

    @Override
    public int getContentViewId() {
        return R.layout.activity_teen_mode_code;
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText("");
        TextView userIdText = (TextView) findViewById(R.id.user_id_text);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        forgotPasswordText = (TextView) findViewById(R.id.tv_forget_password);
        forgotPasswordText.setVisibility(android.view.View.VISIBLE);
        codeInput = (CodeEditView) findViewById(R.id.code_input);
        presenter = new NearbyPresenter(this);

        codeInput.setOnInputEndCallBack(new CodeEditView.OnInputEndCallBack() {
            @Override
            public void onInputChange(String psw) {
                // An entry shorter than four characters disables the confirm button again, for
                // example after the user deletes a digit.
                if (psw.length() < 4) {
                    confirmButton.setBackgroundResource(R.drawable.common_bg_eeeeee_round30_sp);
                    confirmButton.setClickable(false);
                }
            }

            @Override
            public void onInputEnd(String psw) {
                confirmButton.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round30_sp);
                confirmButton.setClickable(true);
                // The last complete entry is kept here and read by both click handlers; it remains
                // null until a full code has been typed.
                enteredPassword = psw;
            }
        });

        forgotPasswordText.setOnClickListener(v -> {
            // The forgot-password link acts only when the current entry equals the stored
            // password; otherwise, including when nothing is stored, the tap is ignored.
            if (enteredPassword == null || !enteredPassword.equals(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.TEEN_PWD, null))) {
                return;
            }
            presenter.setYoung("0");
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.TEEN_PWD, null);
            // Unlike the confirm path, this path does not hide the keyboard or show a toast before
            // leaving.
            IntentNavigator.openMainAction(this,1);
        });

        confirmButton.setClickable(false);
        confirmButton.setOnClickListener(v -> {
            String pwd =   PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.TEEN_PWD, null);

            // With no stored password or no complete entry, the tap does nothing, so the mode
            // cannot be switched off here without a saved code.
            if (enteredPassword == null || pwd==null) {
                return;
            }
            if (TextUtils.equals(enteredPassword, pwd)) {
                InputMethodManager imm = (InputMethodManager) BaseApplication.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                presenter.setYoung("0");
                // Hides the keyboard using the code input's window token before the task is
                // replaced.
                imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
                PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.TEEN_PWD, null);
                Intent intent = new Intent(TeenModeCloseActivity.this, MainActivity.class);
                // setFlags replaces any existing intent flags, and CLEAR_TASK removes every
                // activity in the task, so the main screen starts fresh with TEEN_MODE already
                // false.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ToastUtil.showToastNoIcon("青少年模式已关闭，即将重启应用");
                finish();
            } else {
                ToastUtil.showToastNoIcon("");
            }
        });
    }

    @Override
    public void initView() {
        // Adds a back button, so the user can leave without entering the code.
        setBack();
        setTitle("关闭青少年模式");
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
