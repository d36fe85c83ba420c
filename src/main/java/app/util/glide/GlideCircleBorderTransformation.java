/*
 * Glide transformation that crops a bitmap's center into a circle and strokes a colored ring at
 * its edge. The border width is taken in dp and converted to pixels once in the constructor.
 * equals, hashCode and the disk cache key all derive from that pixel width and the color, so
 * instances with equal values share cached results.
 */
package app.util.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * 带圆环
 */
public class GlideCircleBorderTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {

    public int borderSize;
    public int borderColor;
    public Paint borderPaint;

    public GlideCircleBorderTransformation(Context context, int borderSize, int borderColor) {
        // Uses the system display density, e.g. 2 dp at density 3.0 becomes 6 px; the product is
        // truncated.
        this.borderSize = (int) (borderSize * Resources.getSystem().getDisplayMetrics().density);
        this.borderColor = borderColor;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(this.borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderSize);
    }

    @Override
    public String toString() {
        return "GlideCircleBorderform(borderSize=" + borderSize + ", borderColor=" + borderColor + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideCircleBorderTransformation) {
            GlideCircleBorderTransformation other = (GlideCircleBorderTransformation) o;
            return other.borderSize == this.borderSize && other.borderColor == this.borderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "jp.wasabeef.glide.transformations.GlideCircleBorderform.1".hashCode() + borderSize * 100 + borderColor + 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("jp.wasabeef.glide.transformations.GlideCircleBorderform.1" + borderSize + borderColor).getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        if (toTransform == null) {
            return null;
        }

        // Output size comes only from the source, not outWidth or outHeight: the shorter side
        // minus half the border. For 200×300 with a 4 px border, size is 198 and the crop starts
        // at (1, 51).
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight()) - (borderSize / 2);
        // TODO this could be acquired from the pool too
        Bitmap squared = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2, (toTransform.getHeight() - size) / 2, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if(borderPaint != null) {
            // A stroke is centered on its path, so radius r - borderSize/2 keeps the ring inside
            // the bitmap; in the example r is 99, the path radius 97, and the ring spans 95 to 99.
            canvas.drawCircle(r, r, r - borderSize / 2, borderPaint);
        }

        return result;
    }
}
