/*
 * Collects a user's choices for a party and passes them to PartyBmDialog. init reads the party
 * details from the launching Intent into fields and shows them. click toggles two selectable
 * switches, opens a reusable picker for the arrival option, or builds the dialog. showBmDialog
 * turns the picked arrival text into an offset from the start timestamp and hands it to the dialog
 * together with the switch flags, the note text and the presenter. On a successful result,
 * showResultStatus dismisses the dialog, returns RESULT_OK with tag "bm" and finishes.
 */
package com.ixdazo.niu.module;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.ReportResult;

import app.dialog.PartyBmDialog;
import app.nearby.presenter.ReportPresenter;
import app.rentania.view.ReportResultView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PartybmActivity extends BaseActivity implements OnOptionPickedListener, ReportResultView {
    @BindView(R.id.call_switch)
    public ImageView call_switch;
    @BindView(R.id.call_jiudian_switch)
    public ImageView call_jiudian_switch;
    @BindView(R.id.tv_bm)
    public TextView tv_bm;
    @BindView(R.id.party_content)
    public EditText party_content;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.choose_time)
    public TextView choose_time;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_timr)
    public TextView tv_timr;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    /**
     * Always 0 or 1. It is flipped together with call_switch's selected state and is passed to
     * PartyBmDialog as an int flag.
     */
    public int callSwitchOn = 0;
    public int callJiudianSwitchOn = 0;
    public String partyId;
    public String startTime;
    public String endTime;
    public String address;
    public String partyTitle;
    /**
     * Parsed from a string extra in init; showBmDialog shifts it by 900 for either 15-minute
     * option.
     */
    public int partyStartTimeStamp;
    /**
     * Picker labels. showBmDialog compares choose_time's text against these same literals, so any
     * change to a label must be matched there.
     */
    public List<String> timeOptions = new ArrayList<>();
    public ReportPresenter presenter;
    public OptionPicker optionPicker;
    public PartyBmDialog bmDialog;

    @Override
    public int getContentViewId() {
        return 2131492908;
    }

    @Override
    public void init() {
        presenter = new ReportPresenter(this);
        Intent intent = getIntent();
        partyId = intent.getStringExtra("id");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        address = intent.getStringExtra("address");
        partyTitle = intent.getStringExtra("titlt");
        // Integer.parseInt throws NumberFormatException when this extra is absent or not an
        // integer, so every launcher must supply it.
        partyStartTimeStamp = Integer.parseInt(intent.getStringExtra("party_start_time_stamp"));
        optionPicker = new OptionPicker(this);
        timeOptions.add("我会准时到");
        timeOptions.add("我会早到15分钟");
        timeOptions.add("我会晚到15分钟");
        tv_title.setText(partyTitle);
        // Shows the time span as "start~end", in the same format that showBmDialog passes to the
        // dialog.
        tv_timr.setText(startTime+"~"+endTime);
        tv_address.setText(address);
    }


    /**
     * Clicks arrive through the listeners set in PartybmActivity_ViewBinding, which binds the same
     * four ids; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.call_switch, R.id.call_jiudian_switch, 2131296661, R.id.tv_bm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.call_switch:
                // Each tap flips the flag between 0 and 1 and mirrors it in the view's selected
                // state.
                if (callSwitchOn == 0) {
                    call_switch.setSelected(true);
                    callSwitchOn = 1;
                } else {
                    call_switch.setSelected(false);
                    callSwitchOn = 0;
                }
                break;
            case R.id.call_jiudian_switch:
                if (callJiudianSwitchOn == 0) {
                    call_jiudian_switch.setSelected(true);
                    callJiudianSwitchOn = 1;
                } else {
                    call_jiudian_switch.setSelected(false);
                    callJiudianSwitchOn = 0;
                }
                break;

            // arrival time row
            case 2131296661:
                // The same picker is reused on every tap; its data and listeners are set again
                // before each show.
                optionPicker.setData(timeOptions);
                optionPicker.setOnOptionPickedListener((OnOptionPickedListener) this);
                optionPicker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position, Object item) {
                        // While the wheel scrolls, the title shows the highlighted item; the final
                        // choice arrives in onOptionPicked.
                        optionPicker.getTitleView().setText(optionPicker.getWheelView().formatItem(position));
                    }
                });
                optionPicker.getWheelView().setStyle(2131820995);
                optionPicker.setTitle("选择到场时间");
                optionPicker.show();
                break;
            case R.id.tv_bm:
              showBmDialog();
                break;
        }
    }

    @Override
    public void showReportError(String message) {
        ToastUtil.showToastNoIcon(message);
    }

    @Override
    public void initView() {
        setBack();
        party_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    tv_count.setText("" + s.length());
                    // The toast fires on every edit while the length is 50 or more. The text
                    // itself is not cut here.
                    if (s.length() >= 50) {
                        ToastUtil.showToastNoIcon("上限了，亲");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void showBmDialog() {
        String content;
        // Guarantees content is a non-null string, "" when the field is empty.
        if (TextUtils.isEmpty(party_content.getText().toString())) {
            content = "";
        } else {
            content = party_content.getText().toString();
        }
        String time = startTime+"~"+endTime;
        String choose_time_text = choose_time.getText().toString();
        // Worked example: with a start of 1000, the late option gives 1900, the early option gives
        // 100, and any other text, including an unpicked row, keeps 1000.
        int arriveTimeStamp = partyStartTimeStamp;
        if (choose_time_text.equals("我会晚到15分钟")){
            arriveTimeStamp = partyStartTimeStamp+900;
        }else if (choose_time_text.equals("我会早到15分钟")){
            arriveTimeStamp = partyStartTimeStamp-900;
        }
        // The presenter passed here is the one built in init with this activity as its argument.
        bmDialog = new PartyBmDialog(getMContext(), time,address, partyId, callSwitchOn, callJiudianSwitchOn, arriveTimeStamp,content,presenter);
        bmDialog.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        choose_time.setText(item.toString());
    }

    @Override
    public void showResultStatus(ReportResult result) {
        ToastUtil.showToastNoIcon(result.info);
        // Guarded because the dialog exists only after showBmDialog has run.
        if (bmDialog!=null){
            bmDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("tag","bm");
        setResult(RESULT_OK, intent);
        finish();
    }
}
