package com.netease.nim.rabbit.pop;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.demo.R;

import app.base.lib.dialog.PopupDialog;
import app.util.ScreenUtil;

public class PopCallDialog1 {
    public final PopupDialog customPopWindow;
    public final TextView title_tv;
    public final TextView content_tv;
    public final TextView btn_tv1;
    public final TextView btn_tv2;
    public final TextView btn_tv3;
    public final View btns_ll;

    public PopCallDialog1(Context context, int layoutId, boolean canBack) {
        View view;
        switch (layoutId) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.pop_call_hint_type_one, null, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.pop_call_hint_type_two, null, false);
                break;
        }
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        content_tv = (TextView) view.findViewById(R.id.content_tv);
        btn_tv1 = (TextView) view.findViewById(R.id.btn_tv1);
        btn_tv2 = (TextView) view.findViewById(R.id.btn_tv2);
        btn_tv3 = (TextView) view.findViewById(R.id.btn_tv3);
        btns_ll = view.findViewById(R.id.btns_ll);

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(context);
        builder.enableBackgroundDark(true);
        // When canBack is false the popup is not focusable, so the back key does not close it.
        builder.setFocusable(canBack);
        builder.setBgDarkAlpha(0.5f);
        builder.setView(view);
        // The width leaves 80dp in total, 40dp on each side, of the screen width; on a 1080px
        // screen at density 3 that is 1080 - 240 = 840px.
        builder.size(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        customPopWindow = builder.create();
    }

    /**
     * Same as the constructor. layoutId 0 selects the type-one layout and any other value selects
     * type two.
     */
    public static PopCallDialog1 build(final Context context, int layoutId, boolean canBack) {
        PopCallDialog1 dialog = new PopCallDialog1(context, layoutId, canBack);
        return dialog;
    }

    public void dismiss() {
        customPopWindow.dismiss();
    }

    public PopCallDialog1 setTitle(String title) {
        title_tv.setVisibility(View.VISIBLE);
        title_tv.setText(title);
        return this;
    }

    public PopCallDialog1 setContent(String content) {
        // The content is parsed as HTML, so markup in the string is rendered rather than shown as
        // text.
        content_tv.setText(Html.fromHtml(content));
        return this;
    }

    /**
     * Single-button mode shows btn_tv1 and hides the two-button row. Every button dismisses the
     * popup after its listener runs, and a null listener only dismisses it.
     */
    public PopCallDialog1 setButton(String title, final View.OnClickListener listener) {
        btn_tv1.setText(title);
        btn_tv1.setVisibility(View.VISIBLE);
        btns_ll.setVisibility(View.GONE);
        btn_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    /**
     * Two-button mode hides btn_tv1 and uses btn_tv2 and btn_tv3 in the row, in the order the
     * titles and listeners are given.
     */
    public PopCallDialog1 setButton(String title1, final View.OnClickListener listener1, String title2, final View.OnClickListener listener2) {
        btns_ll.setVisibility(View.VISIBLE);
        btn_tv1.setVisibility(View.GONE);
        btn_tv2.setText(title1);
        btn_tv3.setText(title2);
        btn_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener1 != null)
                    listener1.onClick(v);
                dismiss();
            }
        });
        btn_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null)
                    listener2.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public void show(View view) {
        customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
