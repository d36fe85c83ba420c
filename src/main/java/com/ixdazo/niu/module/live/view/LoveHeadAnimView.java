/*
 * A FrameLayout that inflates a layout into itself as soon as it is built. It looks up that
 * layout's icons, head containers, gift labels, four heart images and name text, and holds them
 * only as locals of initViews. It also gathers three interpolators (linear, accelerating and
 * accelerate-decelerate) into the interpolators array.
 */
package com.ixdazo.niu.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LoveHeadAnimView extends FrameLayout {

    /**
     * Stored so that initViews can get a LayoutInflater from it.
     */
    public final Context context;

    /**
     * Filled by initViews, which every constructor calls, so it holds three entries once
     * construction finishes.
     */
    public Interpolator interpolators[] ;

    /**
     * Field initializers run before the constructor body, so all three interpolators exist by the
     * time initViews puts them into the array.
     */
    public final Interpolator linearInterpolator = new LinearInterpolator();
    public final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public final Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Each constructor assigns context before calling initViews, because inflation reads that
     * field.
     */
    public LoveHeadAnimView(@NonNull Context context) {
        super(context);
        new Random();
        this.context = context;
        initViews();
    }

    public LoveHeadAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new Random();
        this.context = context;
        initViews();
    }

    public LoveHeadAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Random();
        this.context = context;
        initViews();
    }

    public final void initViews(){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this view as root, inflate attaches the layout's children to this view and returns
        // this view, so the lookups below search this view's own children.
        View itemView = inflater.inflate(2131493089, this);

        // These ids resolve through the imported butterknife R class, while the name text below
        // uses the fully qualified R of another package.
        ImageView leftIcon = itemView.findViewById(R.id.left_icon);
        ImageView centerIcon = itemView.findViewById(R.id.center_icon);
        ImageView rightIcon = itemView.findViewById(R.id.right_icon);

        RelativeLayout rlHeadContainer = itemView.findViewById(R.id.rl_head_container);
        LinearLayout llHeadLeft = itemView.findViewById(R.id.ll_head_left);
        LinearLayout llHeadRight = itemView.findViewById(R.id.ll_head_right);

        TextView giftName = itemView.findViewById(R.id.tv_gift_name);
        TextView giftNum = itemView.findViewById(R.id.tv_gift_num);

        ImageView heart1 = itemView.findViewById(R.id.iv_heart1);
        ImageView heart2 = itemView.findViewById(R.id.iv_heart2);
        ImageView heart3 = itemView.findViewById(R.id.iv_heart3);
        ImageView heart4 = itemView.findViewById(R.id.iv_heart4);

        TextView nick = itemView.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_name);

        List<ImageView> giftList = new ArrayList<ImageView>();
        interpolators = new Interpolator[]{linearInterpolator,accelerateInterpolator,accelerateDecelerateInterpolator};
    }


    /**
     * Measuring is left to FrameLayout; the measured width and height are read only after super
     * has set them.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
    }


}
