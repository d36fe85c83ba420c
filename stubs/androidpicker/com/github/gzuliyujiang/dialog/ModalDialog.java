// Stand-in for AndroidPicker's dialog.ModalDialog (not served on Maven Central): a bottom sheet with cancel, title and OK in its header and a picker body below.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog implements View.OnClickListener {
    protected final Activity activity;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    private View bodyView;
    private CharSequence title;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private LinearLayout getContentLayout() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        header.addView(getCancelView());
        header.addView(getTitleView(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(getOkView());
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(getBodyView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private View getBodyView() {
        if (bodyView == null) {
            bodyView = createBodyView();
        }
        return bodyView;
    }

    protected abstract View createBodyView();

    protected abstract void onOk();

    public final TextView getCancelView() {
        if (cancelView == null) {
            cancelView = new TextView(activity);
            cancelView.setText("取消");
            cancelView.setOnClickListener(this);
        }
        return cancelView;
    }

    public final TextView getTitleView() {
        if (titleView == null) {
            titleView = new TextView(activity);
            titleView.setGravity(Gravity.CENTER);
            titleView.setText(title);
        }
        return titleView;
    }

    public final TextView getOkView() {
        if (okView == null) {
            okView = new TextView(activity);
            okView.setText("确定");
            okView.setOnClickListener(this);
        }
        return okView;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        getTitleView().setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == okView) {
            onOk();
        }
        dismiss();
    }

    protected View body() {
        return getBodyView();
    }
}
