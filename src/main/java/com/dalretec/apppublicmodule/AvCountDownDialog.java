/*
 * Shows a bottom-anchored, full-width dialog with a tip text, an action button, a close button and
 * an optional mm:ss countdown. The static show() packs the tip, seconds and button info into the
 * fragment arguments, parseBundle() reads them back under the same keys, and init() wires the
 * views from those fields. When a countdown runs down, it reports result code 1 to the listener
 * and dismisses the dialog. Dismissal and destruction both cancel the timer, so no tick runs after
 * the dialog is gone.
 */
package com.dalretec.apppublicmodule;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.ButtonInfo;

import app.util.ScreenUtil;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

public class AvCountDownDialog extends BaseDialogFragment {
    /**
     * AvCountDownDialog_ViewBinding fills these public view fields from the inflated layout and
     * nulls them again on unbind.
     */
    @BindView(2131427756)
    public TextView tv_tips;

    @BindView(2131427420)
    public Button btn_tips;

    @BindView(2131427418)
    public Button btn_close;

    @BindView(2131427736)
    public TextView tv_count;

    /**
     * Seconds left; 0 means no countdown and an invisible counter. It is decremented on each tick
     * and checked in onFinish before the result is reported.
     */
    public int remainingSeconds;
    public String  tipText;
    public ButtonInfo buttonInfo;
    /**
     * Null unless init() started a countdown, which is why both cancel sites check for null.
     */
    public CountDownTimer countDownTimer;

    public static void show(Activity activity, String  tipText,int remainSecond, ButtonInfo buttonInfo,
                            BaseDialogFragment.DialogResultListener listener) {
        // A null or finishing activity gets no dialog, and the listener is never called. The cast
        // requires a FragmentActivity; any other Activity throws a ClassCastException.
        if (activity == null || activity.isFinishing()) return;
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();

        // These keys must match the ones read in parseBundle().
        Bundle bundle = new Bundle();
        bundle.putString("tipText",tipText);
        bundle.putInt("remainingSeconds",remainSecond);
        bundle.putSerializable("buttonInfo",buttonInfo);

        BaseDialogFragment fragment = new AvCountDownDialog();
        fragment.setArguments(bundle);
        fragment.setResultListener(listener);
        // The fragment is added with a null tag, so it has no lookup tag.
        fragment.show(fm, null);
    }

    @Override
    public void init() {
        if(remainingSeconds==0){
            // INVISIBLE rather than GONE keeps the counter's layout space.
            tv_count.setVisibility(View.INVISIBLE);
        }else {
            tv_count.setVisibility(View.VISIBLE);
            // Ticks once a second for remainingSeconds seconds; for example, 90 gives a 90000 ms
            // timer.
            countDownTimer = new CountDownTimer(remainingSeconds*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingSeconds--;
                    tv_count.setText(formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Only a countdown that ran down reports code 1; the close button dismisses
                    // with no result.
                    if(resultListener!=null&&remainingSeconds<=0){
                        resultListener.onDialogResult(1, null);
                    }
                    // Allows state loss because the timer can fire after the host activity has
                    // saved its state.
                    dismissAllowingStateLoss();
                }

            };
            countDownTimer.start();
        }
        if(!TextUtils.isEmpty(tipText)){
            tv_tips.setText(tipText);
        }
        if(buttonInfo!=null){
            // Button info with empty text blanks the label; with no button info, the layout's
            // label stays.
            btn_tips.setText(TextUtils.isEmpty(buttonInfo.text)?"":buttonInfo.text);
        }

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btn_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no usable tag, the button acts like close. With a tag, it routes the tag as
                // a URI and leaves the dialog open.
                if(buttonInfo==null||TextUtils.isEmpty(buttonInfo.tag)){
                    dismiss();
                }else {
                    AppRouter router = AppRouterProvider.getNavigator();
                    if (router != null) {
                        router.handleUri(getActivity(), buttonInfo.tag);
                    }
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both teardown paths stop the timer, so onTick never updates views of a dialog that is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Splits the milliseconds into whole minutes and seconds and zero-pads each to two digits. For
     * example, 125000 ms gives 2 and 5, so "02:05"; 100 minutes or more print in full, so 6000000
     * ms gives "100:00".
     */
    public static String formatTime(long millisUntilFinished) {
        long minutes = millisUntilFinished / 1000 / 60;
        long seconds = millisUntilFinished / 1000 % 60;
        String goalMinutes = "";
        String goalSeconds = "";

        if (minutes >= 10) {
            goalMinutes += minutes;
        } else {
            goalMinutes += "0" + minutes;
        }

        if (seconds >= 10) {
            goalSeconds += seconds;

        } else {
            goalSeconds += "0" + seconds;
        }

        return goalMinutes + ":" + goalSeconds;
    }

    @Override
    public int getDialogWidth() {
        // Full screen width together with BOTTOM gravity makes the dialog sit like a bottom sheet.
        return ScreenUtil.screenWidth;
    }

    @Override
    public int getDialogStyle() {
        return R.style.ActionSheetDialogStyle;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_av_count_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // Missing keys yield 0 and null, which init() treats as no countdown, no tip and no button
        // info.
        remainingSeconds = bundle.getInt("remainingSeconds");
        tipText = bundle.getString("tipText");
        buttonInfo = (ButtonInfo)bundle.getSerializable("buttonInfo");
    }
}
