/*
 * Builds a full-window promotional dialog with a title, body text, two remote images, a confirm
 * button and a close icon. Callers chain the setters, which only store values in fields; onCreate,
 * run on the first show(), copies those fields into the views and loads both image URLs with
 * Glide, so values set after that are not displayed. Clicks on the confirm button and the close
 * icon both arrive at onClick, which forwards each to its matching caller-supplied listener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.demo.R;

public class PopupAdDialog extends Dialog implements View.OnClickListener{

    public TextView titleView, contentView;
    public ImageView topImage,bottomImage;
    public Button confirmButton;
    public View.OnClickListener confirmListener, closeListener;
    public String titleText, contentText, topImageUrl, bottomImageUrl;
    public ImageView closeView;

    public Context context;
    public PopupAdDialog(Context context) {
        super(context, R.style.AppDialog);
        this.context = context;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.setOwnerActivity((Activity) context);
    }

    public PopupAdDialog setCloseListener(View.OnClickListener listener) {
       this.closeListener = listener;
       return this;
    }
    public PopupAdDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }



    public PopupAdDialog setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public PopupAdDialog setContentText(String text) {
        this.contentText = text;
        return this;
    }


    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog, so a listener that should close it must call
        // dismiss() itself; a null listener makes the click do nothing.
        switch (v.getId()) {
            case R.id.confirm_btn:
                if (confirmListener != null) confirmListener.onClick(v);
                break;
            case R.id.close_iv:
                if (closeListener != null) closeListener.onClick(v);
                break;

        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pop_ad);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Both -1 values are MATCH_PARENT, so the window is sized to fill the screen, anchored at
        // the bottom.
        getWindow().setLayout(-1, -1);
        getWindow().setGravity(Gravity.BOTTOM);

        closeView = (ImageView) findViewById(R.id.close_iv);
        confirmButton = (Button) findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.title_tv);
        contentView = (TextView) findViewById(R.id.content_tv);

        titleView = (TextView) findViewById(R.id.title_tv);
        contentView = (TextView) findViewById(R.id.content_tv);
        topImage = (ImageView) findViewById(R.id.top_iv);
        bottomImage = (ImageView) findViewById(R.id.bottom_iv);
        // Images load asynchronously from whatever URLs were set before the first show.
        Glide.with(context).load(topImageUrl).into(topImage);
        Glide.with(context).load(bottomImageUrl).into(bottomImage);

        titleView.setText(titleText);
        contentView.setText(contentText);
    }


    @Override
    public void show() {
        super.show();

    }

    public PopupAdDialog setTopImageUrl(String url) {
        this.topImageUrl = url;
        return this;
    }
    public PopupAdDialog setBottomImageUrl(String url) {
        this.bottomImageUrl = url;
        return this;
    }
}
