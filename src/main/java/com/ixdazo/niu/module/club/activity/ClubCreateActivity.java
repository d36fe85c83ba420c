package com.ixdazo.niu.module.club.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pingan.baselibs.base.BaseActivity;

import app.loading.LoadingDialog2;
import app.nearby.presenter.ClubCreatePresenter;
import app.navigation.IntentNavigator;
import app.rentania.view.TextOnlyView;
import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * Creates a club from a name and an optional intro, then enters its room.
 */
public class ClubCreateActivity extends BaseActivity implements TextOnlyView {

    public EditText etName;
    public EditText etIntro;
    public Button btnCreate;
    public ClubCreatePresenter presenter;
    public LoadingDialog2 loadingDialog;

    @Override
    public View getContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);
        etName = new EditText(this);
        etName.setHint("公会名称");
        etName.setSingleLine(true);
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        root.addView(etName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        etIntro = new EditText(this);
        etIntro.setHint("公会简介（选填）");
        etIntro.setMinLines(3);
        etIntro.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        root.addView(etIntro, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        btnCreate = new Button(this);
        btnCreate.setText("创建公会");
        btnCreate.setOnClickListener(this);
        root.addView(btnCreate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("创建公会");
    }

    @Override
    public void init() {
        presenter = new ClubCreatePresenter(this);
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnCreate) {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToastNoIcon("请输入公会名称");
                return;
            }
            loadingDialog.show();
            presenter.createClub(name, etIntro.getText().toString().trim());
        }
    }

    @Override
    public void showText(String text) {
        loadingDialog.dismiss();
        IntentNavigator.openClubAv(this, text);
        finish();
    }

    @Override
    public void onTipMsg(String msg) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToastNoIcon(msg);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
