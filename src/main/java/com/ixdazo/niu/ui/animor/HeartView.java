/*
 * An image view for one flying flower. setDrawable decodes the given resource on every call.
 * setColor instead uses a bitmap decoded once from drawableId and kept in a static field shared by
 * every instance.
 */
package com.ixdazo.niu.ui.animor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class HeartView extends AppCompatImageView {
    /**
     * Once set, getBitmap returns this shared bitmap to every instance, so later drawableId values
     * are not decoded.
     */
    public static Bitmap  bitmap;
    public int drawableId = 2131232790;

    static {
        new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        new Canvas();
    }

    public HeartView(Context context) {
        super(context);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Lazily decodes drawableId on the first call only; the cached result is returned after that.
     */
    public Bitmap getBitmap(int color) {
        if (bitmap != null) {
            return bitmap;
        }

        bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        return bitmap;
    }

    public void setColor(int color) {
        Bitmap bitmap = getBitmap(color);
        this.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public void setDrawable(int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
        this.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
}
