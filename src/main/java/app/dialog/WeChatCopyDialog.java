/*
 * A dialog that shows a title and a piece of text and lets the user copy that text to the
 * clipboard. The constructor stores both strings, and onCreate binds them to the views and wires
 * the copy and close controls. A successful copy shows a toast and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.demo.R;

import app.util.ToastUtil;
import app.client.ui.util.ClipboardHelper;

public class WeChatCopyDialog extends Dialog {

    public TextView copyButton;
    public ImageView closeButton;
    public TextView contentView;
    public TextView titleView;
    public String title;
    public String content;

    /**
     * The title and content are only stored here; they reach the views in onCreate, so the dialog
     * must be shown before the text appears.
     */
    public WeChatCopyDialog(@NonNull Context context, String title, String content) {
        super(context);

        this.title = title;
        this.content = content;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wechat_copy);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
        setCanceledOnTouchOutside(false);
        copyButton = findViewById(R.id.tv_copy);
        closeButton = findViewById(R.id.iv_cancel);
        titleView = findViewById(R.id.tip_tv);
        contentView = findViewById(R.id.tv_wechat);

        titleView.setText(title);
        contentView.setText(content);

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If copying throws, the exception is printed and the dialog stays open with no
                // toast; the toast and dismiss run only after a successful copy.
                try {
                    new ClipboardHelper(getContext()).copyText(content);
                    ToastUtil.showToastNoIcon("复制成功");
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatCopyDialog.this.dismiss();
            }
        });

        // This later call overrides the earlier false, so in the end a touch outside the dialog
        // does close it.
        setCanceledOnTouchOutside(true);
    }
}
