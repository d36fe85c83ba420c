/*
 * Wires a LiveTopSeatView to its layout. The constructor finds each bound view by id in source and
 * fails if a view is missing or of the wrong type. It also attaches debouncing click listeners to
 * the option text and the seat container, and both call target.onClick. unbind reverses this by
 * nulling every field and detaching both listeners, and it can succeed only once per binding.
 */
package com.ixdazo.niu.module.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.agroom.view.DiceAnimView;
import com.ixdazo.niu.module.audio.WaveView;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class LiveTopSeatView_ViewBinding implements Unbinder {
    /**
     * Also acts as the cleared flag: it is set to null on unbind, and a second unbind then throws.
     */
    public LiveTopSeatView target;

    /**
     * The option and container views are kept here so that unbind can remove their listeners after
     * it has nulled the target's fields.
     */
    public View tvSeatOptionView;
    public View rlSeatView;

    @UiThread
    public LiveTopSeatView_ViewBinding(LiveTopSeatView target, View source) {
        this.target = target;

        target.ivSeat = Utils.findRequiredViewAsType(source, R.id.iv_seat, "field 'ivSeat'", ImageView.class);
        target.diceView = Utils.findRequiredViewAsType(source, R.id.dice_view, "field 'diceView'", DiceAnimView.class);
        target.seatBg = Utils.findRequiredViewAsType(source, R.id.seat_bg, "field 'seatBg'", ImageView.class);
        target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
        target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
        // This view needs both a field and a click listener, so it is looked up untyped first and
        // then cast for the field, while the same reference gets the listener.
        View view = Utils.findRequiredView(source, R.id.tv_seat_option, "field 'tvSeatOption' and method 'onClick'");
        target.tvSeatOption = Utils.castView(view, R.id.tv_seat_option, "field 'tvSeatOption'", TextView.class);
        tvSeatOptionView = view;
        // Butter Knife's debouncing listener adds its own guard against repeat clicks on top of
        // the fast-double-click check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rl_seat, "field 'rlSeat' and method 'onClick'");
        target.rlSeat = Utils.castView(view2, R.id.rl_seat, "field 'rlSeat'", RelativeLayout.class);
        rlSeatView = view2;
        // Uses the same routing as the option view, so onClick tells the two apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.ivLinkState = Utils.findRequiredViewAsType(source, R.id.iv_link_state, "field 'ivLinkState'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTopSeatView target = this.target;
        // Guards against a double unbind, which would otherwise reach the null listener views
        // further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSeat = null;
        target.diceView = null;
        target.seatBg = null;
        target.waveView = null;
        target.tvSeat = null;
        target.tvSeatOption = null;
        target.rlSeat = null;
        target.tvNick = null;
        target.ivLinkState = null;
        // Detaching the listeners drops the anonymous classes, which hold a reference to the old
        // target.
        tvSeatOptionView.setOnClickListener(null);
        tvSeatOptionView = null;
        rlSeatView.setOnClickListener(null);
        rlSeatView = null;
    }
}
