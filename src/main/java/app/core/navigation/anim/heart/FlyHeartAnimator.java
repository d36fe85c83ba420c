package app.core.navigation.anim.heart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

/**
 * Adds the heart to the parent, moves it along the path while it grows in and fades out near the
 * top, then removes it.
 */
public class FlyHeartAnimator extends HeartAnimator {

    public FlyHeartAnimator(Builder builder) {
        super(builder);
    }

    @Override
    public void play(final View child, final ViewGroup parent) {
        parent.addView(child, new ViewGroup.LayoutParams(builder.heartWidth, builder.heartHeight));
        Path path = createPath(parent);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float length = pathMeasure.getLength();
        final float[] pos = new float[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(builder.animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                pathMeasure.getPosTan(length * fraction, pos, null);
                child.setX(pos[0]);
                child.setY(pos[1]);
                float scale = fraction < 0.1f ? 0.2f + 8f * fraction : 1f;
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setAlpha(fraction > 0.7f ? (1f - fraction) / 0.3f : 1f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(child);
            }
        });
        animator.start();
    }
}
