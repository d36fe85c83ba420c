/*
 * Test screen for the gift combo animation. Each of seven buttons adds one gift to the
 * GiftComboLayout, with fixed images and names and a count taken from the button's label.
 */
package com.ixdazo.niu.dialog.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.apppublicmodule.anim.gift.GiftComboLayout;
import com.dalretec.modellib.data.model.gift.GiftModel;

public class GiftAnimTestActivity extends BaseActivity {

    @BindView(R.id.v_gift)
    public GiftComboLayout vGift;
    @BindView(R.id.et_num)
    public EditText etNum;

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    public int getContentViewId() {
        return 2131492941;
    }

    @Override
    @OnClick({R.id.btn_test_1, R.id.btn_test_2, R.id.btn_test_3, R.id.btn_test_4, R.id.btn_test_5, R.id.btn_test_6, R.id.btn_test_7})
    public void onClick(View view) {
        sendTestGift((Button) view);
    }

    public final void sendTestGift(Button button) {
        // The label must be empty or an integer. An empty label sends a count of 1; any other
        // non-number makes Integer.parseInt throw NumberFormatException.
        String temp = button.getText().toString();
        if (TextUtils.isEmpty(temp)) {
            temp = 1 + "";
        }
        int num = Integer.parseInt(temp);
        // View.generateViewId returns a new value on each call, so every test gift carries a
        // distinct id.
        String value = String.valueOf(View.generateViewId());
        GiftModel giftModel = new GiftModel();
        giftModel.image = "https://gift.example/uploads/gift/202005/15/37d9102eb0fe3e5f.png";
        giftModel.receiveUserName = "啊啊啊啊";
        giftModel.sendUserName = "丶23333";
        giftModel.giftCount = num;
        giftModel.multi_amount = 1;
        giftModel.sendUserPic = "https://media.example/iconurl/202004/30/6722a19fbcfdf72e.png?x-oss-process=image/resize,w_720";
        giftModel.id = value;
        vGift.addGift(giftModel);
    }
}
