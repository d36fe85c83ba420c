package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.pingan.baselibs.R;

import java.util.Random;

public class AnimatorUtil {

    public interface AnimListener {
        void onStart(int code);

        void onEnd(int code);
    }

    public interface EffectListener extends AnimListener {
        void onAnimEnd(int code);

        void onAnimProgress(int code);

        /**
         * These defaults let implementers write only the two effect methods: a plain start is
         * reported as progress and an end as onAnimEnd.
         */
        @Override
        default void onStart(int code) {
            onAnimProgress(code);
        }

        @Override
        default void onEnd(int code) {
            onAnimEnd(code);
        }
    }

    public interface DiceResultListener {
        void onDiceResult();

        void onDiceAnimFinish();
    }

    /**
     * Indexed by point - 1, so faces 1 to 6 map to entries 0 to 5.
     */
    private static final int[] DICE_RES = {R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3,
            R.drawable.ic_dice_4, R.drawable.ic_dice_5, R.drawable.ic_dice_6};

    public static ObjectAnimator animateProperty(View view, String propertyName, float from, float to, long duration, Interpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, propertyName, from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * Another name for animateProperty, with the same behaviour.
     */
    public static ObjectAnimator animateTranslation(View view, String propertyName, float from, float to, long duration, Interpolator interpolator) {
        return animateProperty(view, propertyName, from, to, duration, interpolator);
    }

    public static ObjectAnimator createAnimator(View view, String propertyName, float from, float to, long duration, Interpolator interpolator) {
        return animateProperty(view, propertyName, from, to, duration, interpolator);
    }

    /**
     * Both axes share the keyframes, so the view scales uniformly; e.g. 1, 1.2, 1 pulses up and
     * back.
     */
    public static ObjectAnimator animateScale(View view, long duration, float... scales) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scales),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scales));
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Three keyframes each for alpha and scale; X and Y share the scale values.
     */
    public static ObjectAnimator createAnimator(View view, long duration, float alphaStart, float alphaMiddle, float alphaEnd,
                                                float scaleStart, float scaleMiddle, float scaleEnd) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, alphaStart, alphaMiddle, alphaEnd),
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleStart, scaleMiddle, scaleEnd),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleStart, scaleMiddle, scaleEnd));
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Slides in over 500 ms, holds for 2000 ms, then fades over 500 ms, 3000 ms in all. The fade's
     * start delay counts from the end of the slide.
     */
    public static AnimatorSet createSlideAnimator(int viewWidth, View view) {
        // -viewWidth starts the view one full width left of its resting place.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -viewWidth, 0);
        slideIn.setDuration(500);
        slideIn.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(500);
        fadeOut.setStartDelay(2000);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(slideIn, fadeOut);
        return set;
    }

    public static int getDiceResource(int point) {
        // Points out of range, including 0 and negatives, show face one instead of throwing.
        if (point < 1 || point > DICE_RES.length) {
            return DICE_RES[0];
        }
        return DICE_RES[point - 1];
    }

    public static void playDiceAnimation(final ImageView diceView, final int jumpHeight, final int point, final DiceResultListener listener) {
        // Only picks the faces flashed while spinning; the shown result always comes from point.
        final Random random = new Random();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            int lastFrame = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Half a sine period rises to jumpHeight / 2 at fraction 0.5 and is back at 0 at
                // the end. For example, jumpHeight 200 peaks 100 px up.
                diceView.setTranslationY((float) (-jumpHeight * 0.5 * Math.sin(Math.PI * fraction)));
                // Two full turns over the roll.
                diceView.setRotation(720 * fraction);
                // fraction * 12 gives buckets 0 to 12, so the face changes about every 100 ms of
                // the 1200 ms roll rather than on every frame.
                int frame = (int) (fraction * 12);
                if (frame != lastFrame) {
                    lastFrame = frame;
                    diceView.setImageResource(DICE_RES[random.nextInt(DICE_RES.length)]);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Offsets are reset and the real face is set before the listener hears of the
                // result.
                diceView.setTranslationY(0);
                diceView.setRotation(0);
                diceView.setImageResource(getDiceResource(point));
                if (listener != null) {
                    // onDiceResult always comes before onDiceAnimFinish.
                    listener.onDiceResult();
                    listener.onDiceAnimFinish();
                }
            }
        });
        animator.start();
    }
}
