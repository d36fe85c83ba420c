/*
 * Wraps an Android Dialog inflated from dialog_limit_hint_layout, with title, content, option and
 * dismiss views that ButterKnife binds in the constructor. Setters return this so text and buttons
 * can be chained before show. dismiss clears the stored context, and show does nothing while
 * context is null, so an instance cannot be shown again after it is dismissed.
 */
package com.dalretec.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;

import app.util.ScreenUtil;

/**
 * 通用的提示窗口
 *
 */

public class HintDialog {

    /**
     * Set by the constructor and nulled by dismiss; show checks it.
     */
    public Context context;
    public Dialog dialog;

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.tv_option)
    public TextView tvOption;
    @BindView(R2.id.tv_dismiss)
    public TextView tvDismiss;

    public HintDialog(Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * 为窗口设置文字等
     *
     * @param content 文字信息
     */
    public HintDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * 初始化窗口
     */
    public void initDialog() {
        // Inflated without a parent, then bound so the annotated fields exist before the listener
        // and width are set below.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_limit_hint_layout, null);
        ButterKnife.bind(this, dialogView);
        dialog = new Dialog(context);
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog is three quarters of ScreenUtil.screenWidth with integer division, e.g. 1080
        // gives 3240 / 4 = 810.
        lp.width = ScreenUtil.screenWidth * 3 / 4;
        dialog.getWindow().setAttributes(lp);
        // Default close behaviour; a listener passed to setDismissButton replaces it, so that
        // listener has to call dismiss itself if the dialog should close.
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示窗口
     */
    public void show() {
        if (dialog != null && context != null) {
            dialog.show();
        }
    }

    /**
     * 为取消功能的按钮设置点击事件等
     *
     * @param listener 监听器
     * @param title    按钮要显示的内容
     */
    public HintDialog setDismissButton(View.OnClickListener listener, String title) {
        // A null listener keeps the current one and an empty title keeps the current text.
        if (listener != null) {
            tvDismiss.setOnClickListener(listener);
        }
        if (!TextUtils.isEmpty(title)) {
            tvDismiss.setText(title);
        }
        // Calling this method is what makes the dismiss button visible.
        tvDismiss.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 取消显示窗口
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // After this, show is a no-op for this instance.
        context = null;
    }

    /**
     * 为选择功能的按钮设置点击事件
     *
     * @param listener 事件监听器
     * @param title    按钮要显示的文字
     */
    public HintDialog setOptionButton(View.OnClickListener listener, String title) {
        if (listener != null) {
            tvOption.setOnClickListener(listener);
        }
        // A null or empty title falls back to the default label 确定.
        tvOption.setText(TextUtils.isEmpty(title) ? "确定" : title);
        return this;
    }

}
