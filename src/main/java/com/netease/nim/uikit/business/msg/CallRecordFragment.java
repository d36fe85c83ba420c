/*
 * Lists video chat records for one day and one direction, chosen by two mutually exclusive tabs
 * and a date picker. init selects the calling tab, sets today's date and fetches. Tab clicks and
 * picked dates update the shared type and date_str fields and then call getCallRecord, which sends
 * both to the user service and installs a new adapter on success. initView only sets the layout
 * manager, so the list stays empty until a response arrives.
 */
package com.netease.nim.uikit.business.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.business.msg.adapter.CallRecordAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.CallRecordEntity;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CallRecordFragment extends BasePagerFragment {
    @BindView(R2.id.my_call_tv)
    public TextView my_call_tv;
    @BindView(R2.id.my_answer_tv)
    public TextView my_answer_tv;
    @BindView(R2.id.date_tv)
    public TextView date_tv;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    public CallRecordAdapter adapter;
    public String date_str;
    public String type;

    /**
     * Builds a date picker whose range ends today; ymd is split on "-", and anything other than
     * three parts keeps the 1990-1-1 fallback, while three parts with a non-numeric one make
     * parseInt throw NumberFormatException.
     */
    public static DatePicker newDatePicker(Activity activity, String ymd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Integer currentYear = calendar.get(Calendar.YEAR);
        Integer currentMonth = calendar.get(Calendar.MONTH) + 1;
        Integer currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        Integer currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        int[] birth = {1990, 1, 1};
        if (!TextUtils.isEmpty(ymd)) {
            String[] YMD = ymd.split("-");
            if (YMD.length == 3) {
                birth = new int[]{Integer.parseInt(YMD[0]), Integer.parseInt(YMD[1]), Integer.parseInt(YMD[2])};
            }
        }

        DatePicker picker = new DatePicker(activity);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new UnitDateFormatter());

        // For "1998-02-08", birth becomes {1998, 2, 8}, so the range starts at 1960-01-08 and the
        // initial selection is 1998-02-01; the start takes its day from ymd, while the default
        // always uses day 1.
        DateEntity startDate = new DateEntity();
        startDate.setYear(1960);
        startDate.setMonth(1);
        startDate.setDay(birth[2]);

        DateEntity defaultDate = new DateEntity();
        defaultDate.setYear(birth[0]);
        defaultDate.setMonth(birth[1]);
        defaultDate.setDay(1);

        wheelLayout.setRange(startDate, DateEntity.today(), defaultDate);

        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setIndicatorEnabled(true);
        return picker;
    }

    /**
     * The selected state of the two tabs records which one is active. Clicking the active tab
     * returns early so the same query is not sent again; switching clears the other tab, sets type
     * and refetches.
     */
    @OnClick({R2.id.my_call_tv, R2.id.my_answer_tv, R2.id.date_ll})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.my_call_tv) {
            if (view.isSelected()) return;
            view.setSelected(true);
            my_answer_tv.setSelected(false);
            type = "my_call";
            getCallRecord();
        }
        if (id == R.id.my_answer_tv) {
            if (view.isSelected()) return;
            view.setSelected(true);
            my_call_tv.setSelected(false);
            type = "my_answer";
            getCallRecord();
        }
        // The date row only opens the picker, which is created in init; the query itself is
        // repeated from the picker's listener.
        if (id == R.id.date_ll) {
            mDatePicker.show();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.frag_call_record;
    }

    public DatePicker mDatePicker;

    @Override
    public void init() {
        my_call_tv.setSelected(true);
        type = "my_call";

        // type and date_str must be set before the first getCallRecord, because the request reads
        // both fields.
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date_str = sdf.format(today);
        date_tv.setText(date_str);
        getCallRecord();

        mDatePicker = newDatePicker(((Activity) getContext()), "1998-02-08");
        mDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Picked dates are not zero-padded: year 1998, month 2, day 8 gives "1998-2-8",
                // whereas init's "yyyy-MM-dd" pattern gives "1998-02-08".
                date_str = String.format("%s-%s-%s", year, month, day);
                date_tv.setText(date_str);
                getCallRecord();
            }
        });
    }

    /**
     * Each successful response replaces the adapter with a new one built from the returned list;
     * errors are ignored, so the previous list stays shown.
     */
    public void getCallRecord() {
        UserBiz.getUserVideoChatRecord(date_str, type).subscribe(new BaseRespObserver<List<CallRecordEntity>>() {
            @Override
            public void onSuccess(List<CallRecordEntity> callRecordEntities) {
                adapter = new CallRecordAdapter(callRecordEntities);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onRealVisible(boolean hint, boolean isFirstVisible) {
    }
}
