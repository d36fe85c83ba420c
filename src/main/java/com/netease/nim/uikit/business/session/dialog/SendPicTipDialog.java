/*
 * A confirmation dialog shown when sending a picture. It shows the tip text from the send result
 * when there is one. Confirm passes that result and both messages to the callback and then closes;
 * cancel only closes. Only the five-argument constructor supplies the callback, the result and the
 * messages.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.msg.SendMsgResult;

public class SendPicTipDialog extends Dialog {
    public SendMsgResult sendMsgResult;
    public PicTipCallBack mcallBack;
    public TextView send_tip;
    public TextView cancel_text;
    public TextView save_text;
    public Context context;
    public IMMessage mFinmsg;
    public IMMessage msg;

    public SendPicTipDialog(@NonNull Context context, PicTipCallBack mcallBack, SendMsgResult sendMsgResult, IMMessage finmsg, IMMessage msg) {
        super(context);
        this.context = context;
        this.mcallBack = mcallBack;
        this.sendMsgResult = sendMsgResult;
        this.mFinmsg = finmsg;
        this.msg = msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_pic);
        cancel_text = (TextView) findViewById(R.id.cancel_text);
        save_text = (TextView) findViewById(R.id.save_text);
        send_tip = (TextView) findViewById(R.id.send_tip);
        // Without a result or with an empty send_img, the layout's own tip text stays.
        if (sendMsgResult != null && !TextUtils.isEmpty(sendMsgResult.send_img)) {
            send_tip.setText(sendMsgResult.send_img);
        }

        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        save_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing.
                mcallBack.okclick(sendMsgResult, mFinmsg, msg);
                dismiss();
            }
        });
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);//点击外部不取消
        // The back key still cancels, though outside touches do not.
        setCancelable(true);
    }

    /**
     * Leaves the callback, the result and both messages null.
     */
    public SendPicTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SendPicTipDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Sets none of the fields, not even context.
        super(context, cancelable, cancelListener);
    }
}
