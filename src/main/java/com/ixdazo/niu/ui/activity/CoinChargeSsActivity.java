package com.ixdazo.niu.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.baselibs.base.BaseActivity;

import app.util.ScreenUtil;

/**
 * Shown when the server reports a finished payment: the success tip it sent and a button back.
 */
public class CoinChargeSsActivity extends BaseActivity {

    public TextView tvTip;
    public Button btnOk;

    @Override
    public View getContentView() {
        // Built in code: a title, the tip, and a full-width button that closes the screen.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // The same 24 dp is used around the column and above and below the tip.
        int padding = ScreenUtil.dpToPx(24);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("充值成功");
        title.setTextSize(20);
        root.addView(title);
        tvTip = new TextView(this);
        tvTip.setPadding(0, padding, 0, padding);
        root.addView(tvTip);
        btnOk = new Button(this);
        btnOk.setText("完成");
        // The activity is the click listener; onClick only reacts to btnOk.
        btnOk.setOnClickListener(this);
        root.addView(btnOk, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("充值结果");
        String tip = getIntent().getStringExtra("success_tip");
        // A missing or empty "success_tip" extra shows a default text.
        tvTip.setText(TextUtils.isEmpty(tip) ? "金币已到账" : tip);
    }

    @Override
    public void onClick(View v) {
        if (v == btnOk) {
            finish();
        }
    }
}
