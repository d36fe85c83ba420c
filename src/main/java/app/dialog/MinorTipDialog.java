/*
 * Shows a modal notice that the app is a chat and social platform not meant for users under 18,
 * with a button that opens teen mode and a close icon. Views are looked up and wired in onCreate,
 * so the public view fields stay null until the first show; the Activity from the constructor is
 * kept only for the teen-mode navigation.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.navigation.IntentNavigator;

import com.netease.nim.demo.R;

public class MinorTipDialog extends Dialog {

    public TextView agreeView;
    public ImageView closeView;
    public Activity activity;
    public TextView tipView;

    public MinorTipDialog(@NonNull Context context, Activity mActivity) {
        super(context);
        this.activity = mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.minor_tip_dialog_layout);
        // A color of 0 is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);

        agreeView = findViewById(R.id.agree_tv);
        closeView = findViewById(R.id.close_iv);
        tipView = findViewById(R.id.tip_tv);
        tipView.setText(getContext().getString(com.qq.e.R.string.app_name) + "是聊天交友平台，不适合未满18周岁的未成年人使用，若您是未成年人，您可前往设置界面开启青少年模式，感谢您的配合！");

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // On failure the stack trace is printed and the dialog stays open; this path
                    // never dismisses it.
                    IntentNavigator.openTeenMode(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Overrides the earlier false setting, so a touch outside the dialog does cancel it.
        setCanceledOnTouchOutside(true);
    }
}
