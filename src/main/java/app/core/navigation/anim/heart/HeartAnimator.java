package app.core.navigation.anim.heart;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.ixdazo.niu.R;

import java.util.Random;

/**
 * Floats a heart (flower) view up its parent along a curved path; the numbers come from the
 * HeartLayout attributes and the layout's current offsets.
 */
public abstract class HeartAnimator {

    public final Builder builder;
    public final Random random = new Random();

    public HeartAnimator(Builder builder) {
        this.builder = builder;
    }

    public abstract void play(View child, ViewGroup parent);

    /**
     * Curve from the bottom centre (shifted by the current offset) to the top, bending left or
     * right at random within xRand.
     */
    public Path createPath(ViewGroup parent) {
        Builder b = builder;
        float startX = b.initX > 0 ? b.initX : parent.getWidth() / 2f - b.halfWidth + b.currentOffset;
        float startY = b.initY > 0 ? b.initY : parent.getHeight() - 2f * b.halfHeight;
        int length = b.animLength + random.nextInt(b.animLengthRand + 1);
        float endY = Math.max(0, startY - length);
        float bend = b.xRand > 0 ? random.nextInt(b.xRand * 2 + 1) - b.xRand : 0;
        float factor = b.bezierFactor > 0 ? b.bezierFactor : 2;
        Path path = new Path();
        path.moveTo(startX, startY);
        path.cubicTo(startX + bend, startY - (startY - endY) / factor,
                startX - bend / 2f + b.xPointFactor, endY + (startY - endY) / factor,
                startX + bend / 2f, endY);
        return path;
    }

    public static class Builder {
        public int initX;
        public int initY;
        public int xRand;
        public int animLengthRand;
        public int xPointFactor;
        public int animLength;
        public int heartWidth;
        public int heartHeight;
        public int bezierFactor;
        public int animDuration;
        public int maxOffset;
        public int centerOffset;
        public int currentOffset;
        public int halfHeight;
        public int halfWidth;

        public static Builder build(TypedArray typedArray, int maxOffset, int centerOffset, int currentOffset, int halfHeight, int halfWidth) {
            Builder builder = new Builder();
            builder.maxOffset = maxOffset;
            builder.centerOffset = centerOffset;
            builder.currentOffset = currentOffset;
            builder.halfHeight = halfHeight;
            builder.halfWidth = halfWidth;
            builder.initX = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_initX, 0);
            builder.initY = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_initY, 0);
            builder.xRand = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_xRand, centerOffset);
            builder.animLengthRand = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_animLengthRand, 4 * halfHeight);
            builder.xPointFactor = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_xPointFactor, maxOffset);
            builder.animLength = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_animLength, 8 * halfHeight);
            builder.heartWidth = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_heart_width, 2 * halfWidth);
            builder.heartHeight = typedArray.getDimensionPixelOffset(R.styleable.HeartLayout_heart_height, 2 * halfHeight);
            builder.bezierFactor = typedArray.getInteger(R.styleable.HeartLayout_bezierFactor, 6);
            builder.animDuration = typedArray.getInteger(R.styleable.HeartLayout_anim_duration, 3000);
            return builder;
        }
    }
}
