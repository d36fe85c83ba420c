/*
 * Hosts a floating flower animation that plays once for each addHeart call, with a counter overlay
 * (NumFlowerView) that shows how many flowers came in the current burst. initialize measures a
 * bitmap resource to get half sizes and a center offset, and onMeasure sets maxOffset to 40dp.
 * Each addHeart rebuilds the animator from the styled attributes cached by the constructors, with
 * a horizontal offset that moves 10 px per call. It then plays a HeartView that shows one of three
 * drawables picked at random.
 */
package com.ixdazo.niu.ui.animor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixdazo.niu.R;

import app.util.ScreenUtil;
import app.core.navigation.anim.heart.FlyHeartAnimator;
import app.core.navigation.anim.heart.HeartAnimator;

import java.util.Random;

public class HeartLayout extends RelativeLayout implements View.OnClickListener{
    /**
     * random.nextInt(3) indexes this array, so it must keep at least three entries.
     */
    public final static int[] heartDrawables = new int[]{R.drawable.xianhua_1,R.drawable.xianhua_2,R.drawable.xianhua_3};

    public HeartAnimator  animator;
    public Bitmap         heartBitmap;
    /**
     * currentOffset starts at halfHeight and moves 10 px on every initAnimator call.
     */
    public int            centerOffset,currentOffset;
    public int            halfWidth,halfHeight;///心图的半宽与半高
    public int            maxOffset;

    public AttributeSet attributeSet = null;
    public int defStyleAttr = 0;
    public final Random         random        = new Random();
    public NumFlowerView          numFlowerView;

    public HeartLayout(Context context) {
        super(context);
        initialize(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeSet = attrs;//缓存属性集合
        initialize(context);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attributeSet = attrs;//缓存属性集合
        this.defStyleAttr = defStyle;
        initialize(context);
    }
    public final void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_my_heart_layout, this);
        // Only the bitmap's dimensions are used; it is recycled at the end of this method.
        heartBitmap = BitmapFactory.decodeResource(getResources(), 2131232790);
        halfWidth = heartBitmap.getWidth() / 2;
        halfHeight = heartBitmap.getHeight() / 2;
        // With 20dp at scaledDensity 3 (60 px) and a 100 px wide bitmap, halfWidth is 50 and
        // centerOffset is 60 + 25 = 85.
        centerOffset = dpToPx(getContext(), 20) + halfWidth/2;
        currentOffset = halfHeight;
        heartBitmap.recycle();
    }

    public static int dpToPx(Context context, float dp) {
        // scaledDensity includes the user's font scale, and +0.5f rounds to the nearest pixel:
        // 20dp at 3.0 gives 60.5, truncated to 60.
        return (int) ((dp * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public void resetFlowers() {
        numFlowerView.reset();
    }

    /**
     * Besides clearing each child's animation, this removes every child, so setAnimator empties
     * the layout.
     */
    @Override
    public void clearAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.clearAnimation();
        }
        removeAllViews();
    }

    public HeartAnimator getAnimator() {
        return animator;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    public void setAnimator(HeartAnimator animator) {
        clearAnimation();
        this.animator = animator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // maxOffset is 0 until the first measure pass.
        maxOffset = ScreenUtil.dip2px(getContext(),40);
    }

    public void addHeart() {
        // A new counter view replaces all children when there is none yet or when the previous one
        // has counted back to zero after fading. It starts GONE.
        if (numFlowerView == null || numFlowerView.getFlower_num() == 0) {
            numFlowerView = new NumFlowerView(getContext());
            removeAllViews();
            addView(numFlowerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            numFlowerView.setVisibility(View.GONE);
        }
        HeartView heartView = new HeartView(getContext());

        heartView.setDrawable(heartDrawables[random.nextInt(3)]);
        // The animator is rebuilt on every heart so that each one picks up the updated
        // currentOffset.
        initAnimator(attributeSet, defStyleAttr);//先初始化属性
        animator.play(heartView,HeartLayout.this);//再播放动画
        numFlowerView.addFlower();

    }

    public final void initAnimator(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.HeartLayout, defStyle, 0);

        // Trace with halfHeight 30 and maxOffset 120: 30→20→10→0→-10→0→-10, because 0 takes the
        // first branch and -10 the second. Any value outside ±maxOffset, such as 30 while
        // maxOffset is still 0, snaps to maxOffset.
        if (currentOffset <= maxOffset && currentOffset >= 0) {
            currentOffset = currentOffset - 10;
        } else if (currentOffset >= -maxOffset && currentOffset <= 0) {
            currentOffset = currentOffset + 10;
        } else {
            currentOffset = maxOffset;
        }
        HeartAnimator.Builder builder = HeartAnimator.Builder.build(typedArray,maxOffset,centerOffset, currentOffset,halfHeight,halfWidth);
        animator = new FlyHeartAnimator(builder);
        // The TypedArray is recycled only after Builder.build has received it.
        typedArray.recycle();
    }

    public void setOnHearLayoutListener(HeartLayoutListener heartLayoutListener) {
    }

    public interface HeartLayoutListener {
    }
}
