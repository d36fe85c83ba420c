package com.ixdazo.niu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.biz.SettingBiz;
import com.pingan.baselibs.base.BaseActivity;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;

/**
 * Entry to my prices: video call, voice call and message; each row opens its price list.
 */
public class PriceSettingActivity extends BaseActivity {

    /**
     * NAMES and TYPES are parallel arrays. Row i shows NAMES[i] and opens the price list for
     * TYPES[i], so both must keep the same length and order.
     */
    public static final String[] NAMES = {"视频通话价格", "语音通话价格", "私信价格"};
    public static final int[] TYPES = {SettingBiz.FeeRateType.VIDEO, SettingBiz.FeeRateType.AUDIO, SettingBiz.FeeRateType.CHAT};

    @Override
    public View getContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        for (int i = 0; i < NAMES.length; i++) {
            // The anonymous listener cannot capture the loop index, so each row keeps its own type
            // in this final copy.
            final int type = TYPES[i];
            TextView row = new TextView(this);
            row.setText(NAMES[i]);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentNavigator.openPriceItem(PriceSettingActivity.this, type);
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("价格设置");
    }
}
