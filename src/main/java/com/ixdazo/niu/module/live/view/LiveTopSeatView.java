/*
 * A seat tile in a row of ranked top seats: it shows a rank label, seat image, wave and dice
 * animation, and hands clicks and dice results to a single TopSeatCallback. The public seatInfo
 * field holds the occupant, and when it or its profile is null the seat counts as empty. In that
 * case a tap on the tile shows a toast instead of reaching the callback, and getUid and getUserId
 * fall back to 0 and "". Callers size the parts with layoutSeat, label them with setIndex and
 * setRankColor, and register the listener with setTopSeatCallBack.
 */
package com.ixdazo.niu.module.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.agroom.view.DiceAnimView;
import com.ixdazo.niu.module.audio.WaveView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.live.LiveVipSeatInfo;

import app.util.ScreenUtil;
import app.util.ToastUtil;

public class LiveTopSeatView extends BaseFrameView implements DiceAnimView.DiceResultListener{
    @BindView(R.id.iv_seat)
    public ImageView ivSeat;
    @BindView(R.id.dice_view)
    public DiceAnimView diceView;
    @BindView(R.id.seat_bg)
    public ImageView seatBg;
    @BindView(R.id.wave_view)
    public WaveView waveView;
    @BindView(R.id.tv_seat)
    public TextView tvSeat;
    @BindView(R.id.tv_seat_option)
    public TextView tvSeatOption;
    @BindView(R.id.rl_seat)
    public RelativeLayout rlSeat;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.iv_link_state)
    public ImageView ivLinkState;

    /**
     * Single listener for seat clicks, option clicks and dice results; while it is null those
     * events are dropped.
     */
    public TopSeatCallback callback;

    /**
     * Set from outside; a null value, or one with a null profile, marks the seat as empty for the
     * click handling and the id getters below.
     */
    public LiveVipSeatInfo seatInfo;


    public LiveTopSeatView(@NonNull Context context) {
        super(context);
    }

    public LiveTopSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTopSeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return 2131493197;
    }

    /**
     * Runs after the base setup and uses diceView, so the bound views must already be in place; it
     * sets a default seat image and makes this view the dice view's result listener.
     */
    @Override
    public void init() {
        super.init();
        ivSeat.setImageResource(2131231763);
        diceView.setDiceAnimCallBack(this);
    }

    /**
     * Forwards a finished dice result from diceView to the callback; with no callback set, the
     * message is lost.
     */
    @Override
    public void onDiceReady(LiveDiceMsg msg) {
        if (this.callback != null) {
            this.callback.onDiceMessage(msg);
        }
    }

    /**
     * Shared handler for both bound views, with a fast-double-click check first so that quick
     * repeat taps are ignored.
     */
    @OnClick({R.id.tv_seat_option,R.id.rl_seat})
    public void onClick(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();

        if (id == R.id.tv_seat_option) {
            // The option button only reacts on an occupied seat; on an empty seat a tap does
            // nothing and shows no toast.
            if (null != seatInfo && null != seatInfo.profile) {
                if (this.callback != null) {
                    this.callback.onSeatOptionClick(seatInfo);
                }
            }
        }
        else if (id == R.id.rl_seat) {
            // An occupied seat with a callback goes to onSeatClick and returns; an occupied seat
            // without a callback falls through and, because the check below fails, does nothing.
            if (null != seatInfo && null != seatInfo.profile) {
                if (this.callback != null) {
                    this.callback.onSeatClick(seatInfo);
                    return;
                }
            }
            // An empty seat shows a toast saying that sending gifts into the top four earns a
            // seat.
            if (null == seatInfo || null == seatInfo.profile) {
                ToastUtil.showToastNoIcon("送礼进入前四名，即可入座哟~");
            }
        }
    }

    /**
     * Never intercepts, so touches always reach the child views and their click listeners.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public void setTopSeatCallBack(TopSeatCallback callback) {
        this.callback = callback;
    }

    /**
     * Index is zero-based, so 0 shows "NO.1" and 3 shows "NO.4".
     */
    public void setIndex(int index) {
        tvSeat.setText(String.format("NO.%s", index + 1));
    }

    public void setRankColor(String color) {
        GradientDrawable gradientDrawable = createRankBackground(color);
        tvSeat.setBackground(gradientDrawable);
    }

    public final GradientDrawable createRankBackground(String color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int dpToPx = ScreenUtil.dpToPx(10.0f);
        // Color.parseColor accepts strings such as "#FFD700" and throws IllegalArgumentException
        // on an unparseable value, so a bad rank color fails here.
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setCornerRadius(dpToPx);
        return gradientDrawable;
    }

    /**
     * Sizes are in pixels. The dice takes four-fifths of size, the seat image is size square, the
     * wave is waveSize square, and the background is 11/9 as tall as it is wide.
     */
    public void layoutSeat(int size, int waveSize) {
        int diceSize = size * 4 / 5;
        diceView.setSize(diceSize);
        ViewGroup.LayoutParams layoutParams = ivSeat.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        ivSeat.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams3 = waveView.getLayoutParams();
        layoutParams3.width = waveSize;
        layoutParams3.height = waveSize;
        ViewGroup.LayoutParams layoutParams4 = seatBg.getLayoutParams();
        layoutParams4.width = size;
        // The cast truncates: for size 100 the background becomes 100 wide and 122 high (122.2
        // rounded down); for size 90 it becomes 90 by 110.
        layoutParams4.height = (int) ((11.0 / 9.0) * size);
        waveView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams5 = diceView.getLayoutParams();
        layoutParams5.width = diceSize;
        layoutParams5.height = diceSize;
    }

    /**
     * Returns 0 for an empty seat, so 0 cannot tell an empty seat apart from a user whose uid is
     * 0.
     */
    public int getUid() {
        return this.seatInfo != null ? this.seatInfo.uid : 0;
    }

    /**
     * Returns "" when there is no seat info or no profile.
     */
    public String getUserId() {
        return (this.seatInfo != null && this.seatInfo.profile != null) ? this.seatInfo.profile.userid : "";
    }

    /**
     * Implemented by the owner of the seat row; each method receives the seat's current info or
     * the dice message.
     */
    public interface TopSeatCallback {
        void onSeatClick(LiveVipSeatInfo info);

        void onSeatOptionClick(LiveVipSeatInfo info);

        void onDiceMessage(LiveDiceMsg msg);
    }
}
