/*
 * Counts the flowers in one burst and shows the running number through a GiftNumberCopyView. Each
 * addFlower increments the count and animates the new number. When the number animation ends the
 * view fades out, and the end of the fade resets the count to zero. HeartLayout.addHeart treats
 * that zero as the signal to replace this view with a fresh one.
 */
package com.ixdazo.niu.ui.animor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.apppublicmodule.anim.gift.GiftNumberCopyView;

import app.util.ScreenUtil;

public class NumFlowerView extends BaseFrameView {
    public GiftNumberCopyView numberView;
    /**
     * Zero means no burst is in progress; HeartLayout checks this through getFlower_num.
     */
    public int               flowerNum = 0;

    public NumFlowerView(@NonNull Context context) {
        super(context);
    }

    public NumFlowerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumFlowerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void reset() {
        flowerNum = 0;
    }

    public void addFlower() {
        flowerNum++;

        // The number view is reset against this container before each new number is shown.
        numberView.resetView(this);
        numberView.showNumber(flowerNum, flowerNum);
    }

    public int getFlower_num() {
        return flowerNum;
    }

    /**
     * numberView is found here in the layout from getViewId, and addFlower relies on it being set.
     */
    @Override
    public void init() {
        super.init();
        numberView = findViewById(R.id.tv_num);
        // Layout params of 9dp width and 12dp height are handed to the number view.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(),9), ScreenUtil.dip2px(getContext(),12));
        numberView.setmLayoutParams(layoutParam);
        numberView.setDurTime(300);
        numberView.setChangeType(1);
        numberView.setChangeListener(new GiftNumberCopyView.CopyChangeListener() {
            @Override
            public void onNumberEnd() {
                numberView.fadeOut(NumFlowerView.this);
            }

            @Override
            public void onFadeEnd() {
                // Resetting to zero here is what makes the next addHeart build a new counter view.
                flowerNum = 0;
            }
        });
    }

    @Override
    public int getViewId() {
        return com.ixdazo.niu.R.layout.layout_num_flower;
    }
}
