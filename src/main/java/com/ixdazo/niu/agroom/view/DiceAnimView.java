package com.ixdazo.niu.agroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;

/**
 * Dice shown on a voice-room seat; reports a finished roll to its listener.
 */
public class DiceAnimView extends AppCompatImageView {

    /**
     * A separate interface from AnimatorUtil.DiceResultListener; it receives the dice message of
     * the finished roll.
     */
    public interface DiceResultListener {
        void onDiceReady(LiveDiceMsg msg);
    }

    public DiceResultListener listener;

    public DiceAnimView(Context context) {
        super(context);
    }

    public DiceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDiceAnimCallBack(DiceResultListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the view square, but does nothing while the view has no layout params, e.g. before it
     * is added to a parent.
     */
    public void setSize(int size) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            setLayoutParams(params);
        }
    }
}
