package com.ixdazo.niu.module.club.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.baselibs.base.BaseActivity;

import app.loading.LoadingDialog2;
import app.main.core.media.ImagePicker;
import app.util.glide.GlideImageLoader;
import app.nearby.presenter.ClubCreatePresenter;
import app.navigation.IntentNavigator;
import app.rentania.view.TextOnlyView;
import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * Creates a club from a name and an optional avatar picked from the album, then enters its room.
 */
public class ClubCreateActivity extends BaseActivity implements TextOnlyView, ImagePicker.Listener {

    public ImageView ivAvatar;
    public TextView tvAvatar;
    public EditText etName;
    public Button btnCreate;
    public ClubCreatePresenter presenter;
    public LoadingDialog2 loadingDialog;
    public ImagePicker imagePicker;
    public String avatarPath;

    @Override
    public View getContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);
        LinearLayout avatarRow = new LinearLayout(this);
        avatarRow.setGravity(android.view.Gravity.CENTER_VERTICAL);
        ivAvatar = new ImageView(this);
        ivAvatar.setImageResource(com.ixdazo.niu.R.drawable.bg_circle_placeholder_error);
        avatarRow.addView(ivAvatar, new LinearLayout.LayoutParams(ScreenUtil.dpToPx(64), ScreenUtil.dpToPx(64)));
        tvAvatar = new TextView(this);
        tvAvatar.setText("选择公会头像");
        tvAvatar.setPadding(padding, padding, padding, padding);
        tvAvatar.setOnClickListener(this);
        avatarRow.addView(tvAvatar);
        root.addView(avatarRow);
        etName = new EditText(this);
        etName.setHint("公会名称");
        etName.setSingleLine(true);
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        root.addView(etName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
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
        imagePicker = new ImagePicker(this, true);
        imagePicker.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvAvatar) {
            imagePicker.pickFromAlbum();
        } else if (v == btnCreate) {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToastNoIcon("请输入公会名称");
                return;
            }
            loadingDialog.show();
            presenter.createClub(name, avatarPath);
        }
    }

    @Override
    public void updateClubName(String filePath) {
        avatarPath = filePath;
        GlideImageLoader.loadCircleImage(filePath, ivAvatar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        imagePicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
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
