package app.main.core.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeCountDownTimer extends CountDownTimer {

    public final Activity activity;
    public final TextView textView;
    public CharSequence idleText;

    public CodeCountDownTimer(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks are skipped while the activity is finishing, so the text can stay at its last
        // value.
        if (textView == null || activity == null || activity.isFinishing()) {
            return;
        }
        // The idle text is captured on the first tick only and restored in onFinish.
        if (idleText == null) {
            idleText = textView.getText();
        }
        textView.setEnabled(false);
        // Rounds up: 59001 ms left shows "60s" and 1 ms shows "1s", so "0s" is never shown.
        textView.setText(String.format("%ds", (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        cancel();
        if (textView == null) {
            return;
        }
        // The button is re-enabled even if the activity is finishing.
        textView.setEnabled(true);
        if (idleText != null) {
            textView.setText(idleText);
        }
    }
}
