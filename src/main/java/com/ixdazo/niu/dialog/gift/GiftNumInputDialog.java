/*
 * Bottom-anchored, full-width dialog 50 dp tall in which the user types a gift count. init
 * registers a text watcher that reparses the field into num on every edit and swaps the level icon
 * from GiftRewardManager to match, then opens the soft keyboard. Pressing OK hands num back
 * through setDialogResult and closes the dialog.
 */
package com.ixdazo.niu.dialog.gift;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.util.ScreenUtil;

import app.gift.GiftRewardManager;

/**
 * 礼物数量输入弹框
 */
public class GiftNumInputDialog extends BaseDialogFragment {

    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.et_num)
    EditText etNum;


    /**
     * Last parsed count; it is written only by the text watcher and read by onClick when the
     * result is delivered.
     */
    private int num;

    @BindView(R.id.btn_ok)
    TextView btnOk;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtil.dpToPx(50);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop_num_input;
    }

    @Override
    public void init() {
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is read from etNum rather than from the Editable argument, but both
                // refer to the same field content here.
                String temp = etNum.getText().toString();
                // An emptied field counts as 1, so clearing the input still leaves a usable count
                // and a valid icon lookup.
                if (!TextUtils.isEmpty(temp)) {
                    num = Integer.parseInt(temp);
                } else {
                    num = 1;
                }
                // The icon follows the count on every keystroke, for example typing "10" updates
                // it once for "1" and again for "10".
                ivLevel.setImageResource(GiftRewardManager.getLevelIcon(num));
            }
        });
        showInput();
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        // The count is returned under the key "data" with request code 2, and it must be sent
        // before dismiss tears the dialog down.
        setDialogResult(2, "data", num);
        dismiss();
    }

    //打开软键盘
    public void showInput() {
        // The focus and keyboard request is posted 200 ms later instead of running inside init, so
        // it runs only after init has returned.
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etNum, 0);
            }
        }, 200);
    }
}
