/*
 * A MessageListView that limits its height to 80dp by rewriting the height MeasureSpec before the
 * parent measures.
 */
package com.ixdazo.niu.module.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nim.uikit.common.ui.listview.MessageListView;

import app.util.ScreenUtil;

public class MessageListViewEx extends MessageListView {

    /**
     * Converted to pixels once per instance through ScreenUtil; for example, at three pixels per
     * dp it is 240px.
     */
    public final int maxHeight = ScreenUtil.dpToPx(80.0f);

    public MessageListViewEx(Context context) {
        super(context);
    }

    public MessageListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.maxHeight > 0) {
            int height2 = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // Integer.MIN_VALUE is AT_MOST, 0 is UNSPECIFIED and 1073741824 is EXACTLY. AT_MOST
            // and EXACTLY keep their mode but cap the size, so EXACTLY 400px with a 240px cap
            // becomes EXACTLY 240px. UNSPECIFIED stays unspecified, with maxHeight passed as its
            // size.
            if (mode != Integer.MIN_VALUE) {
                if (mode == 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, 0);
                } else if (mode == 1073741824) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height2, this.maxHeight), 1073741824);
                }
            } else {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height2, this.maxHeight), Integer.MIN_VALUE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
