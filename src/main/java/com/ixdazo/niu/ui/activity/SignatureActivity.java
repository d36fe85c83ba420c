/*
 * Edits the user's signature. init fills the field from the stored user info, a text watcher keeps
 * a remaining-character counter in step, and the save text on the right of the title bar submits
 * it. While the request runs a loading dialog is shown, and the screen closes when the server
 * reports success.
 */
package com.ixdazo.niu.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;
import app.main.common.text.StringUtils;
import app.loading.LoadingDialog2;

public class SignatureActivity extends BaseActivity implements TextWatcher {
    @BindView(2131296813)
    public EditText etSignature;
    public LoadingDialog2 progressDialog;
    @BindView(R.id.tv_num)
    public TextView tvNum;

    // Shows how many of the 30 allowed characters are left
    @Override
    public void afterTextChanged(Editable editable) {
        String obj = editable.toString();
        // Empty text shows the full 30. Otherwise the counter shows 30 minus the length, so
        // "hello" leaves 25.
        if (StringUtils.isEmpty(obj)) {
            TextView textView = this.tvNum;
            textView.setText(String.format("%s", 30));
            return;
        }
        TextView textView2 = this.tvNum;
        textView2.setText(String.format("%s", Integer.valueOf(30 - obj.length())));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return 2131492975;
    }

    @Override
    public void init() {
        // Created here so that submitSignature can show and dismiss it.
        this.progressDialog = new LoadingDialog2(this);
        setBack();
        setTitle(2131755938);
        setTitleRightText(getString(com.netease.yunxin.nertc.nertcvideocall.R.string.save), com.dalretec.modellib.R.color.pink);
        // The watcher is added before setText, so the pre-filled signature also updates the
        // counter.
        this.etSignature.addTextChangedListener(this);
        UserInfo userInfo = UserBiz.getUserInfo();
        // Without stored user info the field stays empty.
        if (userInfo == null) {
            return;
        }
        this.etSignature.setText(userInfo.realmGet$signtext());
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first; only a tap on the right-hand title text saves.
        super.onClick(view);
        if (view.getId() == com.dalretec.modellib.R.id.tv_title_right) {
            submitSignature();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void submitSignature() {
        String trim = this.etSignature.getText().toString();
        // Text made only of whitespace is rejected, but the text is sent as typed, without
        // trimming.
        if (TextUtils.isEmpty(trim.trim())) {
            ToastUtil.showToastRes(2131755384);
            return;
        }
        this.progressDialog.show();
        UserBiz.updateSignature(trim).subscribe(new BaseRespObserver<UserUpdateResp>() {
            @Override
            public void onError(String str) {
                ToastUtil.showToastNoIcon(str);
                // The dialog is dismissed on both outcomes, but only success closes the screen.
                SignatureActivity.this.progressDialog.dismiss();
            }

            @Override
            public void onSuccess(UserUpdateResp userUpdateResp) {
                ToastUtil.showToastNoIcon("修改成功，等待后台审核");
                SignatureActivity.this.progressDialog.dismiss();
                SignatureActivity.this.finish();
            }
        });
    }
}
