/*
 * Lays out four top-seat views in a row. init gives each one a rank color, its index and a size
 * derived from the screen width. setPersonalCallback hands one callback to all seats. seatViews
 * must already be bound when init runs.
 */
package com.ixdazo.niu.module.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindViews;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;

import app.util.ScreenUtil;

import java.util.List;

public class LiveTop4SeatView extends BaseFrameView {

    @BindViews({R.id.seat1,R.id.seat2,R.id.seat3,R.id.seat4}) public List<LiveTopSeatView> seatViews;

    public LiveTop4SeatView(@NonNull Context context) {
        super(context);
    }

    public LiveTop4SeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTop4SeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String[] rankColors;

    @Override
    public int getViewId() {
        return R.layout.view_top4_seat;
    }

    @Override
    public void init() {
        super.init();
        rankColors = new String[]{"#FF5E6C","#FFAA32","#678CF7","#4BC6D1"};

        // On a 1080px-wide screen at density 3: margin = 60*2 + 120*3 = 480, seatWidth = (1080 -
        // 480) / 4 = 150 and seatHeight = 1080 / 4 = 270.
        int margin = ScreenUtil.dpToPx(20)*2 + ScreenUtil.dpToPx(40)*3;
        int seatWidth = (ScreenUtil.screenWidth - margin)/seatViews.size();
        int seatHeight = ScreenUtil.screenWidth/4;

        for (int i = 0; i < seatViews.size(); i++) {
            // The guard means any seat beyond the fourth keeps its default color.
            if(i < rankColors.length) {
                seatViews.get(i).setRankColor(rankColors[i]);
            }
            // The index matches the list order, seat1 through seat4.
            seatViews.get(i).setIndex(i);
            seatViews.get(i).layoutSeat(seatWidth,seatHeight);
        }
    }


    /**
     * Every seat gets the same callback instance.
     */
    public void setPersonalCallback(LiveTopSeatView.TopSeatCallback callback) {
        for (int i = 0; i < seatViews.size(); i++) {
            seatViews.get(i).setTopSeatCallBack(callback);
        }
    }

    public void setUid(int uid) {

    }
}
