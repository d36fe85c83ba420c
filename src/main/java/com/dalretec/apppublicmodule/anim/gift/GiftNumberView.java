/*
 * Animates a count from its current value up to a maximum, redrawing it as one image per digit at
 * each step. showNumber draws a value and schedules the next step, either when a scale pulse ends
 * (RANDSTATUS) or after duration milliseconds (UPSTATUS). Both paths lead to advance, which adds
 * jumpStep, clamps to maxNumber and calls showNumber again. The chain stops once the count passes
 * maxNumber, which sets showing to false and fires onNumberEnd; setMaxNumber can then raise the
 * limit and resume from where the count stopped.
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

/**
 *一个显示数字的view
 */
public class GiftNumberView extends LinearLayout implements Animator.AnimatorListener {

    /**
     * Told when the count steps past maxNumber, or when showNumber is given a number above its
     * maximum.
     */
    public interface NumberChangeListener{
        void onNumberEnd();
    }

    /**
     * Upper bound of the count. showNumber only raises it, while setMaxNumber sets it directly.
     */
    public int maxNumber;

    /**
     * Current count, starting at 1. showNumber never lowers it, and advance leaves it one step
     * above maxNumber when a run ends.
     */
    public int number = 1;

    /**
     * True while a step chain is running; setMaxNumber reads it so that it does not start a second
     * chain.
     */
    public boolean showing = false;

    public LinearLayout.LayoutParams layoutParams;

    public NumberChangeListener changeListener ;

    public long duration = 50;

    /**
     * Amount added per step. In UPSTATUS mode it grows as the count climbs, and nothing here
     * resets it.
     */
    public int jumpStep = 1;

    public int changeType = UPSTATUS;

    public static final int RANDSTATUS= 1;

    public static final int UPSTATUS=2;

    public GiftNumberView(Context context) {
        super(context);
        initView();
    }

    public void setChangeListener(NumberChangeListener changeListener){
        this.changeListener = changeListener;
    }

    /**
     * Computes the next value. If one more step would pass maxNumber and the count is not already
     * there, the count lands exactly on maxNumber. Otherwise it adds jumpStep, which from
     * maxNumber overshoots and ends the run in showNumber. Example with step 3, max 10 and start
     * 2: 2, 5, 8, then 10 by clamping, then 13, which ends the run.
     */
    public final void advance(){
        if (number > maxNumber-jumpStep && number!= maxNumber){
            number = maxNumber;
        }else{
            number +=jumpStep;
            // UPSTATUS speeds up past 10: each even value adds 1 to the step, or 10 once the value
            // is above 1000. From 11 with step 1: 12 makes the step 2, 14 makes it 3, 17 keeps it,
            // and 20 makes it 4.
            if (number > 10 && changeType == UPSTATUS){
                if (number % 2 ==0){
                   if (number > 1000){
                        jumpStep += 10;
                   }else{
                       jumpStep +=1;
                   }
               }
            }
        }
        showNumber(number,maxNumber);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * End of a RANDSTATUS pulse. The listener is removed so this animator cannot call advance
     * twice, then the next step runs.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeAllListeners();
        animation.cancel();
        advance();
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
        this.jumpStep = step;
    }


    public void setChangeType(int type) {
        changeType = type;
    }



    public final void initView() {
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(HORIZONTAL);
        layoutParams =  new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setmLayoutParams(LinearLayout.LayoutParams params){
        this.layoutParams = params;
    }

    public GiftNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Updates the limit, and restarts drawing only when the count had stopped and the caller
     * passes showing true. Otherwise it just stores the limit, which a running chain picks up in
     * advance.
     */
    public void setMaxNumber(int maxNumber,boolean showing){
        this.maxNumber = maxNumber;
        if (!this.showing && showing){
            showNumber(number,maxNumber);
        }
    }

    public void showNumber(int number, int maxNumber){
        if (getContext() == null) {
            return ;
        }
        // Past the maximum the chain stops: the digits stay as last drawn, showing turns false and
        // the listener is told.
        if (number > maxNumber){
            showing = false;
            if (changeListener != null){
                changeListener.onNumberEnd();
            }
            return;
        }
        showing = true;
        if (maxNumber > this.maxNumber){
            this.maxNumber = maxNumber;
        }
        if (number > this.number){
            this.number = number;
        }

        this.removeAllViews();
        for (int i=0; i<String.valueOf(this.number).length(); i++){
            addView(createDigitView(String.valueOf(this.number).charAt(i)));
        }
        // RANDSTATUS waits for a pulse of duration ms to end in onAnimationEnd. UPSTATUS just
        // posts advance after duration ms, with no scaling.
        if (changeType == RANDSTATUS){
            ObjectAnimator objectAnimator = createScaleAnimator(this,duration);
            objectAnimator.addListener(this);
            objectAnimator.start();

        }else{
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    advance();
                }
            },duration);
            
        }
    }

    public final ObjectAnimator createScaleAnimator(View view, long duration){
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 2f, 0.8f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 2f, 0.8f, 1.2f, 1f)).setDuration(duration);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return objectAnimator;
    }

    /**
     * Digits '0' to '9' get their drawable, and any other character gives an empty ImageView. All
     * digit views share layoutParams.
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
