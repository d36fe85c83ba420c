package com.ixdazo.niu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.loading.LoadingDialog2;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import io.reactivex.disposables.Disposable;

/**
 * The price choices of one kind (extra "type": video, audio or chat); picking one sends its id.
 */
public class PriceItemActivity extends BaseActivity {

    public int type;
    public RadioGroup radioGroup;
    public TextView tvDesc;
    public LoadingDialog2 loadingDialog;
    public Disposable disposable;
    public boolean binding;

    @Override
    public View getContentView() {
        ScrollView scrollView = new ScrollView(this);
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);
        radioGroup = new RadioGroup(this);
        root.addView(radioGroup);
        tvDesc = new TextView(this);
        tvDesc.setPadding(0, padding, 0, 0);
        root.addView(tvDesc);
        scrollView.addView(root);
        return scrollView;
    }

    @Override
    public void initView() {
        // A missing "type" extra defaults to video; any type other than audio or video is titled
        // as chat.
        type = getIntent().getIntExtra("type", SettingBiz.FeeRateType.VIDEO);
        setBack();
        setTitle(type == SettingBiz.FeeRateType.AUDIO ? "语音通话价格" : type == SettingBiz.FeeRateType.VIDEO ? "视频通话价格" : "私信价格");
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        disposable = SettingBiz.feerate(type, true).subscribeWith(new BaseRequestObserver<List<FeeRate>>() {
            @Override
            public void onSafeNext(List<FeeRate> data) {
                showRates(data);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
            }
        });
    }

    public final void showRates(List<FeeRate> rates) {
        // A null list or a finishing activity leaves the current choices as they are.
        if (rates == null || isFinishing()) {
            return;
        }
        // binding mutes the listeners while buttons are added and pre-checked, so showing the
        // server's selection is not sent back as a new choice.
        binding = true;
        radioGroup.removeAllViews();
        for (final FeeRate rate : rates) {
            RadioButton button = new RadioButton(this);
            button.setText(rate.name);
            button.setPadding(0, ScreenUtil.dpToPx(10), 0, ScreenUtil.dpToPx(10));
            // Added to the group before setChecked so the group's single choice applies: if
            // several rates have selected == 1, only the last stays checked.
            radioGroup.addView(button);
            button.setChecked(rate.selected == 1);
            // Shows the extdesc of the preselected rate; an empty one leaves the earlier text.
            if (rate.selected == 1 && !TextUtils.isEmpty(rate.extdesc)) {
                tvDesc.setText(rate.extdesc);
            }
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking the previous button also fires; only the newly checked button
                    // sends its rate.
                    if (isChecked && !binding) {
                        setFee(rate);
                    }
                }
            });
        }
        binding = false;
    }

    public final void setFee(final FeeRate rate) {
        loadingDialog.show();
        // The description changes only after the server accepts the new rate.
        SettingBiz.setfee(type, rate.cid).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject data) {
                loadingDialog.dismiss();
                tvDesc.setText(rate.extdesc);
                ToastUtil.showToastNoIcon("设置成功");
            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the fee-rate load, so its result cannot reach views after the activity is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
