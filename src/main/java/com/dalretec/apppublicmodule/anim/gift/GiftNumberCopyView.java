/*
 * Shows an "x" icon followed by a count drawn as one image per digit, and pulses the whole row
 * with a scale animation each time showNumber is called. The count it draws only rises: showNumber
 * keeps the larger of the stored and passed values. A value above the passed maximum changes
 * nothing on screen and reports onNumberEnd at once. A pulse that completes also reports
 * onNumberEnd, while a pulse cut short by a newer call stays silent. fadeOut and resetView are a
 * separate pair that fade a given view to transparent and restore it; onFadeEnd fires only when a
 * fade finishes without being cancelled.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalretec.apppublicmodule.R;

import app.util.ScreenUtil;

public class GiftNumberCopyView extends LinearLayout implements Animator.AnimatorListener{

    /**
     * Callbacks to the owner. onNumberEnd fires after a pulse completes or when the requested
     * number exceeds its maximum. onFadeEnd fires after a fadeOut runs to its end.
     */
    public interface CopyChangeListener{
        void onNumberEnd();

        void onFadeEnd();
    }

    /**
     * Count currently drawn. It starts at 1 and is never lowered, so showNumber(3, 10) after 5 has
     * been shown draws 5 again.
     */
    public int number = 1;

    /**
     * Pulse animator from the latest showNumber call, kept so that the next call can cancel it
     * before starting its own.
     */
    public ObjectAnimator scaleAnimator;

    public ObjectAnimator fadeAnimator;

    /**
     * Every digit view receives this one instance, so all digits share it. Replacing it through
     * setmLayoutParams only affects digits built afterwards.
     */
    public LinearLayout.LayoutParams layoutParams;

    public CopyChangeListener changeListener ;

    /**
     * Pulse length in milliseconds, passed to createScaleAnimator; it stays 50 unless setDurTime
     * changes it.
     */
    public long duration = 50;

    /**
     * Highest maximum passed to showNumber so far; it only grows.
     */
    public int maxValue;

    public GiftNumberCopyView(Context context) {
        super(context);
        initView();
    }

    /**
     * Cancels a running fade first; that fade's listener then marks itself cancelled, so onFadeEnd
     * is not fired. The view is then made visible and fully opaque again.
     */
    public void resetView(View view) {
        if (fadeAnimator != null){
            if (fadeAnimator.isRunning()){
                fadeAnimator.cancel();
            }
        }
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1.0f);
    }


    public void setChangeListener(CopyChangeListener changeListener){
        this.changeListener = changeListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }


    public void setDurTime(long time) {
        duration = time;
    }

    public void setJumpStep(int step) {
    }


    public void setChangeType(int type) {
    }



    /**
     * Lays out children left to right and vertically centered, and creates the shared wrap-content
     * params for digit views. Every constructor calls it after super.
     */
    public final void initView() {
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(HORIZONTAL);
        layoutParams =  new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setmLayoutParams(LinearLayout.LayoutParams params){
        this.layoutParams = params;
    }

    public GiftNumberCopyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftNumberCopyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Redraws the row for the larger of number and the stored count, then starts a new pulse.
     * Example: with a stored count of 1, showNumber(12, 20) draws x, 1, 2. showNumber(25, 20)
     * leaves the current row untouched and calls onNumberEnd right away.
     */
    public void showNumber(int number, int maxNumber){
        if (getContext() == null) {
            return ;
        }
        // This path checks for a null listener, as does the pulse-end path below.
        if (number > maxNumber){
            if (changeListener != null){
                changeListener.onNumberEnd();
            }
            return;
        }
        if (maxNumber > this.maxValue){
            this.maxValue = maxNumber;
        }
        if (number > this.number){
            this.number = number;
        }
        // Children are rebuilt from scratch on each call: the 9 dp "x" icon first, then one
        // ImageView per decimal digit of this.number.
        this.removeAllViews();
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.drawable.ic_gift_x);
        iv.setLayoutParams(new LayoutParams(ScreenUtil.dpToPx(getContext(), 9f), ScreenUtil.dpToPx(getContext(), 9f)));
        addView(iv);
        for (int i=0; i<String.valueOf(this.number).length(); i++){
            addView(createDigitView(String.valueOf(this.number).charAt(i)));
        }
        if (scaleAnimator != null) {
            // Cancelling the previous pulse makes its listener skip onNumberEnd, so only the
            // newest pulse reports.
            if (scaleAnimator.isRunning()) {
                scaleAnimator.cancel();
            }
        }
        scaleAnimator = createScaleAnimator(this, duration);
        scaleAnimator.addListener(new Animator.AnimatorListener() {

            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Listeners are dropped once the pulse ends, so this animator never notifies
                // again. On a cancel, Android calls onAnimationCancel before onAnimationEnd, which
                // is why the flag is already set when this runs.
                animator.removeAllListeners();
                if (cancelled){
                    return;
                }
                if (changeListener != null){
                    changeListener.onNumberEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        scaleAnimator.start();

    }

    /**
     * Scales the view on both axes from 2 down to 0.8, up to 1.2 and back to 1, with the four
     * values spread evenly over duration and ease-in-out timing. The caller starts it.
     */
    public final ObjectAnimator createScaleAnimator(View view, long duration){
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 2f, 0.8f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 2f, 0.8f, 1.2f, 1f)).setDuration(duration);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return objectAnimator;
    }

    /**
     * Fades view from opaque to transparent over 3000 ms and fires onFadeEnd if it ends without
     * being cancelled. The animator is kept in fadeAnimator so that resetView can cancel it.
     */
    public void fadeOut(View view){
        fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).setDuration(3000);
        fadeAnimator.addListener(new Animator.AnimatorListener() {

            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animatoljr) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (cancelled){
                    return;
                }
                if (changeListener != null){
                    changeListener.onFadeEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        fadeAnimator.start();

    }

    /**
     * Maps a character from '0' to '9' to its digit drawable. Any other character, such as the '-'
     * of a negative count, yields an ImageView with no image. The view gets the shared
     * layoutParams.
     */
    public final ImageView createDigitView(char num) {
        ImageView view = new ImageView(getContext());
        switch (num) {
            case '0':
                view.setImageResource(R.drawable.number_0);
                break;
            case '1':
                view.setImageResource(R.drawable.number_1);
                break;
            case '2':
                view.setImageResource(R.drawable.number_2);
                break;
            case '3':
                view.setImageResource(R.drawable.number_3);
                break;
            case '4':
                view.setImageResource(R.drawable.number_4);
                break;
            case '5':
                view.setImageResource(R.drawable.number_5);
                break;
            case '6':
                view.setImageResource(R.drawable.number_6);
                break;
            case '7':
                view.setImageResource(R.drawable.number_7);
                break;
            case '8':
                view.setImageResource(R.drawable.number_8);
                break;
            case '9':
                view.setImageResource(R.drawable.number_9);
                break;
        }
        view.setLayoutParams(layoutParams);
        return view;
    }
}
