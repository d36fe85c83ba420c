// Stand-in for SVGAPlayer-Android's SVGAImageView (served only on JitPack): an ImageView that plays an SVGAVideoEntity frame by frame, looping as asked and reporting steps and the end.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops = 0;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private ValueAnimator animator;
    private final MovieDrawable drawable = new MovieDrawable();

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        drawable.frame = 0;
        setImageDrawable(null);
        setImageDrawable(drawable);
    }

    public void startAnimation() {
        stopAnimation(false);
        if (videoItem == null || videoItem.frames <= 0) {
            return;
        }
        setImageDrawable(drawable);
        final int frames = videoItem.frames;
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1, frames * 1000L / Math.max(1, videoItem.fps)));
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (frame == drawable.frame && animation.getCurrentPlayTime() > 0) {
                    return;
                }
                drawable.frame = frame;
                drawable.invalidateSelf();
                if (callback != null) {
                    callback.onStep(drawable.frame, (drawable.frame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator.start();
    }

    public void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        // Keeps the last frame on screen, while the library's stopAnimation() clears it when
        // clearsAfterStop is true, which is its default.
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        if (clear) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(false);
    }

    private final class MovieDrawable extends Drawable {
        int frame;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Matrix matrix = new Matrix();
        private final RectF src = new RectF();

        @Override
        public void draw(Canvas canvas) {
            SVGAVideoEntity movie = videoItem;
            if (movie == null || movie.viewBoxWidth <= 0 || movie.viewBoxHeight <= 0) {
                return;
            }
            float scale = Math.min(getBounds().width() / movie.viewBoxWidth, getBounds().height() / movie.viewBoxHeight);
            float dx = (getBounds().width() - movie.viewBoxWidth * scale) / 2f;
            float dy = (getBounds().height() - movie.viewBoxHeight * scale) / 2f;
            for (SVGAVideoEntity.Sprite sprite : movie.sprites) {
                if (frame >= sprite.frames.size()) {
                    continue;
                }
                SVGAVideoEntity.Frame f = sprite.frames.get(frame);
                Bitmap bitmap = movie.images.get(sprite.imageKey);
                if (bitmap == null || f.alpha <= 0 || f.layout.width() <= 0 || f.layout.height() <= 0) {
                    continue;
                }
                matrix.reset();
                src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                matrix.setRectToRect(src, f.layout, Matrix.ScaleToFit.FILL);
                matrix.postConcat(f.transform);
                matrix.postScale(scale, scale);
                matrix.postTranslate(getBounds().left + dx, getBounds().top + dy);
                paint.setAlpha(Math.round(f.alpha * 255));
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
